/*
 * Reports the end of a request: it calls the request callback's onError with the given code and
 * message, or with STATE_FAILED and no message if the task was cancelled, then passes the task's
 * view target to dispatchResult.
 */
package prineNo.endInte.inInstantiated.downloader;

class CompletionNotifier implements Runnable {
    final RequestTask task;
    final int resultCode;
    final String message;

    CompletionNotifier(RequestTask task, int resultCode, String message) {
        this.task = task;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            if (task.cancelled) {
                task.request.getCallback().onError(task.request, TaskStatusCodes.STATE_FAILED, null);
            } else {
                task.request.getCallback().onError(task.request, resultCode, message);
            }
        }
        // Runs even when the request has no callback.
        task.dispatchResult(task.viewTarget);
    }
}
