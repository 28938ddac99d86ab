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


    private static volatile RequestManager instance;
    private static final String LOG_TAG ;


    static {
        LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0xd0);
    }

    private TaskManager engine;
    private DownloadConfig transport;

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

    private RequestManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private void checkInitialized() {
        if (transport == null) {

            throw new IllegalStateException(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xd0, new byte[]{}));
        }
    }

    private boolean tryAttach(String category, String body, ViewTarget tv) {
        return engine.attachListener(category, body, tv);
    }

    public void checkAndPrepare(String category, String body, ViewTarget tv) {
        if (tv == null) return;

        if (!engine.attachListener(category, body, tv)) {
            tv.setVisibility(View.GONE);
        } else {
            engine.putTag(tv, category);
        }
    }

    public void checkAndPrepare(String category, String body, ViewTarget tv, int id) {
        if (tv == null) return;

        if (!engine.attachListener(category, body, tv)) {
            tv.setProgress(id);
        } else {
            engine.putTag(tv, category);
        }
    }

    private DownloadRequest createRequest(Map<String, String> headers, String method, String category, String body, String mimeType, DownloadRequestCallback listener, ChunkProgressListener pl, RequestOptions options) {
        DownloadRequest req = new DownloadRequest(headers,method, category, body, mimeType, listener, pl, options);
        return req;
    }

    public Object execute(Map<String, String> headers, String url, String method, String imageExtension,String accept){
        return execute(headers,url,method,imageExtension,accept,null);
    }

    public Object execute(Map<String, String> headers, String url, String method, String imageExtension,String accept,RequestOptions options){
        return execute(null,headers,url,method,imageExtension,accept,options);
    }

    public Object execute(ViewTarget tv,
                          Map<String, String> headers,
                          String url,
                          String method,
                          String imageExtension,
                          String accept,
                          RequestOptions options
    ) {
       return execute(tv,headers,url,method,imageExtension,accept,null,options);
    }

    public Object execute(ViewTarget tv,
                          Map<String, String> headers,
                          String url,
                          String method,
                          String imageExtension,
                          String accept,
                          ChunkProgressListener progressListener,
                          RequestOptions options
                          ) {
        checkInitialized();

        boolean needBind = tv != null;
        if (needBind) {

            engine.putTag(tv, url);
        }

        ResultCapture capture;

        DownloadRequestCallback callback = capture = new ResultCapture(this) ;

        DownloadRequest req = createRequest(headers, url, method, imageExtension,accept, callback, progressListener, options);
        RequestTask task = new RequestTask(engine, req, tv,mainHandler);
        // Runs the request on the calling thread and returns what the callback captured.
        task.setRunInline(true);
        task.run();
        return capture.getResult();
    }

    public void enqueue(Map<String, String> headers, String url, String method, String imageExtension,String mimeType,DownloadRequestCallback callback){
        enqueue(headers,url,method,imageExtension,mimeType,callback,null);
    }
    public void enqueue(Map<String, String> headers, String url, String method, String imageExtension,String mimeType,DownloadRequestCallback callback,RequestOptions options){
        this.enqueue(headers,url,method,imageExtension,mimeType,callback,null,options);
    }

    public void enqueue(
                        Map<String, String> headers,
                        String url,
                        String method,
                        String imageExtension,
                        String mimeType,
                        DownloadRequestCallback callback,
                        ChunkProgressListener progressListener,
                        RequestOptions options
    ) {
        this.enqueue(null,headers,url,method,imageExtension,mimeType,callback,progressListener,options);
    }

    public void enqueue(ViewTarget tv,
                        Map<String, String> headers,
                        String url,
                        String method,
                        String imageExtension,
                        String mimeType,
                        DownloadRequestCallback callback,
                        RequestOptions options
                        ) {
        this.enqueue(tv,headers,url,method,imageExtension,mimeType,callback,null,options);
    }
    public void enqueue(ViewTarget tv,
                        Map<String, String> headers,
                        String url,
                        String method,
                        String imageExtension,
                        String mimeType,
                        DownloadRequestCallback callback,
                        ChunkProgressListener progressListener,
                        RequestOptions options
                        ) {
        try {
            checkInitialized();

            boolean needBind = tv != null;
            if (needBind) {

                engine.putTag(tv, url);
            }

            if (tryAttach(url, method, tv)) {

                return;
            }

            DownloadRequest req = createRequest(headers, url, method, imageExtension,mimeType, callback, progressListener, options);
            RequestTask task = new RequestTask(engine, req, tv,mainHandler);
            engine.submit(task);
        } catch (Exception ex) {
            AppLogger.error(LOG_TAG, ex.getMessage());
        }
    }


    public synchronized void seCompile(DownloadConfig transport){
        if (transport == null) {
             throw new IllegalArgumentException(
                     StringDecoder.decodeKeyFirst((byte) 0xd0,
                             new byte[]{},
                             new byte[]{})
             );
        }
        this.transport = transport;
        engine = new TaskManager(transport);
    }

    public int resolveType(String prefix) {
        return engine.countTasksWithPrefix(prefix);
    }
}
