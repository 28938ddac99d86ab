/*
 * Delivers one progress update. It passes the byte counts and percent to the request's chunk
 * listener if there is one, then sets the percent on the task's view target unless that target is
 * null, cleared or stale.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

class ProgressNotifier implements Runnable {
    final RequestTask task;
    final long totalBytes;
    final long downloadedBytes;
    final int percent;

    ProgressNotifier(RequestTask task, long totalBytes, long downloadedBytes, int percent) {
        this.task = task;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (task.request.getProgressCallback() != null) {
            task.request.getProgressCallback().onChunkProgress(totalBytes, downloadedBytes, percent);
        }

        // Read once so the checks and setProgress all act on the same target.
        ViewTarget target = task.viewTarget;
        if (target != null && !task.isTargetCleared(target) && !task.isTargetStale(target)) {
            target.setProgress(percent);
        }
    }
}
