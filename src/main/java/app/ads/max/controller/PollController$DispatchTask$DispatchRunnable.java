/*
 * Retries a deferred dispatch by handing the stored event name and parameter to the owning
 * controller's postTask.
 */
package app.ads.max.controller;

class PollController$DispatchTask$DispatchRunnable implements Runnable {
    final PollController$DispatchTask task;

    PollController$DispatchTask$DispatchRunnable(PollController$DispatchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.postTask(task.eventName, task.eventParam);
    }
}
