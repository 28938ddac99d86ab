/*
 * Delayed step of ActivityTracker.scheduleFinish: it finishes the tracked activity if that
 * activity still exists and has not been destroyed, then passes the stored flag to the callback.
 */
package prineNo.functionGetterFeature.exitControlSolution.lifecycle;

import app.ads.max.PollController;

class FinishActivityTask implements Runnable {
    final ActivityTracker tracker;
    final PollController callback;
    final boolean notifyResult;

    FinishActivityTask(ActivityTracker tracker, PollController callback, boolean notifyResult) {
        this.tracker = tracker;
        this.callback = callback;
        this.notifyResult = notifyResult;
    }

    @Override
    public void run() {
        // Checked at run time, so an activity destroyed during the delay is left alone.
        if (tracker.activityRef != null && tracker.activityRef.get() != null && !tracker.destroyed) {
            tracker.activityRef.get().finish();
            if (this.callback != null) {
                callback.onFocusChanged(this.notifyResult);
            }
        }
    }
}
