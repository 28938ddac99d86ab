/*
 * Retries a deferred start by passing the stored event name and parameter to the owning
 * controller's postEvent.
 */
package app.ads.max.controller;

class PollController$StartWorkerTask$StartWorkerRunnable implements Runnable {
    final PollController$StartWorkerTask task;

    PollController$StartWorkerTask$StartWorkerRunnable(PollController$StartWorkerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.postEvent(task.eventName, task.eventParam);
    }
}
