package sdk.core.runtime.scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game activity's start-up work on the main thread. Work posted "when ready" waits
 * until the scheduler is started (the activity's root view has been laid out), then runs after
 * its delay; urgent work goes ahead of the rest that is waiting.
 */
public final class TaskScheduler {
    private static TaskScheduler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Waiting> waiting = new ArrayList<>();
    private boolean started;
    private boolean paused;

    private static final class Waiting {
        final Runnable task;
        final long delayMillis;

        Waiting(Runnable task, long delayMillis) {
            this.task = task;
            this.delayMillis = delayMillis;
        }
    }

    private TaskScheduler() {
    }

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public static boolean isReady() {
        return getInstance().started;
    }

    public static void postDelayed(Runnable task, long delayMillis, boolean urgent) {
        TaskScheduler scheduler = getInstance();
        if (urgent && delayMillis <= 0) {
            scheduler.handler.postAtFrontOfQueue(task);
        } else {
            scheduler.handler.postDelayed(task, delayMillis);
        }
    }

    /** Posts the task now when the scheduler is ready (or waitForReady is false), else keeps it until start. */
    public static synchronized void postWhenReady(Runnable task, long delayMillis, boolean urgent, boolean waitForReady) {
        TaskScheduler scheduler = getInstance();
        if (scheduler.started || !waitForReady) {
            postDelayed(task, delayMillis, urgent);
        } else if (urgent) {
            scheduler.waiting.add(0, new Waiting(task, delayMillis));
        } else {
            scheduler.waiting.add(new Waiting(task, delayMillis));
        }
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized void start() {
        started = true;
        if (!paused) {
            drain();
        }
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        if (started) {
            drain();
        }
    }

    /** Drops all waiting and posted work; the scheduler must be started again. */
    public synchronized void release() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        started = false;
    }

    private void drain() {
        for (Waiting item : waiting) {
            handler.postDelayed(item.task, item.delayMillis);
        }
        waiting.clear();
    }
}
