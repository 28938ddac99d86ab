/*
 * Completion callback that logs four shared static flags and then calls ExitManager.initialize,
 * but only while all four are false. After that it applies the remote refresh interval to
 * PollController.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.itemEnd.CompletionListener;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class ProfileSyncCheck implements CompletionListener {
    @Override
    public void onComplete() {
        AppLogger.log(ExitManager.getLogTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 40, new byte[]{}));
        // The logged values are syncInitialized, exitOnFinish, reloadRequested and
        // overlayRequested, in that order, read before the decision below.
        AppLogger.log(ExitManager.getLogTag(),
                StringDecoder.decodeLeadingKey((byte) 40, new byte[]{}, new byte[]{}) + ExitManager.syncInitialized +
                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 40) + poDriver.exitOnFinish +
                        StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 40, new byte[]{}) + DeferredReloader.reloadRequested +
                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 40) + byteCompId.overlayRequested);
        // Setting syncInitialized after initialize makes every later completion skip this block.
        // If any of the other three flags is set, initialization waits for a later callback.
        if (!ExitManager.syncInitialized && !poDriver.exitOnFinish && !DeferredReloader.reloadRequested && !byteCompId.overlayRequested) {
            ExitManager.initialize();
            ExitManager.syncInitialized = true;
        }
        // A value of zero or below, such as -1, skips the call and leaves PollController's current
        // interval as it is.
        int refreshInterval = RemoteConfig.getRefreshInterval();
        if (refreshInterval > 0) {
            PollController.setRefreshInterval(refreshInterval);
        }
    }
}
