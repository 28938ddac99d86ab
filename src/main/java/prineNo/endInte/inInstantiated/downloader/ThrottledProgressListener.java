/*
 * Progress listener for one task: it turns byte counts into a percent, stores it in task.progress
 * and reports it through the task, throttled by elapsed time.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.listener.ProgressListener;

class ThrottledProgressListener implements ProgressListener {
    final RequestTask task;
    long lastUpdateTime;

    ThrottledProgressListener(RequestTask task) {
        this.task = task;
        this.lastUpdateTime = 0;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // A cancelled task gets neither a report nor a stored percent.
        if (task.cancelled) return;

        // Example: 512 of 2048 bytes gives 25. A total of 0 makes the float division infinite, or
        // NaN if 0 bytes were downloaded, which casts to Integer.MAX_VALUE or 0.
        int percent = (int) (((float) downloadedBytes) / totalBytes * 100);

        // post at most every 100 ms, but always the final update
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime > 100 || percent >= 100) {
            lastUpdateTime = now;
            task.reportProgress(totalBytes, downloadedBytes, percent);
        }
        task.progress = percent;
    }
}
