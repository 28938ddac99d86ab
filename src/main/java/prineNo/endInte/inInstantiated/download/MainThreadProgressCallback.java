/*
 * Converts a task's raw byte counts into a percentage and posts the delivery to the manager's main
 * handler. This happens only for tasks that have a callback registered in
 * manager.progressCallbacks.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;

class MainThreadProgressCallback implements ProgressCallback {

    final DownloadManager manager;

    MainThreadProgressCallback(DownloadManager m) { this.manager = m; }

    @Override
    public void onProgress(DownloadTask task, long downloaded, long total) {
        ProgressCallback callback = manager.progressCallbacks.get(task);
        if (callback != null) {
            // Percentage, guarding against a zero total.
            int progress = (int) ((downloaded / (float) (total == 0 ? 1 : total)) * 100);
            manager.mainHandler.post(new ProgressDispatcher(this, task, progress, callback, downloaded, total));
        }
    }
}
