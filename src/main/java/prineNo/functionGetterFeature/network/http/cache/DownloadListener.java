/*
 * Callbacks for a download: percentage progress, the completion payload and the failure reason.
 */
package prineNo.functionGetterFeature.network.http.cache;

public interface DownloadListener {
    void onProgress(int progress);
    void onComplete(byte[] data);
    void onError(Throwable reason);
}
