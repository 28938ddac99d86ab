/*
 * Runnable that delivers one successful result: it calls the request's callback with result.value,
 * then has the task dispatch to its view target.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.platform.common.resolve.Result;

class ResponseRunnable implements Runnable {
    final RequestTask task;
    final Result       result;

    ResponseRunnable(RequestTask task, Result result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {

        // The callback is optional, but dispatchResult below runs either way.
        if(task.request.getCallback()!=null) {
            task.request.getCallback().onSuccess(task.request, result.value);
        }

        task.dispatchResult(task.viewTarget);
    }

}
