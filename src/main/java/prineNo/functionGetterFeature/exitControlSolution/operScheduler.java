package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.max.AdManager;
import app.ads.max.PendingEntry;
import app.ads.max.PollController;

/**
 * The ad scheduler (also read as PollScheduler): holds the ad handlers by name, the current
 * activity and the ranking store, and runs the ad tasks on the main thread.
 */
public class operScheduler {

    static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 44, new byte[]{});

    public static Activity currentActivity;
    public static final Map<String, PollController> handlers = new LinkedHashMap<>();
    public static RankingStore rankingStore;
    public static Map<String, Integer> counterMap;
    public static ScheduleMode mode = ScheduleMode.DEFAULT;
    public static boolean paused;
    public static boolean verbose;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean initialized;
    private static boolean enabled;

    public static void postTask(Runnable task) {
        mainHandler.post(task);
    }

    public static void enqueue(Runnable task) {
        postTask(task);
    }

    public static void postToMainThread(Runnable task) {
        postTask(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        mainHandler.postDelayed(task, delayMs);
    }

    public static void enqueueDelayed(Runnable task, long delayMs) {
        postDelayed(task, delayMs);
    }

    public static ScheduleMode getMode() {
        return mode;
    }

    // Entries of the ranking store in rank order; the priority mode uses the persisted list.
    public static ArrayList<PendingEntry> getPendingEntries() {
        if (rankingStore == null) {
            return new ArrayList<>();
        }
        return mode == ScheduleMode.QUEUED_PRIORITY ? rankingStore.getStoredEntries() : rankingStore.getAllTimeEntries();
    }

    static void initRuntime() {
        if (rankingStore == null) {
            rankingStore = new RankingStore();
        }
    }

    static Map<String, PollController> buildHandlers(Activity activity) {
        Map<String, PollController> built = new LinkedHashMap<>();
        PollController adapter = new AdManager(activity);
        built.put(adapter.getAppId(), adapter);
        return built;
    }

    static void markStartupDone(Activity activity) {
        currentActivity = activity;
        AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 44, new byte[]{}, new byte[]{}) + activity);
    }

    // Clears the counts of the current ranking round.
    public static void reset() {
        if (counterMap != null) {
            counterMap.clear();
        }
    }

    public static void resetState() {
        paused = false;
        reset();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    // Start-up: the handlers' SDK is initialised for the activity.
    public static void initDone(Activity activity) {
        currentActivity = activity;
        initialized = true;
        for (PollController handler : handlers.values()) {
            handler.prepareFor(activity);
        }
    }

    // Start-up: ads may be shown and the pending ones are restored.
    public static void enableAds(Activity activity) {
        enabled = true;
        for (PollController handler : handlers.values()) {
            handler.restorePendingAds(activity);
        }
    }
}
