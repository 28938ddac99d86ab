/*
 * Runnable that cancels scheduled byteCompId work and may mark an interstitial as shown. It then
 * clears the InterstitialCooldown flags and calls resetAndShow on every handler in
 * operScheduler.handlers.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class ResetSessionTask implements Runnable {
    /**
     * Set once at construction. It only decides whether PollController.isDismissed is cleared and
     * which message is logged.
     */
    final boolean restartRequested;

    ResetSessionTask(boolean requested) {
        this.restartRequested = requested;
    }

    @Override
    public void run() {
        AppLogger.error(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 3), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 3));
        byteCompId.cancelScheduled();
        // markShown runs only when forced and enabled are both true and remote flag 40 is off.
        // With forced true but enabled false, nothing is marked.
        if (InterstitialCooldown.forced && InterstitialCooldown.enabled && !RemoteConfig.isConfigFlag40()) {
            InterstitialCooldown.markShown();
        }
        // A false value clears the shared dismissed flag. A true value leaves it as it was.
        if (!restartRequested) {
            PollController.isDismissed = false;
            AppLogger.log(byteCompId.bannerLogTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 3));
        } else {
            AppLogger.log(byteCompId.bannerLogTag, StringDecoder.decodeLeadingKey((byte) 3, new byte[]{}, new byte[]{}));
        }
        // Both flags are cleared after the check above, so that check sees the values from before
        // this run.
        InterstitialCooldown.forced = false;
        InterstitialCooldown.enabled = false;
        // Each handler's app id is logged before its resetAndShow call. With no handlers, the loop
        // does nothing.
        for (PollController m : operScheduler.handlers.values()) {
            AppLogger.log(byteCompId.bannerLogTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 3, new byte[]{}) + m.getAppId());
            m.resetAndShow();
        }
    }
}
