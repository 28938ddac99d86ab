/*
 * DownloadCallback that ignores errors and, on success, keeps the request's file, so getFile
 * returns null until a download succeeds.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;

import java.io.File;

/**
 * 文件回调实现：监听下载完成，提供文件引用
 */
class FileCallback implements DownloadCallback {
    final DownloadManager owner;
    // 已下载文件（onSuccess 后可用）
    private File file;

    FileCallback(DownloadManager manager) {
        owner = manager;
        file = null;
    }

    public File getFile() {
        return file;
    }

    /**
     * 失败回调：忽略
     */
    @Override
    public void onError(DownloadTask task, int code, String msg) {
        // no-op
    }

    /**
     * 成功回调：记录文件引用
     */
    @Override
    public void onSuccess(DownloadTask task, File file) {
        // Takes the file from the task's request rather than from the argument; DownloadTask
        // passes request.getFile() for both.
        this.file = task.getRequest().getFile();
    }
}
