/*
 * Coordinates a shared map of PollController handlers and the current activity, both inherited
 * from operScheduler. attach stores the activity and runs the one-time setup. It then rebuilds the
 * handlers and asks each one to retry loading. When profilingEnabled is set, it also restores
 * deferred state. applyPriorities turns a name-to-priority map into attach or detach decisions and
 * marks the lowest positive priority as close-requested. Pause, resume, stop and release each pass
 * the call on to every handler, and several actions are posted through postTask instead of running
 * inline.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.DataProfiler;
import prineNo.endInte.inInstantiated.LogCallback;
import prineNo.endInte.inInstantiated.itemEnd.ServiceMetrics;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.Map;

import app.ads.max.PollController;

/**
 * Uses the fields it inherits from operScheduler (currentActivity, handlers, rankingStore, paused)
 * and its postTask queue as the shared state for all of its static methods.
 */
public class ExitManager extends operScheduler {

    public static final long DELAY_MS = 5000L;
    static boolean syncInitialized = false;
    /**
     * Only enable() sets this to true; while it is false, attach returns right after
     * markStartupDone and skips the restore steps.
     */
    public static boolean profilingEnabled = false;


    /**
     * Set once when the class loads and used as the tag for most log calls; getLogTag shares it
     * within the package.
     */
    private static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96);
    /**
     * Static guard, so initRuntime and registerIfSupported run at most once for the life of the
     * class, however often attach calls initialize.
     */
    private static boolean initialized=false  ;

    

    /**
     * One shared instance, so the listener that attach adds is the same object that enable
     * removes.
     */
    private static final LogCallback listener = new LogForwarder();

    // ================= 初始化 =================
    public  static void initialize(){
        if(initialized) return;
        initialized=true;
        AppLogger.info(StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}));
        initRuntime();

        // 从功能决策决定是否监听
        registerIfSupported();
    }

    // ================= 入口 =================
    public static void setupEntry(PollController adEntry) {
        // Reached from applyPriorities only when an entry goes from detached to attached, so this
        // fixed sequence runs once per attach transition, always against the activity held in
        // currentActivity.
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
        adEntry.logDebugInfo();
        markStartupDone(currentActivity);
        byteCompId.layoutBanner(adEntry);
        adEntry.attachActivity(currentActivity);
        adEntry.start(currentActivity);
        adEntry.attachToActivity(currentActivity);
        adEntry.show(currentActivity);
        adEntry.bindActivity(currentActivity);
        adEntry.markPageReady(currentActivity);
        adEntry.prepareAd(currentActivity);
        adEntry.retryLoadIfInited(currentActivity);
        adEntry.attachView(currentActivity);
        adEntry.reopenIfClosed(currentActivity);
        adEntry.reattachBanner(currentActivity);
        adEntry.markDismissed(currentActivity);

    }
    static String getLogTag(){return logTag;}




    /**
     * Calls onDestroyHook on each handler but leaves the map and the paused flag as they are.
     */
    public static void stopAll() {
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}) + currentActivity);
        for (PollController handler : handlers.values()) {
            handler.onDestroyHook();
        }
    }


    /**
     * Wraps the arguments in a RegisterTask and queues it, so the work runs whenever the scheduler
     * processes it rather than before this method returns.
     */
    @SuppressLint("NamingConventionWarning")
    public static void registerTask(String activity, int status) {

        postTask(new RegisterTask(activity, status));

    }





    /**
     * Queues a ClearCacheTask; nothing is cleared inline.
     */
    @SuppressLint("NamingConventionWarning")
    public static void postInit() {
        operScheduler.postTask(new ClearCacheTask());
    }




    /**
     * Scheduler state is reset before paused is cleared and before the handlers are resumed, which
     * mirrors pauseAll.
     */
    public static void resumeAll() {
        operScheduler.resetState();
        AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}) + currentActivity);
        paused = false;

        for (PollController handler : handlers.values()) {
            handler.resume();
        }
    }


    /**
     * Deferred through postTask; the ranking store is reset only if it exists, and the handlers
     * are then detached.
     */
    static void postCleanup() {

        operScheduler.postTask(new Runnable() {
            @Override
            public void run() {
                if (operScheduler.rankingStore != null) {
                    operScheduler.rankingStore.resetAll();
                }
                deactivateAll();


            }
        });

    }


    /**
     * Only clears the attached flag; the entries stay in the map, so a later positive priority in
     * applyPriorities can re-attach them and run setupEntry again.
     */
    public static void deactivateAll() {
        for (PollController handler : operScheduler.handlers.values()) {
            handler.setAttached(false);
        }
    }


    /**
     * A chain of gates where each failed check logs and returns early, so the dialog is reached
     * only when the limiter is ready, nothing is globally disabled, the time window is open and no
     * session is active.
     */
    public static void checkAndStart(Context context) {
        String orientation;
        if (!SessionLimiter.isReady()) {
            AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));

        if (PollController.isGloballyDisabled()) {
            AppLogger.verbose(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}));
            return;
        }

        if (!SessionLimiter.isWithinWindow()) {
            AppLogger.verbose(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}));
            return;
        }

        // The orientation is recorded before the session check, so it is recorded even when an
        // active session ends the call.
        orientation = OrientationController.isLandscape()
                ? StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{})
                : StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{});
        lifeInva.signContainment(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96), orientation);

        // When a session is active, it is reset and the dialog is skipped for this call.
        if (SessionLimiter.hasActiveSession()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
            SessionLimiter.resetSession();
            return;
        }

        // This second record, with an empty value, happens only on the path that goes on to
        // maybeShowDialog.
        lifeInva.signContainment(StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}), "");
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}));
        maybeShowDialog(context);
    }

    /**
     * The map is cleared first, so handlers from an earlier activity are dropped; if buildHandlers
     * throws, the map stays empty and clearSecondaryFlag is skipped.
     */
    private static void reloadEntries() {

        handlers.clear();
        try {
            // Rebuild the handlers for the current activity
            handlers.putAll(buildHandlers(currentActivity));
            byteCompId.clearSecondaryFlag();

        }catch (Exception e) {
            AppLogger.error(StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}), e.getMessage());
        }

    }


    /**
     * A priority of zero or less detaches an entry, and among positive priorities the smallest
     * wins. For {A:3, B:1, C:0}, C is detached, A is marked first, and then B (1 < 3) takes the
     * mark from A. Because the comparison is strict, on a tie the first entry seen keeps the mark.
     */
    static void applyPriorities(Map<String, Integer> statuses) {
        PollController best = null;

        int bestPriority = Integer.MAX_VALUE;

        if (statuses == null || statuses.size() == 0) {
            AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));
            return;
        }

        for (String activityName : statuses.keySet()) {
            // A null value fails on unboxing here; this line is outside the try, so the exception
            // ends the whole method.
            int curPriority = statuses.get(activityName);

            try {

                // Every name is recorded in the ranking store, including names that have no
                // handler.
                if (operScheduler.rankingStore != null) {
                    operScheduler.rankingStore.recordEntry(activityName, curPriority);
                }

                PollController entry = operScheduler.handlers.get(activityName);
                // Names with no handler are skipped once they have been recorded.
                if (entry == null) continue;

                if (curPriority <= 0) {
                    AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}) + entry.getAppId());
                    entry.setAttached(false);
                } else {

                    AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}) + entry.getAppId());

                    if (!entry.isAttached()) {
                        entry.setAttached(true);
                        setupEntry(entry);
                    }


                    if (curPriority < bestPriority) {
                        if (best != null) {
                            best.setCloseRequested(false);
                        }
                        entry.setCloseRequested(true);
                        best = entry;
                        bestPriority = curPriority;
                        AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}) + entry.getAppId());
                    }
                }
            } catch (Exception e) {
                // A failure on one entry is logged, and the loop moves on to the next name.
                AppLogger.error(logTag, e.getMessage());
            }
        }
    }

    /**
     * Logs both arguments and queues a PriorityTask instead of applying the priority inline.
     */
    @SuppressLint("NamingConventionWarning")
    public static void setPriority(boolean isDetecting, int messageId) {
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}) + isDetecting + StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}) + messageId);

        postTask(new PriorityTask(isDetecting, messageId));
    }


    public static void attach(@NonNull Activity activity)//将最近的activity的状态存入,缓存中存储的adEntry,也都指向最近的activity
    {


        // The @NonNull annotation is not enforced at runtime, so a null is rejected explicitly
        // before any state changes.
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
        }
        // Added on every attach and removed only in enable.
        DataProfiler.addDataListener(listener);
        operScheduler.currentActivity = activity;
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}) + currentActivity);

        // Runs after currentActivity is set, so the one-time setup sees the new activity.
        initialize();
        // Must come after the assignment above because the handlers are built from
        // currentActivity.
        reloadEntries();


        AppLogger.info(StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}));

        ServiceMetrics.register(new ProfileSyncCheck());








        if (handlers != null) {
            AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));

            // Each freshly built handler gets a retry-load request.
            for (PollController handler : handlers.values()) {
                handler.postRetryLoad();
            }
        } else {
            AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));
        }

        markStartupDone(activity);

        // Everything below runs only after enable() has been called.
        if (!profilingEnabled) return;

        byteCompId.restoreState();

        poDriver.runConfiguredActions();

        AppLogger.info(StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}), StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));
        DeferredReloader.resumeDeferredWork();
    }



    private static void registerIfSupported() {
        // The restriction listener is installed if either remote flag is on.
        if (RemoteConfig.isConfigFlag29() || RemoteConfig.isConfigFlag36()) {
            DataProfiler.setRestrictionListener(new StopCallback());
        }
    }

    public static void maybeShowDialog(Context context) {
        // Reads an override or its default value, and calls showAdOnContext only when that value
        // equals the fixed string on the next line.
        String ab = RemoteConfig.getOverrideOrDefault(StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96).equals(ab)) {
            AppLogger.info(logTag, StringDecoder.decodeLeading((byte) 96, new byte[]{}, new byte[]{}));
            chainRais.getDelegate().showAdOnContext(context, true, true);
        }
    }

    /**
     * Resets the scheduler state and releases the held references before setting profilingEnabled,
     * so the next attach runs the restore steps. Removing the listener here lets that attach add
     * it again.
     */
    public static void enable() {
        operScheduler.resetState();
        byteCompId.releaseReferences();
        poDriver.releaseReferences();
        DeferredReloader.releaseReferences();
        profilingEnabled = true;
        DataProfiler.removeDataListener(listener);
    }

    public static void pauseAll() {
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 96) + currentActivity);
        // The paused flag is set before any handler hook runs.
        paused = true;
        for (PollController handler : handlers.values()) {
            handler.pauseAllHook();
        }

    }

    /**
     * Calls onHide on each handler without touching the paused flag or the map.
     */
    public static void releaseAll() {
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 96, new byte[]{}) + currentActivity);
        for (PollController handler : handlers.values()) {
            handler.onHide();
        }
    }
}
