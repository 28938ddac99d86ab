/*
 * Listener for the byte counts of a download task as it progresses.
 */
package prineNo.endInte.inInstantiated.download.callback;

import prineNo.endInte.inInstantiated.download.DownloadTask;

public interface ProgressCallback {
    void onProgress(DownloadTask task, long downloaded, long total);
}
