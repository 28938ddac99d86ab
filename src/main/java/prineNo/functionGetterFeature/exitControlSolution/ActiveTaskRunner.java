package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

/**
 * Walks the registered banner ads: started ones that are not yet ready are
 * flagged and shown after the delay; otherwise the scheduler is asked once to run again.
 */
class ActiveTaskRunner implements Runnable {

    /** Reference to the parent scheduler that initiated this runner */
    final SessionLimiter scheduler;

    /** Startup delay in milliseconds */
    final long startUpDelay;

    /** Ad show interval in milliseconds */
    final long adDelayMillis;

    /**
     * Constructor
     *
     * @param mainScheduler Reference to the main scheduler
     * @param startUpDelay startup delay in milliseconds
     * @param adDelayMillis ad show interval in milliseconds
     */
    ActiveTaskRunner(SessionLimiter mainScheduler, long startUpDelay, long adDelayMillis) {
        scheduler = mainScheduler;
        this.startUpDelay = startUpDelay;
        this.adDelayMillis = adDelayMillis;
    }

    @Override
    public void run() {
        AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteFirst((byte) -17, new byte[]{}, new byte[]{}));

        boolean hasUnstartedAds = false;

        for (PollController ad : operScheduler.handlers.values()) {
            if (ad.isStarted() && !ad.isBannerLoaded()) {
                ad.setBannerReloadPending(true);
                ad.showAfterDelay(startUpDelay);

            } else {
                AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteFirst((byte) -17, new byte[]{}, new byte[]{}) + ad.getAppId() + StringDecoder.decodeByteFirst((byte) -17, new byte[]{}, new byte[]{}) + ad.getState() + StringDecoder.decodeByteFirst((byte) -17, new byte[]{}, new byte[]{}) + ad.isStarted() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -17));
                if (!hasUnstartedAds) {
                    scheduler.scheduleTimeout(startUpDelay, adDelayMillis);
                    hasUnstartedAds = true;
                }
            }
        }
    }
}
