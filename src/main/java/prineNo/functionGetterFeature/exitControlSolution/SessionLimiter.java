/*
 * Static session state shared with the scheduled tasks. start resets the retry count, posts a
 * LimitedTaskRunner at once and posts an AdSelectorTask after the start-up delay; scheduleTimeout
 * posts the runner again after the ad delay. showAppOpenAd marks the session active until
 * resetSession clears it, and isReady needs both operScheduler.initDone and
 * operScheduler.enableAds to have run.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.exitControlSolution.trialgate.TrialGate;

import app.ads.max.PollController;

/**
 * Limits the app-open ad (type 11) to one per session (also read as TaskScheduler): waits for
 * the handlers, then lets AdSelectorTask pick one.
 */
public class SessionLimiter {
    static final String logTag = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 70, new byte[]{});
    static int retryCount;
    private static boolean activeSession;

    public static boolean isReady() {
        return operScheduler.isInitialized() && operScheduler.isEnabled();
    }

    public static boolean isWithinWindow() {
        return TrialGate.isWithinWindow();
    }

    public static boolean hasActiveSession() {
        return activeSession;
    }

    public static void resetSession() {
        activeSession = false;
    }

    public void start(long startUpDelay, long adDelayMillis) {
        retryCount = 0;
        operScheduler.postTask(new LimitedTaskRunner(this, startUpDelay, adDelayMillis));
        operScheduler.postDelayed(new AdSelectorTask(this), startUpDelay);
    }

    void scheduleTimeout(long startUpDelay, long adDelayMillis) {
        operScheduler.postDelayed(new LimitedTaskRunner(this, startUpDelay, adDelayMillis), adDelayMillis);
    }

    /**
     * A handler qualifies only while it is attached and no PollController is currently showing.
     */
    boolean canProceed(PollController ad) {
        return ad.isAttached() && !PollController.isShowing;
    }

    void showAppOpenAd(PollController ad, boolean portrait) {
        // Set before the load starts, so hasActiveSession already reports true while the ad is
        // still loading.
        activeSession = true;
        ad.loadAndShow(operScheduler.currentActivity, -1001, 11, null);
    }
}
