/*
 * Runnable that carries one success result to the main handler's thread. MainThreadCallback builds
 * it with a listener, task and file, and run forwards the task and file to that listener.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;

import java.io.File;

class SuccessNotifier implements Runnable {
    final DownloadCallback listener;
    final DownloadTask          task;
    final File file;
    final MainThreadCallback proxy;

    SuccessNotifier(MainThreadCallback p, DownloadCallback l, DownloadTask t, File f) {
        this.proxy = p;
        this.listener = l;
        this.task = t;
        this.file = f;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this Runnable, which is the mainHandler thread when
        // posted there.
        listener.onSuccess(task, file);
    }

}
