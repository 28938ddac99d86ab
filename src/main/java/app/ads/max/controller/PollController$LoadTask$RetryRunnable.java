package app.ads.max.controller;

import shared.config.remote.constants.FeatureFlags;
import prineNo.functionGetterFeature.logging.AppLogger;

class PollController$LoadTask$RetryRunnable implements Runnable {
    final PollController$LoadTask loadTask;

    PollController$LoadTask$RetryRunnable(PollController$LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        // Reason codes excluded by the enabled flags are only logged, not tracked.
        boolean suppressFill = (FeatureFlags.isConfigFlag15() || loadTask.owner.allowFallback)
                && (loadTask.reasonCode == 0 || loadTask.reasonCode == 8 || loadTask.reasonCode == 10);
        if (!suppressFill
                && (!FeatureFlags.isConfigFlag39() || loadTask.reasonCode != 1)
                && (!FeatureFlags.isConfigFlag01() || loadTask.reasonCode != 11)
                && (!FeatureFlags.isConfigFlag38() || !PollController.isInterstitial(loadTask.reasonCode))
                && (!FeatureFlags.isConfigFlag34() || (loadTask.reasonCode != 3 && loadTask.reasonCode != 4 && loadTask.reasonCode != 5))) {
            loadTask.owner.scheduleTrack(loadTask.kind, loadTask.reasonCode, loadTask.count, loadTask.placement, loadTask.detail);
            return;
        }
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 67), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 67));
    }
}
