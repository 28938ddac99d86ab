/*
 * Collects an optional executor, download strategy, resolver and thread counts, then builds a
 * DownloadConfig. build() first fills every missing piece with a default from ExecutorFactory,
 * then passes the whole builder to the DownloadConfig constructor, which reads the package-private
 * fields. The thread counts only matter when no executor is supplied, because they size the
 * default pool. Setters return this so calls can be chained.
 */
package prineNo.endInte.inInstantiated.downloader;

import android.content.Context;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.download2.DownloadStrategy;
import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.concurrent.Executor;

public class FetcherBuilder {

    public static final int DEFAULT_MAX_THREADS = 4;
    public static final int DEFAULT_MIN_THREADS = 3;
    private int minThreads = DEFAULT_MIN_THREADS;
    private int maxThreads = DEFAULT_MAX_THREADS;
    Resolver parser;
    DownloadStrategy fetcher;
    Executor executor;
    Context appContext;
    boolean executorSupplied;

    public FetcherBuilder(Context context) {
        appContext = context.getApplicationContext();
    }


    private void initDefaults() {
        if (executor == null) {
            // Pool size is the larger of the two counts, so a minimum above the maximum still
            // wins: min 5 and max 4 give 5 threads.
            executor = ExecutorFactory.newThreadPool(Math.max(minThreads, maxThreads), Thread.NORM_PRIORITY);
        } else {
            // Marks that the executor came from the caller rather than from the default pool.
            executorSupplied = true;
        }
        if (fetcher == null) {
            fetcher = ExecutorFactory.createDownloadStrategy();
        }
        if (parser == null) {
            parser = ExecutorFactory.createResolver();
        }
    }

    public FetcherBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloadConfig build() {
        // Defaults must be filled in before DownloadConfig reads the fields from this builder.
        initDefaults();
        return new DownloadConfig(this);
    }

    public FetcherBuilder setMaxThreads(int count) {
        // The count is used only when build() creates its own pool, so once an executor is set it
        // has no effect and a message is logged.
        if (this.executor != null) {
            AppLogger.info(DownloadConfig.getTag(),
                    StringDecoder.decode((byte) -102,
                            new byte[]{},
                            new byte[]{}));
        }

        // Clamps the count to 1..10: 0 becomes 1 and 15 becomes 10.
        if (count < 1) {
            count = 1;
        } else if (count > 10) {
            count = 10;
        }

        this.maxThreads = count;
        return this;
    }

    public FetcherBuilder setParser(Resolver parser) {
        this.parser = parser;
        return this;
    }

    public FetcherBuilder setMinThreads(int count) {
        if (this.executor != null) {
            AppLogger.info(DownloadConfig.getTag(),
                    StringDecoder.decode((byte) -102,
                            new byte[]{},
                            new byte[]{}));
        }

        // Unlike the maximum, this value is not clamped, and through Math.max it can still set the
        // pool size.
        this.minThreads = count;
        return this;
    }

    public FetcherBuilder setFetcher(DownloadStrategy fetcher) {
        this.fetcher = fetcher;
        return this;
    }
}
