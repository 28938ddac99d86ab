package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

class ErrorRunnable implements Runnable {
    final ViewTarget listener;
    final RequestTask         request;

    ErrorRunnable(RequestTask task, ViewTarget listener) {
        this.request = task;
        this.listener  = listener;
    }

    @Override
    public void run() {
        listener.setProgress(request.mode);
    }
}
