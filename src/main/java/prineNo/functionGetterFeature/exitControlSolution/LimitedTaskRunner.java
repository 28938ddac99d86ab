package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

/**
 * Checks the registered ads and schedules the shown ones, asking the scheduler
 * to run again a limited number of times otherwise.
 */
class LimitedTaskRunner implements Runnable {

    /** Scheduler that initiated this task runner */
    final SessionLimiter triggerScheduler;

    /** Delay duration before first execution */
    final long startUpDelay;

    /** Delay interval after show countdown ends */
    final long adDelayMillis;

    /**
     * Constructor to initialize delay values and reference to the scheduler.
     *
     * @param caller Reference to the launching scheduler
     * @param startUpDelay Delay before initial check
     * @param adDelayMillis Delay before ad display
     */
    LimitedTaskRunner(SessionLimiter caller, long startUpDelay, long adDelayMillis) {
        this.triggerScheduler = caller;
        this.startUpDelay = startUpDelay;
        this.adDelayMillis = adDelayMillis;
    }

    /**
     * Schedules the shown, not dismissed ads; for the others the scheduler is asked
     * once per run to try again (up to 30 attempts in total).
     */
    @Override
    public void run() {

        AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 70, new byte[]{}));

        boolean retryScheduled = false;

        for (PollController ad : operScheduler.handlers.values()) {
            if (ad.isShown() && !ad.isDismissed()) {
                ad.setAutoRefresh(true);
                AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteFirst((byte) 70, new byte[]{}, new byte[]{}) + ad.getAppId() + StringDecoder.decodeByteFirst((byte) 70, new byte[]{}, new byte[]{}));

                ad.scheduleShow(startUpDelay);
            } else {
                AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 70, new byte[]{}) + ad.getAppId());

                if (!retryScheduled && SessionLimiter.retryCount < 30) {
                    triggerScheduler.scheduleTimeout(startUpDelay, adDelayMillis);
                    SessionLimiter.retryCount++;

                    retryScheduled = true;
                }
            }
        }
    }
}
