/*
 * Decides, for one LoadTask, whether to track a result or only log it. When no enabled remote flag
 * excludes the task's type, it passes the slot, type, retry count, label and detail to the owner's
 * scheduleTrack and returns early.
 */
package app.ads.max;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

class RetryRunnable implements Runnable {
    final LoadTask loadTask;

    RetryRunnable(LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        // Reason codes excluded by the enabled flags are only logged, not tracked.
        boolean suppressFill = (RemoteConfig.isConfigFlag15() || loadTask.owner.allowFallback)
                && (loadTask.type == 0 || loadTask.type == 8 || loadTask.type == 10);
        // Each flag clause passes when its flag is off or the type falls outside its set. For
        // example, with flag 34 on, type 4 fails here and reaches the log line.
        if (!suppressFill
                && (!RemoteConfig.isConfigFlag39() || loadTask.type != 1)
                && (!RemoteConfig.isConfigFlag01() || loadTask.type != 11)
                && (!RemoteConfig.isConfigFlag38() || !PollController.isInterstitial(loadTask.type))
                && (!RemoteConfig.isConfigFlag34() || (loadTask.type != 3 && loadTask.type != 4 && loadTask.type != 5))) {
            loadTask.owner.scheduleTrack(loadTask.slotId, loadTask.type, loadTask.retryCount, loadTask.label, loadTask.detail);
            return;
        }
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 67), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 67));
    }
}
