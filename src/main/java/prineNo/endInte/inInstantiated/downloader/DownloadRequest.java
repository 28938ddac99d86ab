/*
 * Holds one download's inputs: headers, task id, URL, local path, target, completion callback,
 * chunk progress listener and options. All are fixed at construction except an optional display
 * title. TaskManager matches tasks on task id and URL and counts them by path prefix, and the
 * notifier runnables read the callback and the progress listener.
 */
package prineNo.endInte.inInstantiated.downloader;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.listener.DownloadRequestCallback;
import prineNo.endInte.inInstantiated.listener.ChunkProgressListener;

import java.util.Map;

public class DownloadRequest {
    private Map<String, String> headers;
    private String taskId;
    private String url;
    private String path;
    private String target;
    private DownloadRequestCallback callback;
    private RequestOptions options;
    /**
     * Optional display name set after construction. getTitle ignores it when it is null or blank.
     */
    private String customTitle;
    private ChunkProgressListener progressCallback;

    /**
     * Returns the custom title unless it is null or only whitespace, in which case the URL is used
     * instead. For example, a title of "  " gives the URL, and "Report" gives "Report".
     */
    public String getTitle() {
        if (customTitle == null || customTitle.trim().equals("")) {
            return url;
        }
        return customTitle;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public DownloadRequestCallback getCallback() {
        return callback;
    }

    public String getTarget() {
        return target;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Builds a debug string by joining decoded label strings with each field's value. It wraps
        // taskId, url, path and target in single quotes and ends with a closing brace. The custom
        // title is not included.
        return StringDecoder.decode((byte) -89,
                new byte[]{},
                new byte[]{}) +

                callback +
                StringDecoder.decode((byte) -89,
                        new byte[]{},
                        new byte[]{}) +
                headers +
                StringDecoder.decodeTrailingKey(new byte[]{},
                        new byte[]{}, (byte) -89) + taskId + '\'' +
                StringDecoder.decodeKeyed(new byte[]{}, (byte) -89,
                        new byte[]{}) + url + '\'' +
                StringDecoder.decode((byte) -89,
                        new byte[]{},
                        new byte[]{}) + path + '\'' +
                StringDecoder.decodeTrailingKey(new byte[]{},
                        new byte[]{}, (byte) -89) + target + '\'' +
                StringDecoder.decodeKeyed(new byte[]{}, (byte) -89,
                        new byte[]{}) + progressCallback +
                StringDecoder.decodeTrailingKey(new byte[]{}
                        ,
                        new byte[]{}, (byte) -89) + options +
                '}';
    }

    /**
     * Stores each argument as given, including a null callback or progress listener, which the
     * notifier runnables check for before calling them.
     */
    public DownloadRequest(Map<String, String> headers, String taskId, String url, String path, String target, DownloadRequestCallback callback, ChunkProgressListener progressCallback, RequestOptions options) {
        this.headers = headers;
        this.taskId = taskId;
        this.url = url;
        this.path = path;
        this.target = target;
        this.callback = callback;
        this.progressCallback = progressCallback;
        this.options = options;
    }

    public String getPath() {
        return path;
    }


    public ChunkProgressListener getProgressCallback() {
        return progressCallback;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
