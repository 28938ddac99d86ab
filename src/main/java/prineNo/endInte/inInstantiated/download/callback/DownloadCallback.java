/*
 * Completion contract for a download task: onSuccess receives the resulting file, and onError
 * receives a numeric code and a message.
 */
package prineNo.endInte.inInstantiated.download.callback;

import prineNo.endInte.inInstantiated.download.DownloadTask;

import java.io.File;

public interface DownloadCallback {
    void onSuccess(DownloadTask task, File file);
    void onError(DownloadTask task, int code, String message);
}
