/*
 * Runs one download request on a worker. It optionally rewrites the request through an image
 * processor, then downloads through the config's strategy with a throttled progress listener. It
 * resolves the body with the per-request resolver or the config's resolver. It then removes itself
 * from the TaskManager and posts a success or error notifier to the handler, or runs it inline. A
 * volatile cancel flag is checked before and after each blocking step, and view bindings are
 * tracked through manager tags matched against the request's task id.
 */
package prineNo.endInte.inInstantiated.downloader;

import android.os.Handler;
import android.os.Looper;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.download2.DownloadStrategy;
import prineNo.endInte.inInstantiated.listener.ProgressListener;
import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.endInte.inInstantiated.platform.common.resolve.Result;
import prineNo.endInte.inInstantiated.http.downloader.image.ImageProcessor;
import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.IOException;

public class RequestTask implements Runnable {
    private static final String LOG_TAG = StringDecoder.decode((byte) 63,
            new byte[]{},
            new byte[]{});
    private DownloadConfig config;
    private ProgressListener progressListener;
    DownloadRequest request;
    /**
     * Volatile because setViewTarget may run on a thread other than the one executing run().
     */
    volatile ViewTarget viewTarget;
    private TaskManager manager;
    private Handler handler;
    private boolean runInline = false;
    /**
     * Written by cancel() from any thread and read by run() between steps.
     */
    volatile boolean cancelled;
    /**
     * Read by setViewTarget to show the current progress on a newly attached view.
     */
    int progress = 0;

    public RequestTask(TaskManager taskManager, DownloadRequest request, ViewTarget viewTarget,
                       Handler handler) {
        this.progressListener = new ThrottledProgressListener(this);
        this.manager = taskManager;
        this.config = taskManager.getConfig();
        this.request = request;
        this.viewTarget = viewTarget;
        this.handler = handler;
    }

    private boolean checkCancelled() {
        // Cancellation reports code 4, so each early return from run() still detaches the task and
        // notifies.
        if (cancelled) {
            reportError(4, null);
            return true;
        }
        return false;
    }

    public void setRunInline(boolean runInline) {
        this.runInline = runInline;
    }

    public DownloadRequest getRequest() {
        return request;
    }


    // Error codes: 0 unexpected failure, 1 I/O failure, 2 unsuccessful result,
    // 3 parse failure, 4 cancelled.
    @Override
    public void run() {
        if (checkCancelled()) {
            return;
        }
        RequestOptions options = request.getOptions();
        if (options != null) {
            ImageProcessor formatter = options.getImageProcessor();
            if (formatter != null) {
                // The processed value is stored on the request as its custom title before the
                // download starts.
                String formattedUrl = formatter.compress(request.getUrl());
                request.setCustomTitle(formattedUrl);
            }
        }
        String rawBody;
        DownloadStrategy fetcher = config.getDownloadStrategy();
        try {
            rawBody = fetcher.downloadFile(request, progressListener);
            // Checked after each blocking step, so a cancel during download or parsing skips the
            // remaining work.
            if (checkCancelled())
                return;
            try {
                Resolver parser = null;
                if (options != null) {
                    parser = options.getParser();
                }
                // The per-request resolver takes priority, and the config's resolver is the
                // fallback.
                if (parser == null) {
                    parser = config.getResolver();
                }
                Result result = parser.resolve(rawBody);
                if (checkCancelled())
                    return;
                if (result.isSuccessful()) {
                    postSuccess(result);
                    return;
                }
                // The body resolved but was not successful, so code 2 carries the result's own
                // error.
                reportError(2, result.getError());
            } catch (Exception e) {
                AppLogger.error(LOG_TAG, e.getMessage());
                reportError(3, e.getMessage());
            }
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            reportError(1, e.getMessage());
        } catch (Exception e) {
            reportError(0, e.getMessage());
        }
    }

    private void reportError(int code, String message) {
        // The task leaves the manager before its notifier runs.
        detach();
        postOn(new CompletionNotifier(this, code, message), null);
    }

    private void postSuccess(Result result) {
        detach();
        postOn(new ResponseRunnable(this, result), null);
    }

    /**
     * Order is an explicit handler, then inline when runInline is set, else the task's handler.
     * Progress passes the handler, so it is never run inline.
     */
    private void postOn(Runnable runnable, Handler target) {
        if (target != null) {
            target.post(runnable);
        } else if (this.runInline) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }

    }

    private void detach() {
        this.manager.removeTask(this);
    }

    final void dispatchResult(ViewTarget target) {
        if (target != null) {
            // The tag is removed when the target is cleared or still belongs to this task. It is
            // kept only for a live target tagged by another task.
            if (this.isTargetCleared(target)) {
                this.manager.removeTag(target);
            } else if (!this.isTargetStale(target)) {
                this.manager.removeTag(target);
            }
        }

    }

    final boolean isTargetCleared(ViewTarget target) {
        return target.isCleared();
    }

    final boolean isTargetStale(ViewTarget target) {
        String tag = this.manager.getTag(target);
        // A missing tag never equals the task id, so it counts as stale.
        return !this.request.getTaskId().equals(tag);
    }

    final void reportProgress(long totalBytes, long downloadedBytes, int percent) {
        // Nothing is posted when no callback or view would receive it.
        if (this.request.getProgressCallback() != null || this.viewTarget != null) {
            this.postOn(new ProgressNotifier(this, totalBytes, downloadedBytes, percent), this.handler);
        }

    }

    public void cancel() {
        this.cancelled = true;
        // The running task notices the flag at its next check.
        this.config.getDownloadStrategy().deleteCache(this.request);
    }

    public void setViewTarget(ViewTarget view) {
        this.viewTarget = view;
        if (view != null) {
            // On the main thread the view updates directly; otherwise the update is posted to the
            // handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.setProgress(progress);
            } else {
                handler.post(new CurrentProgressNotifier(this, view));
            }
        }
    }

}
