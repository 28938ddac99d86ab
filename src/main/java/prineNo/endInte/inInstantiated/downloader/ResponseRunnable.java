package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Result;
import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

class ResponseRunnable implements Runnable {
    final RequestTask request;
    final Result       response;

    ResponseRunnable(RequestTask task, Result result) {
        this.request = task;
        this.response = result;
    }

    @Override
    public void run() {

        if(request.request.getCallback()!=null) {
            request.request.getCallback().onSuccess(request.request, response.value);
        }

        ViewTarget tv = request.response;
        request.dispatchResult(tv);
    }

}
