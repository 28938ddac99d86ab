/*
 * Process-wide singleton that runs downloads using a DownloadConfig, which init must set before
 * any download call or checkConfigured throws. enqueue skips duplicate url and filename pairs,
 * builds a cache file in a subfolder chosen by type, wraps it in a DownloadTask whose request
 * carries the manager's default callbacks, and submits the task to the config's executor.
 * downloadSync instead runs the task on the calling thread and returns the file captured by a
 * FileCallback. ViewTargets can be attached to a running task's progress and linked to a URL
 * through their view hash code.
 */
package prineNo.endInte.inInstantiated.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;
import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;
import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static DownloadManager instance;
    private DownloadConfig config;
    /**
     * Holds asynchronous tasks; enqueue and attachListener access it only inside synchronized
     * (tasks).
     */
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Each request is built with the manager's default callbacks, while the caller's own callbacks
     * are kept in these maps keyed by task.
     */
    Map<DownloadTask, DownloadCallback> callbacks = Collections.synchronizedMap(new HashMap<>());
    Map<DownloadTask, ProgressCallback> progressCallbacks = Collections.synchronizedMap(new HashMap<>());
    /**
     * Bound to the main looper and handed to tasks in attachListener, so listener updates are
     * posted to the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Linear scan over tasks; the caller must already hold the tasks lock. A null url is compared
     * as an empty string.
     */
    private boolean hasTask(String url, String filename) {
        if (url == null) url = "";
        for (DownloadTask t : tasks) {
            DownloadRequest r = t.getRequest();
            if (url.equals(r.getUrl()) && filename.equals(r.getFilename())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否已配置
     */
    private void checkConfigured() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, (byte) 76, new byte[]{}));
        }
    }

    /**
     * 根据URL生成唯一文件名
     */
    private String generateFileName(String url) {
        // Combines the hash of the given string with the current time in milliseconds, so repeated
        // calls with the same input get different names unless they fall in the same millisecond.
        return url.hashCode() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 76) + System.currentTimeMillis();
    }

    private File buildCacheFile(String url, int type) {
        File cacheDir = config.getDirectory();

        // Types 0, 1 and 2 each append a subfolder. Any other value, such as the 3 passed by
        // downloadSync, leaves the file directly in the configured directory.
        if (type == 0) {
            cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 76));
        } else if (type == 1) {
            cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, (byte) 76, new byte[]{}));

        } else if (type == 2) {
            cacheDir = new File(cacheDir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 76));
        }
        // mkdirs also creates missing parent folders; its result is not checked.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        String fileName = generateFileName(url);
        return new File(cacheDir, fileName);
    }

    /**
     * The instance is created lazily on the first call; contexts passed to later calls are
     * ignored.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void enqueue(int type, final String url, final String filename, DownloadCallback callback) {
        enqueue(type, url, filename, callback, null);
    }

    /**
     * Attaches the view target to the first task with the same url and filename, together with the
     * main-thread handler. Nothing happens when no task matches.
     */
    public void attachListener(String url, String filename, ViewTarget viewTarget) {
        checkConfigured();
        synchronized (tasks) {
            if (url == null) url = "";
            for (DownloadTask t : tasks) {
                DownloadRequest r = t.getRequest();
                if (url.equals(r.getUrl()) && filename.equals(r.getFilename())) {
                    t.attachListener(viewTarget, mainHandler);
                    break;
                }
            }
        }
    }

    /**
     * The view hash code is the key, so binding the same view again replaces its earlier URL.
     */
    public void unbindTag(ViewTarget viewTarget) {
        urlsById.remove(viewTarget.getViewHashCode());
    }

    public void bindTag(ViewTarget viewTarget, String url) {
        urlsById.put(viewTarget.getViewHashCode(), url);
    }

    public File downloadSync(final String url, final String filename) {
        File file = buildCacheFile(filename, 3);
        return downloadSync(file, url, filename);
    }

    /**
     * Replaces any config set earlier; a null config is rejected.
     */
    public synchronized void init(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode((byte) 76, new byte[]{}, new byte[]{}));
        }
        this.config = config;
    }


    /**
     * Maps a view hash code to the last URL bound for that view.
     */
    private Map<Integer, String> urlsById = Collections.synchronizedMap(new HashMap<>());

    public String getUrl(ViewTarget viewTarget) {
        return urlsById.get(viewTarget.getViewHashCode());
    }


    private Context appContext;
    /**
     * Created with this manager and placed in every enqueued request.
     */
    private DownloadCallback defaultCallback = new MainThreadCallback(this);
    private ProgressCallback defaultProgressCallback = new MainThreadProgressCallback(this);

    /**
     * 异步下载
     */
    public void enqueue(int type, final String url, final String filename, DownloadCallback callback, ProgressCallback progressCallback) {
        enqueue(type, url, filename, null, callback, progressCallback);
    }

    public void enqueue(int type, final String url, final String filename, ViewTarget viewTarget, DownloadCallback callback, ProgressCallback progressCallback) {
        checkConfigured();
        // The duplicate check and the add happen under one lock, so two concurrent enqueues of the
        // same pair cannot both add a task.
        synchronized (tasks) {
            // A duplicate returns silently, and the callbacks passed in this call are not
            // registered.
            if (hasTask(url, filename)) {
                return;
            }
            File file = buildCacheFile(filename, type);
            DownloadRequest request = new DownloadRequest(url, filename, file, defaultCallback, defaultProgressCallback);
            DownloadTask downloadTask = new DownloadTask(request, this, viewTarget);
            tasks.add(downloadTask);

            if (callback != null) {
                callbacks.put(downloadTask, callback);
            }
            if (progressCallback != null) {
                progressCallbacks.put(downloadTask, progressCallback);
            }
            if (viewTarget != null) {
                bindTag(viewTarget, request.getUrl());
            }
            // Submitted while the lock is still held; with a thread pool, execute returns at once.
            config.getExecutor().execute(downloadTask);
        }
    }

    /**
     * 同步下载
     */
    public File downloadSync(File file, final String url, String filename) {
        return downloadSync(file, url, filename, null);
    }

    public File downloadSync(File file, final String url, String filename, ProgressCallback progressCallback) {
        return downloadSync(file, url, filename, null, progressCallback);
    }

    public File downloadSync(File file, final String url, String filename, ViewTarget viewTarget, ProgressCallback progressCallback) {
        checkConfigured();
        // 使用FileCallback接收结果
        FileCallback callback = new FileCallback(this);
        DownloadRequest request = new DownloadRequest(url, filename, file, callback, progressCallback);
        DownloadTask downloadTask = new DownloadTask(request, this, viewTarget);

        downloadTask.setSynchronous(true);
        // The sync task is registered in the callback maps but not in tasks, so hasTask and
        // attachListener never see it.
        callbacks.put(downloadTask, callback);
        if (progressCallback != null) {
            progressCallbacks.put(downloadTask, progressCallback);
        }
        // 同步等待完成
        downloadTask.run();
        return callback.getFile();
    }
}
