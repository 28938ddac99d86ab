package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

/**
 * Runnable that copies the task's progress field to the view target, reading it when it runs
 * rather than when it is constructed.
 */
class CurrentProgressNotifier implements Runnable {
    final ViewTarget target;
    final RequestTask         task;

    CurrentProgressNotifier(RequestTask task, ViewTarget target) {
        this.task = task;
        this.target  = target;
    }

    @Override
    public void run() {
        target.setProgress(task.progress);
    }
}
