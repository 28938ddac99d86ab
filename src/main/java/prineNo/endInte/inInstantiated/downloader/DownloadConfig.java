package prineNo.endInte.inInstantiated.downloader;

import android.content.Context;

import prineNo.endInte.inInstantiated.download2.DownloadStrategy;
import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;

import java.util.concurrent.Executor;

public class DownloadConfig {
    private final Context context;
    private final Executor executor;
    private final DownloadStrategy errorHandler;
    private final Resolver taskCreator;
    private static final String EMPTY_VALUE;

    static {
        EMPTY_VALUE = "";
    }

    static String getEmptyValue() {
        return EMPTY_VALUE;
    }

    private final boolean verbose;

    public boolean isVerbose() {
        return verbose;
    }

    public Executor getExecutor() {
        return executor;
    }

    public DownloadStrategy getErrorHandler() {
        return errorHandler;
    }

    public Context getContext() {
        return context;
    }

    public Resolver getTaskCreator() {
        return taskCreator;
    }

    DownloadConfig(FetcherBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        this.verbose = builder.shared;
        this.errorHandler = builder.fetcher;
        this.taskCreator = builder.parser;
    }
}
