/*
 * Carries the inputs of one download between callers and the download code: a url, a file name, a
 * target File, a result callback and a progress listener. The constructor fills all five fields,
 * and each of them can be replaced later through its setter. The class adds no behaviour of its
 * own.
 */
package prineNo.endInte.inInstantiated.download;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;
import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;

import java.io.File;

/**
 * 下载请求数据模型：封装 URL、文件名、目标文件、回调与进度监听
 *
 * 仅携带参数与回调引用，不做逻辑处理；用于传递下载任务所需的最小信息
 */
public class DownloadRequest {
    // 下载地址
    private String url;
    // 保存文件名
    private String filename;
    // 目标文件对象
    private File file;
    // 业务回调（成功/失败）
    private DownloadCallback callback;
    // 进度监听
    private ProgressCallback progressListener;

    /**
     * Stores each argument as given, with no null or consistency checks. As a result, filename and
     * file need not name the same location.
     */
    public DownloadRequest(String url, String filename, File file, DownloadCallback callback, ProgressCallback progressListener) {
        this.url = url;
        this.filename = filename;
        this.file = file;
        this.callback = callback;
        this.progressListener = progressListener;
    }

    /**
     * Replaces the target after construction. getFile always returns whatever was set last,
     * whether by the constructor or by this setter.
     */
    public void setFile(File file) {
        this.file = file;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public ProgressCallback getProgressListener() {
        return progressListener;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }
}
