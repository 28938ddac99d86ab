/*
 * Routes each finished download to the caller's DownloadCallback. Before notifying, it drops the
 * task's entries from the manager's callbacks, progressCallbacks and tasks collections.
 * Synchronous tasks are notified on the current thread; other tasks get a Runnable posted through
 * manager.mainHandler.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;

import java.io.File;

class MainThreadCallback implements DownloadCallback {

    final DownloadManager manager;
    MainThreadCallback(DownloadManager m) { this.manager = m; }

    @Override
    public void onSuccess(DownloadTask task, File file) {
        // Removing, rather than reading, the callback means a second completion for the same task
        // finds null and notifies no one.
        DownloadCallback callback = manager.callbacks.remove(task);
        manager.progressCallbacks.remove(task);
        // tasks is locked on itself here, so other code touching it must take the same lock.
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        // Synchronous tasks are notified directly, others on the main thread.
        if (callback != null) {
            if (task.isSynchronous()) {
                callback.onSuccess(task, file);
            } else {
                manager.mainHandler.post(new SuccessNotifier(this, callback, task, file));
            }
        }
    }

    @Override
    public void onError(DownloadTask task, int code, String message) {
        // Same cleanup as onSuccess, so a task is forgotten whether it succeeds or fails.
        DownloadCallback callback = manager.callbacks.remove(task);
        manager.progressCallbacks.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (callback != null) {
            if (task.isSynchronous()) {
                callback.onError(task, code, message);
            } else {
                manager.mainHandler.post(new CallbackRunnable(this, callback, task, code, message));
            }
        }
    }

}
