/*
 * Runs one ad unit's full-screen and banner ads for an activity. Full-screen ads are built lazily
 * per type as InterstitialSlot objects in slots, and each loaded MaxAd is added to that type's
 * AdRequestQueues in pools. loadAndShow takes one entry and shows the slot, and the close event
 * reloads the same type. Most lifecycle and entry methods only post a small Runnable to
 * operScheduler, and those tasks call back into package-private hooks that set flags and
 * timestamps. Static fields hold state shared by every instance: containers, callbacks, the
 * pending task, the banner delegate and the refresh interval.
 */
package app.ads.max;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import decoding.StringDecoder;

import org.json.JSONObject;

import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One ad adapter (also read as BaseBannerAd): loads and shows the full-screen ads of each type
 * through its slots, keeps the loaded ones in per-type queues and runs one banner.
 * Types 2, 6, 7 and 9 are interstitials; 1, 3, 4 and 5 are banner-like.
 */
public class PollController {

    /**
     * Returned by getListener; nothing in this class calls onSuppressed.
     */
    public interface SuppressListener {
        void onSuppressed();
    }

    static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 12, new byte[]{});
    /**
     * Thirty seconds; used as the retry delay and the refresh delay when no refresh interval is
     * set, and by finishWithDefaultDelay.
     */
    public static final long defaultDelayMillis = 30000L;
    /**
     * Retry ceiling for scheduleTrack: retry counts 0 through 4 get another attempt, and a count
     * of 5 marks the controller failed.
     */
    static final int maxRetries = 5;

    static boolean eventReported;
    /**
     * Set by loadAndShow just before showing and cleared when the ad closes; it is static, so it
     * spans all controllers.
     */
    public static boolean isShowing;
    public static boolean isDismissed;
    public static boolean debugEnabled;
    public static boolean enabled7;
    public static long elapsedMs;
    public static long pauseTime;
    private static int loadState;
    /**
     * Seconds; zero or less makes loadTimeoutConfig fall back to its default.
     */
    private static int refreshIntervalSeconds;
    private static boolean globallyDisabled;
    private static RelativeLayout adContainer;
    private static RelativeLayout overlayView;
    private static Callback2 completionCallback;
    private static Callback2 showCallback;
    /**
     * One-shot task run and cleared by the next full-screen close; clearCache drops it without
     * running it.
     */
    private static Runnable pendingTask;
    /**
     * Gets the load, failure and click events of every banner built by createBanner; it is static,
     * so the last setDelegate call applies to all of them.
     */
    private static NativeAdListener delegate;
    private static SuppressListener listener;

    protected final String appId;
    protected Activity activity;
    /**
     * Read when a slot or the banner is created, so it must be assigned first; a later assignment
     * does not reach objects that already exist.
     */
    MaxAdRevenueListener revenueListener;
    /**
     * One slot per ad type, created on the first getSlot call and dropped by removeSlot.
     */
    private final Map<Integer, InterstitialSlot> slots = new HashMap<>();
    /**
     * Loaded ads per type; an entry exists for each type passed to getPagePool since the last
     * removeSlot.
     */
    private final Map<Integer, AdRequestQueues> pools = new HashMap<>();
    private final Map<Integer, Boolean> loadFlags = new HashMap<>();
    private MaxAdView banner;
    /**
     * Placement of the last shown ad, -1 until loadAndShow shows one; the reload after a close and
     * retryLoad reuse it.
     */
    private int lastPlacementId = -1;

    boolean closed, inited, inProgress, allowFallback, readyToShow, removeType3Slot, removeType4Slot, removeType5Slot;
    int attemptCount, pendingCount;
    /**
     * attached starts true, so isVisible and supportsPortrait can pass before any attach task
     * runs.
     */
    private boolean attached = true, closeRequested, started, bannerLoaded, bannerReloadPending, shown, dismissed, autoRefresh, failed;
    private boolean bannerHidden;
    private int pageIndex;
    private double scale = 1d;
    private long startTime, firstShowTime, closeTime, impressionTime, endTime;

    public PollController(String appId, Activity activity) {
        this.appId = appId;
        this.activity = activity;
    }

    // ---------- static state ----------

    public static String getTypeLabel(int type) {
        return String.valueOf(type);
    }

    public static boolean isInterstitial(int type) {
        // Full-screen types; showInLayout refuses them, so only the other types place the banner.
        return type == 2 || type == 6 || type == 7 || type == 9;
    }

    public static void markLoadTime() {
        elapsedMs = System.currentTimeMillis();
    }

    public static RelativeLayout getAdContainer() {
        return adContainer;
    }

    public static void setAdContainer(RelativeLayout container) {
        adContainer = container;
    }

    public static RelativeLayout getOverlayView() {
        return overlayView;
    }

    public static void setOverlayView(RelativeLayout layout) {
        overlayView = layout;
    }

    public static void setCompletionCallback(Callback2 callback) {
        completionCallback = callback;
    }

    public static void setShowCallback(Callback2 callback) {
        showCallback = callback;
    }

    public static void setPendingTask(Runnable task) {
        pendingTask = task;
    }

    public static void setDelegate(NativeAdListener adListener) {
        delegate = adListener;
    }

    public static SuppressListener getListener() {
        return listener;
    }

    // Ads are off while a restriction has paused them.
    public static boolean isGloballyDisabled() {
        return globallyDisabled;
    }

    public static void setGloballyDisabled(boolean disabled) {
        globallyDisabled = disabled;
    }

    public static void setRefreshInterval(int seconds) {
        refreshIntervalSeconds = seconds;
    }

    public static void setLoadState(int state) {
        loadState = state;
    }

    public static void clearCache() {
        pendingTask = null;
    }

    public static String toUpperPrefix(String value) {
        if (value == null) {
            return "";
        }
        int dot = value.indexOf('.');
        // Keeps the text before the first dot and upper-cases it with the root locale, so the
        // result does not depend on the device language; for example "us.east" gives "US", and
        // null gives "".
        return (dot < 0 ? value : value.substring(0, dot)).toUpperCase(Locale.ROOT);
    }

    // ---------- identity ----------

    public String getAppId() {
        return appId;
    }

    public String getAdUnitId() {
        // Same value as getAppId; slots and the banner use it as the MAX ad unit id.
        return appId;
    }

    public String getSessionId() {
        // Joins the app id and the start time in milliseconds, which stays 0 until a start is
        // recorded.
        return appId + startTime;
    }

    public String getRequestId() {
        return appId + lastPlacementId;
    }

    public String getUrl() {
        return appId;
    }

    public int getState() {
        return loadState;
    }

    public void logDebugInfo() {
        AppLogger.debug(logTag, appId + attached + started + closed + pools.keySet());
    }

    // ---------- full-screen slots ----------

    public InterstitialSlot getSlot(int type) {
        InterstitialSlot slot = slots.get(type);
        // With no activity yet no slot can be built and null is returned, so callers such as
        // loadAndShow check for it.
        if (slot == null && activity != null) {
            slot = new InterstitialSlot(this, type, activity);
            slots.put(type, slot);
        }
        return slot;
    }

    public AdRequestQueues getPagePool(int type) {
        AdRequestQueues pool = pools.get(type);
        // Created on demand, so this never returns null; it also registers the type for
        // reportAllStatus.
        if (pool == null) {
            pool = new AdRequestQueues();
            pools.put(type, pool);
        }
        return pool;
    }

    public int getPageCount(int type) {
        return 1;
    }

    public void setLoading(int type, boolean loading) {
        loadFlags.put(type, loading);
    }

    public boolean hasPendingEntries(int placementId, int type) {
        AdRequestQueues pool = pools.get(type);
        // Only whether the type's queue holds a loaded ad matters; a type never queried counts as
        // empty without a pool being created.
        return pool != null && !pool.pendingQueue.isEmpty();
    }

    // The best loaded ad of the type scores its position in the queue; none scores -1.
    public double getBestScore(int type) {
        // For example, with scale 1 and three queued ads this returns 3.0; scale comes from
        // setScale.
        return hasPendingEntries(-1, type) ? scale * getPagePool(type).pendingQueue.size() : -1d;
    }

    public void loadAds(Activity activity, int placementId, int type) {
        // A null activity keeps the previous one, so later slot creation still has a context.
        if (activity != null) {
            this.activity = activity;
        }
        // The load is posted as a LoadPageTask with an empty title, so it happens when that task
        // runs, not in this call.
        operScheduler.postTask(new LoadPageTask(this, type, false, placementId, ""));
    }

    void startLoad(int placementId, int type, String info) {
        // Runs directly on the caller's thread with retry count 0 instead of being posted.
        new LoadTask(this, placementId, type, 0, info, "").run();
    }

    void startLoad(int placementId, int type) {
        new LoadTask(this, placementId, type, 0, "", "").run();
    }

    // A failed load is tried again after the delay, at most five times.
    void scheduleTrack(int slotId, int type, int retryCount, String label, String detail) {
        // For example, retryCount 4 posts attempt 5 after the delay, and a task reaching count 5
        // sets failed and stops.
        if (retryCount >= maxRetries) {
            failed = true;
            return;
        }
        // The delay is the refresh interval when set, otherwise thirty seconds.
        operScheduler.postDelayed(new LoadTask(this, slotId, type, retryCount + 1, label, detail), loadTimeoutConfig(defaultDelayMillis));
    }

    void reportStatus(int slotId, int type, long delayMs) {
        // Reports the slot and type first, then queues a fresh load after delayMs.
        lifeInva.signContainment(logTag, buildStatusJson(slotId, type));
        operScheduler.postDelayed(new LoadPageTask(this, type, false, slotId, ""), delayMs);
    }

    long loadTimeoutConfig(long defaultMs) {
        // For example, an interval of 45 gives 45000 ms and 0 gives defaultMs; the long literal
        // makes the multiplication run in long arithmetic.
        return refreshIntervalSeconds > 0 ? refreshIntervalSeconds * 1000L : defaultMs;
    }

    String buildStatusJson(int slotId, int type) {
        // Any JSON error yields an empty string instead of an exception.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeKeyFirst((byte) 12, new byte[]{}, new byte[]{}), appId);
            json.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 12), slotId);
            json.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 12, new byte[]{}), type);
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    void removeSlot(int slotId, int type) {
        // Drops both the type's slot and its queued ads, so the next getSlot builds a new slot.
        slots.remove(type);
        pools.remove(type);
    }

    void onSlotLoaded(int type, MaxAd ad) {
        // Appends at the tail, so loadAndShow removes the oldest entry first; clearing failed lets
        // a success after retries undo the failed state.
        getPagePool(type).pendingQueue.add(ad);
        setLoading(type, false);
        failed = false;
        AppLogger.debug(logTag, appId + getTypeLabel(type));
    }

    void onSlotDisplayed(int type) {
        shown = true;
        if (showCallback != null) {
            showCallback.onComplete();
        }
    }

    // Closing an ad runs the pending task, tells the completion callback and loads the next one.
    void onSlotHidden(int type) {
        isShowing = false;
        closeTime = System.currentTimeMillis();
        // The task is cleared before it runs, so one task never runs twice and a new pending task
        // set while it runs is kept.
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.run();
        }
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
        // Queues a load of the same type at the last placement, so the next ad is being fetched
        // right after the close.
        loadAds(activity, lastPlacementId, type);
    }

    public void loadAndShow(Activity activity, int placementId, int type, String title) {
        AdRequestQueues pool = getPagePool(type);
        InterstitialSlot slot = getSlot(type);
        // An empty queue, no slot (no activity) or an ad not yet ready turns the call into a load
        // request, and nothing is shown.
        if (pool.pendingQueue.isEmpty() || slot == null || !slot.isReady()) {
            loadAds(activity, placementId, type);
            return;
        }
        // The queue entry is discarded; what gets shown is the slot's own MaxInterstitialAd.
        pool.pendingQueue.poll();
        lastPlacementId = placementId;
        isShowing = true;
        lifeInva.signContainment(logTag, buildStatusJson(placementId, type));
        slot.show();
    }

    public void showInLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        // Needs a container and a banner built by createBanner; full-screen types never place the
        // banner.
        if (container == null || banner == null || isInterstitial(type)) {
            return;
        }
        addToContainer(container, params);
    }

    public void showInLayout2(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        showInLayout(container, params, placementId, type);
    }

    public void layoutOverlay(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int type) {
        showInLayout(container, params, placementId, type);
    }

    public void prepare(Activity activity) {
        this.activity = activity;
        inited = true;
    }

    public void reportAllStatus(Activity activity) {
        operScheduler.postTask(new ReportTask(this));
        for (Integer type : pools.keySet()) {
            lifeInva.signContainment(logTag, buildStatusJson(lastPlacementId, type) + hasPendingEntries(-1, type));
        }
    }

    public void showAdIfReady(Activity activity) {
        this.activity = activity;
    }

    public boolean isVisible(Activity activity) {
        return attached && hasPendingEntries(-1, 2);
    }

    public void attachActivity2(Activity activity) {
        // Shows a queued type-2 ad with placement -1001, or requests one if none is ready.
        loadAndShow(activity, -1001, 2, null);
    }

    public void setPageIndex(int index) {
        pageIndex = index;
    }

    public boolean isFailed() {
        return failed;
    }

    // ---------- banner ----------

    public void createBanner(Activity activity) {
        this.activity = activity;
        // Only the first call builds the banner; later calls only swap the activity.
        if (banner == null) {
            banner = new MaxAdView(getAdUnitId(), activity);
            // The revenue listener is attached before the event listener and before any load call.
            banner.setRevenueListener(revenueListener);
            banner.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Never reset here, so a later failure leaves it true and reaches only the
                    // delegate.
                    bannerLoaded = true;
                    if (delegate != null) delegate.onAdLoaded();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    if (delegate != null) delegate.onAdFailed();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (delegate != null) delegate.onAdClicked();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
        }
    }

    public void attachOverlay(RelativeLayout overlay, RelativeLayout.LayoutParams params) {
        addToContainer(overlay, params);
    }

    public void addToContainer(RelativeLayout container, RelativeLayout.LayoutParams params) {
        if (banner == null) {
            return;
        }
        // Android lets a view have only one parent, so the same parent gets new params only, and
        // any other parent must give the banner up before it is added.
        if (banner.getParent() == container) {
            banner.setLayoutParams(params);
            return;
        }
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        container.addView(banner, params);
    }

    // Shows the banner again unless it is hidden, and loads a fresh one.
    public void resetAndShow() {
        if (banner == null) {
            return;
        }
        banner.setVisibility(bannerHidden ? View.GONE : View.VISIBLE);
        if (!bannerHidden) {
            banner.loadAd();
        }
    }

    public void setBannerHidden(boolean hidden) {
        bannerHidden = hidden;
        if (banner != null) {
            banner.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public void scheduleFirstLoad() {
        if (banner != null && !bannerHidden) {
            banner.loadAd();
        }
    }

    public void setScale(double value) {
        scale = value;
    }

    public double getLastPercent() {
        return scale;
    }

    public double getLastSeconds() {
        // Seconds since the last full-screen close, 0 before any close; for example, a close 1500
        // ms ago gives 1.5.
        return closeTime == 0 ? 0d : (System.currentTimeMillis() - closeTime) / 1000d;
    }

    public double getOffsetSeconds() {
        // Seconds since startTime, which recordStart or markStartTimes sets; 0 until then.
        return startTime == 0 ? 0d : (System.currentTimeMillis() - startTime) / 1000d;
    }

    // ---------- state flags read by the scheduler's tasks ----------

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void setCloseRequested(boolean requested) {
        closeRequested = requested;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isBannerLoaded() {
        return bannerLoaded;
    }

    public void setBannerReloadPending(boolean pending) {
        bannerReloadPending = pending;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isShownOnce() {
        return shown;
    }

    public boolean supportsPortrait() {
        return attached;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFinished() {
        // A type-11 queue holding a loaded ad counts as finished; isFinishedPortrait uses the same
        // test.
        return hasPendingEntries(-1, 11);
    }

    public boolean isFinishedPortrait() {
        return hasPendingEntries(-1, 11);
    }

    public void setAutoRefresh(boolean refresh) {
        autoRefresh = refresh;
    }

    // ---------- the entry sequence (ExitManager.setupEntry) ----------

    public void attachActivity(Activity activity) {
        // Each entry method below only posts one task to operScheduler, and the work happens when
        // that task runs.
        operScheduler.postTask(new AttachTask(this, activity));
    }

    public void start(Activity activity) {
        operScheduler.postTask(new MarkStartedTask(this));
    }

    public void attachToActivity(Activity activity) {
        operScheduler.postTask(new AttachToActivityTask(this, activity));
    }

    public void show(Activity activity) {
        operScheduler.postTask(new MarkAttachedTask(this));
    }

    public void bindActivity(Activity activity) {
        operScheduler.postTask(new MarkReadyTask(this));
    }

    public void markPageReady(Activity activity) {
        operScheduler.postTask(new ResetCountsTask(this));
    }

    public void prepareAd(Activity activity) {
        operScheduler.postTask(new StartTask(this));
    }

    public void retryLoadIfInited(Activity activity) {
        operScheduler.postTask(new RetryPollTask(this));
    }

    public void attachView(Activity activity) {
        operScheduler.postTask(new UpdateTask(this));
    }

    public void reopenIfClosed(Activity activity) {
        operScheduler.postTask(new PollTask(this));
    }

    public void reattachBanner(Activity activity) {
        operScheduler.postTask(new ReattachBannerTask(this));
    }

    public void markDismissed(Activity activity) {
        operScheduler.postTask(new ReportTask(this));
    }

    public void updateActivity(Activity activity) {
        this.activity = activity;
    }

    // ---------- lifecycle (ExitManager) ----------

    public void postRetryLoad() {
        operScheduler.postTask(new ReloadTask(this));
    }

    public void resume() {
        operScheduler.postTask(new ResumeTask(this));
    }

    public void pauseAllHook() {
        operScheduler.postTask(new PauseTask(this));
    }

    public void onDestroyHook() {
        operScheduler.postTask(new FinishTask(this));
    }

    public void onHide() {
        operScheduler.postTask(new CleanupTask(this));
    }

    public void release() {
        operScheduler.postTask(new FlushTask(this));
    }

    public void show() {
        // Clears readyToShow, then requests a type-2 load for the last placement; nothing is shown
        // here.
        readyToShow = false;
        loadAds(activity, lastPlacementId, 2);
    }

    public void showAfterDelay(long delayMs) {
        operScheduler.postDelayed(new DelayedCall(this, delayMs), delayMs);
    }

    public void scheduleShow(long delayMs) {
        operScheduler.postDelayed(new TimeoutTask(this, delayMs), delayMs);
    }

    void loadIfAutoRefresh(long delayMs) {
        // With autoRefresh off nothing loads.
        if (autoRefresh) {
            loadAds(activity, lastPlacementId, 2);
        }
    }

    void reloadBannerIfPending(long delayMs) {
        // Cleared before the load, so one pending request triggers one load.
        if (bannerReloadPending) {
            bannerReloadPending = false;
            scheduleFirstLoad();
        }
    }

    void scheduleRefresh() {
        operScheduler.postTask(new ShutdownTask(this));
    }

    public void finishWithDefaultDelay() {
        showAfterDelay(defaultDelayMillis);
    }

    public void refreshDelayed() {
        // The delay is the refresh interval when set, otherwise thirty seconds.
        scheduleShow(loadTimeoutConfig(defaultDelayMillis));
    }

    public void retryLoad() {
        // Only types that have a slot and an empty queue reload; types still holding ads are left
        // alone.
        for (Integer type : slots.keySet()) {
            if (!hasPendingEntries(-1, type)) {
                loadAds(activity, lastPlacementId, type);
            }
        }
    }

    public void restorePendingAds(Activity activity) {
        this.activity = activity;
        // Unlike retryLoad, every slot type reloads, even one that already holds ads.
        for (Integer type : slots.keySet()) {
            loadAds(activity, lastPlacementId, type);
        }
    }

    public void prepareFor(Activity activity) {
        this.activity = activity;
        inited = true;
    }

    public void onFocusChanged(boolean hasFocus) {
        // Losing focus marks the controller dismissed, and regaining it clears the flag.
        dismissed = !hasFocus;
    }

    // ---------- hooks the tasks run ----------

    void recordStart(String id) {
        startTime = System.currentTimeMillis();
    }

    void recordShow(String id) {
        shown = true;
    }

    void markStart(String id) {
        started = true;
    }

    void markStartTimes(String id) {
        startTime = System.currentTimeMillis();
    }

    void markFirstShow(String id) {
        // Only the first call stamps the time; later shows keep it.
        if (firstShowTime == 0) {
            firstShowTime = System.currentTimeMillis();
        }
    }

    void clearClosed(String id) {
        closed = false;
    }

    void markImpression(String id) {
        impressionTime = System.currentTimeMillis();
    }

    void markEnd(String id) {
        endTime = System.currentTimeMillis();
    }

    void afterStart() {
        readyToShow = true;
    }

    void onAttach(Activity activity) {
        this.activity = activity;
    }

    void onAttach() {
        attached = true;
    }

    void onReady() {
        readyToShow = true;
    }

    void resetCounts() {
        pendingCount = 0;
        attemptCount = 0;
    }

    void onCompleteHook() {
        inited = true;
    }

    void initHelper() {
        retryLoad();
    }

    void clearDismissed() {
        dismissed = false;
    }

    void addBannerToOverlay() {
        // Only a banner with no parent is moved, so one already placed stays where it is; it goes
        // into the overlay at wrap-content size.
        if (banner != null && banner.getParent() == null && overlayView != null) {
            addToContainer(overlayView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    void reopen() {
        closed = false;
    }

    void onStart() {
        isDismissed = false;
        retryLoad();
    }

    void onTimeout() {
        retryLoad();
    }

    void markPaused() {
        // pauseTime is static, so the latest pause of any controller overwrites it.
        pauseTime = System.currentTimeMillis();
        closed = true;
    }

    void onCancel() {
        closed = true;
    }

    void removeBanner() {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    void onRelease() {
        removeBanner();
        // Detached before destroy; the field is nulled so createBanner can build a new one, and
        // the banner methods return early until then.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    String composeKey(String key, String token) {
        return key + token;
    }

    void notifyClosed() {
        closed = true;
    }

    void reportEvent(String id, String name, String kind, String state, String key, String path, String token, String extra) {
        // The name is passed as the tag, and the other fields are joined in this order with no
        // separator.
        lifeInva.signContainment(name, id + kind + state + key + path + token + extra);
    }
}
