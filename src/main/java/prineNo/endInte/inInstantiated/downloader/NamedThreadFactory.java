/*
 * Creates threads that join the constructing thread's group and all share one priority. Each name
 * is a per-factory prefix holding a pool number, followed by a per-factory counter that starts at
 * 1.
 */
package prineNo.endInte.inInstantiated.downloader;

import decoding.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {

    private AtomicInteger threadNumber = new AtomicInteger(1);
    /**
     * Static, so it is shared by all factories and each factory's prefix gets its own number: the
     * first factory gets 1, the next gets 2.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);

    private ThreadGroup group;

    private String namePrefix;
    private int priority;

    /**
     * @param priority thread priority, [1-10]
     */
    public NamedThreadFactory(int priority) {
        this.priority = priority;

        group = Thread.currentThread().getThreadGroup();
        namePrefix = StringDecoder.decodeKeyed(new byte[]{}, (byte) 80,
                new byte[]{}) +
                poolNumber.getAndIncrement() +
                StringDecoder.decodeTrailingKey(new byte[]{},
                        new byte[]{}, (byte) 80);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement());
        t.setPriority(priority);
        // A new thread inherits daemon status from the thread that creates it, so this forces pool
        // threads to be non-daemon.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        return t;
    }
}
