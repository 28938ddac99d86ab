package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.exitControlSolution.ExitManager;
import prineNo.functionGetterFeature.exitControlSolution.SessionLimiter;
import prineNo.gePostfix.robQueue.lifeInva;

/**
 * Runs the post-start steps for a SplashActivity in a fixed order: event reporting, attaching
 * ExitManager, the two operScheduler calls, then a SessionLimiter start. The first two steps each
 * have their own try, so a failure in one is logged and forwarded to signContainment without
 * blocking the next. The final steps are unguarded, so an exception there propagates out of run().
 */
class ServiceRunner implements Runnable {
    final SplashActivity activity;
    ServiceRunner(SplashActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        // A failure here still lets ExitManager attach below.
        try { activity.startEventReporting(); }
        catch (Throwable t) {
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}) + t.getMessage());
            lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}) + t.getMessage());
        }
        try {
            AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
            ExitManager.attach(activity);
        } catch (Throwable t) {
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}) + t.getMessage());
            lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}) + t.getMessage());
        }
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        // initDone runs before enableAds, and both get the same activity.
        operScheduler.initDone(activity);
        operScheduler.enableAds(activity);
        // ExitManager.DELAY_MS is passed for both arguments, so changing it changes both; each run
        // starts a new limiter.
        new SessionLimiter().start(ExitManager.DELAY_MS, ExitManager.DELAY_MS);
    }
}
