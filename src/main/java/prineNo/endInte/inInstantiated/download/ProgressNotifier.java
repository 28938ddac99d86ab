/*
 * Runnable that pushes a single progress value to a ViewTarget when it runs, so the update can be
 * posted to another thread.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

class ProgressNotifier implements Runnable {

    final ViewTarget listener;
    final DownloadTask task;
    final int progress;

    ProgressNotifier(DownloadTask task, ViewTarget listener, int progress) {
        this.task = task;
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        listener.setProgress(progress);
    }
}
