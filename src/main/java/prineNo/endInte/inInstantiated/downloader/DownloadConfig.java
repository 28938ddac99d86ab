/*
 * Holds settings copied one by one from a FetcherBuilder: the context, executor, download strategy
 * and resolver, plus whether the executor was supplied. Other classes read them through getters,
 * and TaskManager takes its executor from here.
 */
package prineNo.endInte.inInstantiated.downloader;

import android.content.Context;

import prineNo.endInte.inInstantiated.download2.DownloadStrategy;
import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;

import java.util.concurrent.Executor;

public class DownloadConfig {
    private final Context context;
    private final Executor executor;
    private final DownloadStrategy downloadStrategy;
    private final Resolver resolver;
    private static final String TAG;

    static {
        TAG = "";
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Copied from the builder's executorSupplied flag and exposed as it is.
     */
    private final boolean executorSupplied;

    public boolean isExecutorSupplied() {
        return executorSupplied;
    }

    public Executor getExecutor() {
        return executor;
    }

    public DownloadStrategy getDownloadStrategy() {
        return downloadStrategy;
    }

    public Context getContext() {
        return context;
    }

    public Resolver getResolver() {
        return resolver;
    }

    /**
     * Package-private, so only code in this package can build one. The builder's fetcher becomes
     * the download strategy and its parser becomes the resolver.
     */
    DownloadConfig(FetcherBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        this.executorSupplied = builder.executorSupplied;
        this.downloadStrategy = builder.fetcher;
        this.resolver = builder.parser;
    }
}
