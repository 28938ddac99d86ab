/*
 * Entry point for download requests, kept as one lazily created instance that init must configure
 * before use. init stores a DownloadConfig and builds a TaskManager. The enqueue overloads narrow
 * to one method that tags an optional view, reuses a running task through attachListener when
 * possible, and otherwise submits a RequestTask. The execute overloads instead run a RequestTask
 * on the calling thread and return what a ResultCapture collected. checkAndPrepare rebinds a view
 * to a task that may already exist.
 */
package prineNo.endInte.inInstantiated.downloader;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;
import prineNo.endInte.inInstantiated.listener.DownloadRequestCallback;
import prineNo.endInte.inInstantiated.listener.ChunkProgressListener;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Map;

public class RequestManager {


    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile RequestManager instance;
    private static final String LOG_TAG ;


    static {
        // Decoded once when the class loads and used as the tag for errors logged by enqueue.
        LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0xd0);
    }

    private TaskManager taskManager;
    private DownloadConfig config;

    private Handler mainHandler;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * The handler is bound to the main looper, so anything posted through it runs on the main
     * thread whatever thread created the instance.
     */
    private RequestManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * config stays null until init succeeds, so every public path that calls this fails fast with
     * IllegalStateException before touching taskManager.
     */
    private void checkInitialized() {
        if (config == null) {

            throw new IllegalStateException(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xd0, new byte[]{}));
        }
    }

    private boolean tryAttach(String taskId, String url, ViewTarget viewTarget) {
        return taskManager.attachListener(taskId, url, viewTarget);
    }

    /**
     * Skips checkInitialized, so init must have run first or the taskManager call throws
     * NullPointerException; when attachListener returns false the view is hidden, otherwise the
     * view is tagged with taskId.
     */
    public void checkAndPrepare(String taskId, String url, ViewTarget viewTarget) {
        if (viewTarget == null) return;

        if (!taskManager.attachListener(taskId, url, viewTarget)) {
            viewTarget.setVisibility(View.GONE);
        } else {
            taskManager.putTag(viewTarget, taskId);
        }
    }

    /**
     * Same as the other overload, except that an unattached view shows the given progress value
     * instead of being hidden.
     */
    public void checkAndPrepare(String taskId, String url, ViewTarget viewTarget, int progress) {
        if (viewTarget == null) return;

        if (!taskManager.attachListener(taskId, url, viewTarget)) {
            viewTarget.setProgress(progress);
        } else {
            taskManager.putTag(viewTarget, taskId);
        }
    }

    private DownloadRequest createRequest(Map<String, String> headers, String taskId, String url, String path, String target, DownloadRequestCallback callback, ChunkProgressListener progressListener, RequestOptions options) {
        return new DownloadRequest(headers,taskId, url, path, target, callback, progressListener, options);
    }

    /**
     * The shorter execute overloads fill the missing view target, options and progress listener
     * with null and all end in the full overload below.
     */
    public Object execute(Map<String, String> headers, String taskId, String url, String path,String target){
        return execute(headers,taskId,url,path,target,null);
    }

    public Object execute(Map<String, String> headers, String taskId, String url, String path,String target,RequestOptions options){
        return execute(null,headers,taskId,url,path,target,options);
    }

    public Object execute(ViewTarget viewTarget,
                          Map<String, String> headers,
                          String taskId,
                          String url,
                          String path,
                          String target,
                          RequestOptions options
    ) {
       return execute(viewTarget,headers,taskId,url,path,target,null,options);
    }

    public Object execute(ViewTarget viewTarget,
                          Map<String, String> headers,
                          String taskId,
                          String url,
                          String path,
                          String target,
                          ChunkProgressListener progressListener,
                          RequestOptions options
                          ) {
        // Unlike enqueue, this is not wrapped in try/catch, so an uninitialized manager throws
        // straight to the caller.
        checkInitialized();

        boolean needBind = viewTarget != null;
        if (needBind) {

            taskManager.putTag(viewTarget, taskId);
        }

        // Used as the request callback so the synchronous run leaves its payload where this method
        // can read it back.
        ResultCapture capture = new ResultCapture(this);

        DownloadRequest req = createRequest(headers, taskId, url, path,target, capture, progressListener, options);
        // execute never calls attachListener, so it always builds a new task even if one for
        // taskId is already running.
        RequestTask task = new RequestTask(taskManager, req, viewTarget,mainHandler);
        // Runs the request on the calling thread and returns what the callback captured.
        task.setRunInline(true);
        task.run();
        // Holds the last onSuccess payload, or null if the request failed or never reported
        // success.
        return capture.getResult();
    }

    /**
     * These overloads pass null for each argument they lack and end in the nine-argument enqueue
     * below.
     */
    public void enqueue(Map<String, String> headers, String taskId, String url, String path,String target,DownloadRequestCallback callback){
        enqueue(headers,taskId,url,path,target,callback,null);
    }
    public void enqueue(Map<String, String> headers, String taskId, String url, String path,String target,DownloadRequestCallback callback,RequestOptions options){
        this.enqueue(headers,taskId,url,path,target,callback,null,options);
    }

    public void enqueue(
                        Map<String, String> headers,
                        String taskId,
                        String url,
                        String path,
                        String target,
                        DownloadRequestCallback callback,
                        ChunkProgressListener progressListener,
                        RequestOptions options
    ) {
        this.enqueue(null,headers,taskId,url,path,target,callback,progressListener,options);
    }

    public void enqueue(ViewTarget viewTarget,
                        Map<String, String> headers,
                        String taskId,
                        String url,
                        String path,
                        String target,
                        DownloadRequestCallback callback,
                        RequestOptions options
                        ) {
        this.enqueue(viewTarget,headers,taskId,url,path,target,callback,null,options);
    }
    public void enqueue(ViewTarget viewTarget,
                        Map<String, String> headers,
                        String taskId,
                        String url,
                        String path,
                        String target,
                        DownloadRequestCallback callback,
                        ChunkProgressListener progressListener,
                        RequestOptions options
                        ) {
        // Any exception, including the one from checkInitialized, is logged with only its message
        // and is not rethrown, so the caller gets no sign of failure.
        try {
            checkInitialized();

            boolean needBind = viewTarget != null;
            if (needBind) {

                taskManager.putTag(viewTarget, taskId);
            }

            // When attachListener reports a match, the existing task serves this request and no
            // new one is submitted; viewTarget may be null at this point.
            if (tryAttach(taskId, url, viewTarget)) {

                return;
            }

            DownloadRequest req = createRequest(headers, taskId, url, path,target, callback, progressListener, options);
            RequestTask task = new RequestTask(taskManager, req, viewTarget,mainHandler);
            taskManager.submit(task);
        } catch (Exception ex) {
            AppLogger.error(LOG_TAG, ex.getMessage());
        }
    }


    /**
     * synchronized serialises concurrent init calls; each call replaces config and builds a new
     * TaskManager, so tasks held by the earlier manager are no longer reachable through this
     * instance.
     */
    public synchronized void init(DownloadConfig config){
        if (config == null) {
             throw new IllegalArgumentException(
                     StringDecoder.decodeKeyFirst((byte) 0xd0,
                             new byte[]{},
                             new byte[]{})
             );
        }
        this.config = config;
        taskManager = new TaskManager(config);
    }

    /**
     * Also skips checkInitialized, so calling it before init throws NullPointerException.
     */
    public int countTasks(String pathPrefix) {
        return taskManager.countTasksWithPrefix(pathPrefix);
    }
}
