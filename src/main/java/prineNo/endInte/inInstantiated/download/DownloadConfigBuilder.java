/*
 * Collects download settings (retry count, worker thread count, cache directory and executor) and,
 * when build is called, fills in whatever is still missing before passing itself to
 * DownloadConfig. The setters return the builder so calls can be chained. build runs initDefaults
 * first, so a thread pool is created only when no executor was supplied. The cache directory falls
 * back to one derived from the application context.
 */
package prineNo.endInte.inInstantiated.download;

import android.content.Context;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.downloader.ExecutorFactory;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfigBuilder {
    public static final int DEFAULT_MAX_RETRIES = 3;
    public static final int DEFAULT_THREAD_COUNT = 4;
    private int maxRetries = DEFAULT_MAX_RETRIES;
    private int threadCount = DEFAULT_THREAD_COUNT;
    /**
     * Holds the application context rather than the context passed in, so the builder does not
     * keep an Activity alive.
     */
    Context appContext;
    File cacheDir;
    Executor executor;
    /**
     * initDefaults sets this to true when the caller supplied the executor, which tells it apart
     * from a pool created here.
     */
    boolean executorSupplied;

    public DownloadConfigBuilder(Context context) {
        appContext = context.getApplicationContext();
    }


    private void initDefaults() {
        if (executor == null) {
            // The pool is sized from threadCount as it stands at build time, so setThreadCount
            // only takes effect if it is called before build.
            executor = ExecutorFactory.newThreadPool(threadCount, Thread.NORM_PRIORITY);
        } else {
            executorSupplied = true;
        }
        if (cacheDir == null) {
            cacheDir = DownloadConfig.getDiskCacheDir(appContext, StringDecoder.decode((byte) -74, new byte[]{}, new byte[]{}));
        }
    }


    public DownloadConfigBuilder setThreadCount(int threadCount) {
        if (executor != null) {
            AppLogger.info(DownloadConfig.getTag(), StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}));
        }
        // Clamps the value to the range 1..10. For example, 0 becomes 1, 25 becomes 10 and 4 is
        // kept as 4.
        if (threadCount < 1) {
            this.threadCount = 1;
        } else if (threadCount > 10) {
            this.threadCount = 10;
        } else {
            //默认线程池最大同时下载10个，即使设置再高也无用
            this.threadCount = threadCount;
        }
        return this;
    }

    /**
     * 设置磁盘缓存目录
     *
     * @param cacheDir 缓存目录
     * @return 构建器实例
     */
    public DownloadConfigBuilder setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public DownloadConfig build() {
        initDefaults();
        return new DownloadConfig(this);
    }

    public DownloadConfigBuilder setMaxRetries(int maxRetries) {
        if (executor != null) {
            AppLogger.info(DownloadConfig.getTag(), StringDecoder.decode(new byte[]{}, (byte) -74, new byte[]{}));
        }
        // Unlike the thread count, the retry count is stored without any range check.
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Once an executor is supplied, the thread count is no longer used, because initDefaults
     * creates a pool only when executor is null.
     */
    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }
}
