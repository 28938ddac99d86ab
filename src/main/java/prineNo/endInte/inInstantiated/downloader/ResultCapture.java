/*
 * DownloadRequestCallback that keeps the success payload so RequestManager.execute can return it
 * after a synchronous run.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.listener.DownloadRequestCallback;

class ResultCapture implements DownloadRequestCallback {
    final RequestManager owner;
    ResultCapture(RequestManager owner) {
        this.owner = owner;
    }
    private Object result;

    @Override
    public void onSuccess(DownloadRequest request, Object payload) {
        // Each call overwrites the stored value, so only the last success payload is kept.
        this.result = payload;
    }

    /**
     * Errors are ignored, leaving result null, which execute then returns.
     */
    @Override public void onError(DownloadRequest request, int code, String message) {}

    public Object getResult() {
        return result;
    }
}
