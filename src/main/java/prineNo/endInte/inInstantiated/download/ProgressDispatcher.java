/*
 * Runnable that carries one progress snapshot of a task and delivers it when run. It first updates
 * the task's own listener with the percentage value, then gives the callback the raw byte counts.
 * All fields are final and set once in the constructor, so each instance describes a single
 * update.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;

/**
 * Runnable that delivers progress to the task's listener and the progress callback
 */
class ProgressDispatcher implements Runnable {
    final MainThreadProgressCallback owner;
    final DownloadTask task;
    final int progress;
    final ProgressCallback callback;
    final long bytesDone;
    final long totalBytes;

    ProgressDispatcher(
            MainThreadProgressCallback owner,
            DownloadTask task,
            int progress,
            ProgressCallback callback,
            long bytesDone,
            long totalBytes) {
        this.owner = owner;
        this.task = task;
        this.progress = progress;
        this.callback = callback;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        // The task's listener is updated before the callback receives the byte counts.
        task.notifyProgress(progress);
        callback.onProgress(task, bytesDone, totalBytes);
    }
}
