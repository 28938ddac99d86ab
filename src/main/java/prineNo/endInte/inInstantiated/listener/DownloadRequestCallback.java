/*
 * Callback for a download request's outcome: a payload on success, or an error code and message.
 */
package prineNo.endInte.inInstantiated.listener;

import prineNo.endInte.inInstantiated.downloader.DownloadRequest;

public interface DownloadRequestCallback {
    void onSuccess(DownloadRequest request, Object payload);

    void onError(DownloadRequest request, int code, String message);
}
