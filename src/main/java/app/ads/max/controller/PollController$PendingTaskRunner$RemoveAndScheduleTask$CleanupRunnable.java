/*
 * Finishes a removal after its delay: the owning controller detaches the banner request held by
 * the parent task, then a debug line is logged.
 */
package app.ads.max.controller;

import prineNo.functionGetterFeature.logging.AppLogger;

class PollController$PendingTaskRunner$RemoveAndScheduleTask$CleanupRunnable implements Runnable {
    final PollController$PendingTaskRunner$RemoveAndScheduleTask task;

    PollController$PendingTaskRunner$RemoveAndScheduleTask$CleanupRunnable(PollController$PendingTaskRunner$RemoveAndScheduleTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The controller is reached through task.runner.owner, so the request detached here is the
        // same one the parent task hid earlier.
        task.runner.owner.detachAd(task.request);
        AppLogger.d(decoding.StringDecoder.decodeSecond((byte) 26, new byte[]{}, new byte[]{}), decoding.StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 26));
    }
}
