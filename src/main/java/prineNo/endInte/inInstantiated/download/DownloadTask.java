/*
 * Runnable that performs one download. It builds an OkHttp request tagged with a key made from the
 * URL and the filename's hash, runs it synchronously through HttpCore, and streams the body into
 * the request's file in 1 KB chunks. It reports through the request's DownloadCallback and
 * ProgressCallback. The byte counters are kept in fields, so attachListener can work out a
 * percentage when a view target is attached partway through. A ViewTarget gets progress only while
 * it is not cleared and the manager still maps it to this request's URL. When run ends normally,
 * the listener is unbound from the manager.
 */
package prineNo.endInte.inInstantiated.download;

import android.os.Handler;

import decoding.StringDecoder;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;
import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;
import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;
import prineNo.endInte.inInstantiated.http.HttpCore;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Runnable {

    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 114, new byte[]{});
    /**
     * 是否使用同步调用
     */
    private boolean synchronous = false;
    private DownloadManager manager;
    /**
     * Volatile so a listener set by attachListener is seen by the thread executing run; readers
     * copy it into a local so the null check and the later use see the same object.
     */
    private volatile ViewTarget listener;
    private DownloadRequest request;
    private DownloadCallback callback;
    private ProgressCallback progressCallback;
    /**
     * Updated after every chunk; totalBytes is the body's contentLength, which OkHttp reports as
     * -1 when the length is unknown.
     */
    private long totalBytes;
    private long bytesDone;

    private String buildTaskKey(DownloadRequest request) {
        return request.getUrl() + "" + request.getFilename().hashCode();
    }

    /**
     * 检测是否过期
     */
    private boolean isListenerStale(ViewTarget listener) {
        // Stale means the manager now maps this listener to another URL, for example a view that
        // was reused for another download, so progress for the old request must not reach it.
        String url = manager.getUrl(listener);
        // 根据绑定的链接判断是否过期
        return !request.getUrl().equals(url);
    }

    private boolean isListenerCancelled(ViewTarget listener) {
        return listener.isCleared();
    }


    public void notifyProgress(int progress) {
        ViewTarget listener = this.listener;
        if (listener == null) {
            return;
        }
        // Checks run in order: a missing listener, then a cleared one, then a stale one; only a
        // listener that passes all three gets setProgress.
        if (isListenerCancelled(listener)) {
            return;
        }
        if (isListenerStale(listener)) {
            return;
        }
        listener.setProgress(progress);
    }

    /**
     * 设置是否同步调用
     */
    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }


    public DownloadRequest getRequest() {
        return request;
    }

    /**
     * 是否是同步调用
     */
    public boolean isSynchronous() {
        return synchronous;
    }

    public DownloadTask(DownloadRequest request, DownloadManager manager, ViewTarget listener) {
        this.request = request;
        this.callback = request.getCallback();
        this.progressCallback = request.getProgressListener();
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        Request httpRequest = null;
        try {
            // Building can throw for a malformed URL. In that case onError receives
            // DownloadStates.STATE_ACTIVE as the code and run returns before the unbind step at
            // the end.
            httpRequest = new Request.Builder()
                    .url(request.getUrl())
                    .tag(buildTaskKey(request))
                    .build();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            if (callback != null) {
                callback.onError(this, DownloadStates.STATE_ACTIVE, e.getMessage());
            }
            return;
        }

        // try-with-resources closes the response, and with it the connection, on every path out of
        // this block.
        try (Response response = HttpCore.execute(httpRequest)) {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // The size comes from the response header, so it can be -1; progress then reports
                // a negative total.
                final long contentLength = body.contentLength();    // 文件总大小
                try (InputStream byteStream = body.byteStream();          // 获取输入流
                     FileOutputStream fos = new FileOutputStream(request.getFile())) { // 输出到文件

                    // 流式写入文件，避免内存溢出
                    byte[] buffer = new byte[1024]; // 定义1KB缓存（根据需求调整）
                    int len;           //每次读取的文件长度
                    long fileOffset = 0;//偏移量

                    // read returns -1 at end of stream; each chunk is written with its real
                    // length, so a short final read writes no stale bytes.
                    while ((len = byteStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);        // 写入缓冲区到文件
                        fileOffset += len;

                        // Both counters are refreshed on every chunk, so attachListener always
                        // sees the latest position.
                        bytesDone = fileOffset;
                        totalBytes = contentLength;

                        if (progressCallback != null) {
                            progressCallback.onProgress(this, fileOffset, contentLength);
                        }
                    }
                }
                // onSuccess runs only after the inner try has closed the input and output streams,
                // so the file is complete on disk when the callback reads it.
                if (callback != null) {
                    callback.onSuccess(this, request.getFile());
                }
            } else {
                if (callback != null) {
                    // A non-2xx status reports DownloadStates.STATE_DONE as the code, with
                    // response.toString() as the message.
                    callback.onError(this, DownloadStates.STATE_DONE, response.toString());
                }
            }
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
            if (callback != null) {
                callback.onError(this, DownloadStates.STATE_IDLE, e.getMessage());
            }
        }
        // The binding is released once the download ends, so the manager no longer maps this
        // listener to this request.
        ViewTarget listener = this.listener;
        if (listener != null) {
            manager.unbindTag(listener);
        }
    }

    public void attachListener(ViewTarget listener, Handler handler) {
        this.listener = listener;
        if (listener != null) {
            long totalBytes = this.totalBytes;
            // A total of 0 (no chunk read yet) is replaced by Integer.MAX_VALUE to avoid dividing
            // by zero, which gives 0%. Example: bytesDone 512 and totalBytes 2048 gives 25.
            if (totalBytes == 0) {
                totalBytes = Integer.MAX_VALUE;
            }
            int progress = (int) (((float) this.bytesDone / (float) totalBytes) * 100f);
            // The initial progress is posted through the handler, so ProgressNotifier runs on that
            // handler's thread rather than the caller's.
            handler.post(new ProgressNotifier(this, listener, progress));
        }
    }


}
