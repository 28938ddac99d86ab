/*
 * Takes the controller's current ad and clears the field. If the ad exists and reports ready, a
 * removal task for it is posted through the scheduler.
 */
package app.ads.max.controller;

import prineNo.functionGetterFeature.logging.AppLogger;
import shared.util.scheduling.TaskScheduler;

class PollController$PendingTaskRunner implements Runnable {
    final PollController owner;

    PollController$PendingTaskRunner(PollController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.d(decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) -45), decoding.StringDecoder.decodeSecond((byte) -45, new byte[]{}, new byte[]{}));

        // Clearing currentAd before the readiness check means an ad that is not ready is dropped
        // here rather than kept for a later run.
        BannerRequest pending = owner.currentAd;
        owner.currentAd = null;

        if (pending == null) {
            return;
        }

        if (pending.isReady()) {
            TaskScheduler.postPending(new PollController$PendingTaskRunner$RemoveAndScheduleTask(this, pending));
        }
    }
}
