/*
 * Runnable that walks every PollController in operScheduler.handlers. For each one it logs the app
 * id, finishes with the default delay, schedules a delayed refresh and retries loading, in that
 * order.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class SchedulerFlushTask implements Runnable {
    @Override
    public void run() {
        // The first exception ends the whole loop, so the handlers after the failing one are
        // skipped. Only the exception message is logged.
        try {
            for (PollController m : operScheduler.handlers.values()) {
                AppLogger.log(DeferredReloader.getLogTag(), m.getAppId() + StringDecoder.decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}));
                m.finishWithDefaultDelay();
                m.refreshDelayed();
                m.retryLoad();
            }
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
