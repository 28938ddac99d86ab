/*
 * Static factory for the downloader's default parts: a file download strategy, a string resolver,
 * and a fixed-size thread pool whose threads get their names and priority from NamedThreadFactory.
 */
package prineNo.endInte.inInstantiated.downloader;

import prineNo.endInte.inInstantiated.download2.DownloadStrategy;
import prineNo.endInte.inInstantiated.download2.FileDownloadStrategy;
import prineNo.endInte.inInstantiated.platform.common.resolve.Resolver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

    private static NamedThreadFactory createThreadFactory(int priority) {
        return new NamedThreadFactory(priority);
    }
    public static DownloadStrategy createDownloadStrategy() {
        return new FileDownloadStrategy();
    }

    public static Resolver createResolver() {
        return new StringResolver();
    }

    /**
     * Core and maximum size are both initPoolSize and the deque is unbounded, so the pool never
     * grows past initPoolSize and extra tasks wait in the queue. The 30 ms keep-alive does not
     * apply to core threads unless core timeout is turned on.
     */
    public static ExecutorService newThreadPool(int initPoolSize, int priority) {
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        NamedThreadFactory factory = createThreadFactory(priority);

        return new ThreadPoolExecutor(
                initPoolSize,
                initPoolSize,
                30,
                TimeUnit.MILLISECONDS,
                workQueue,
                factory
        );
    }
}
