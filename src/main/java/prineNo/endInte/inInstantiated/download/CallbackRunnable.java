/*
 * Wraps one failure report as a Runnable so it can be queued and delivered later: run forwards the
 * stored task, status code and message to the callback's onError. All values are fixed when it is
 * constructed.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;

/**
 * 工具 / 辅助：投递失败回调的任务
 *
 * 承载目标回调、响应、状态码与消息，执行时调用回调的 onError
 */
class CallbackRunnable implements Runnable {
    final MainThreadCallback owner;
    final DownloadCallback callback;
    final DownloadTask task;
    final int statusCode;
    final String message;

    CallbackRunnable(MainThreadCallback owner, DownloadCallback callback, DownloadTask task, int statusCode, String message) {
        this.owner = owner;
        this.callback = callback;
        this.task = task;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void run() {
        // 投递失败回调
        callback.onError(task, statusCode, message);
    }
}
