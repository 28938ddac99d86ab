/*
 * Runs queued tasks one at a time on the main thread. Static enqueue methods add QueuedTask
 * entries to a shared priority queue, and start triggers runNext once. runNext polls the head and
 * posts a TaskRunner to a main-looper Handler, which calls runNext again when its task finishes.
 * The queue is static, while the running, paused, pending and stopped flags live on the instance
 * returned by getInstance. Once release or a failing task sets stopped, runNext ends the chain.
 */
package prineNo.endInte.inInstantiated.mtuf0blabc;

import android.os.Handler;
import android.os.Looper;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskQueue {
    public static final int NONE = 0x00;
    public static final int THRESHOLD_HIGH = 90;



    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 113, new byte[]{}, new byte[]{});
    public static final int PRIORITY_NORMAL = 50;
    public static final int UPPER_LIMIT = 80;
    public static final boolean ENABLE_CACHE = true;
    public static final boolean VERBOSE = false;
    public static final int TIMEOUT_DEFAULT = 2000;
    public static final int TIMEOUT_LONG = 2000;
    public static final int TIMEOUT_SHORT = 30;
    public static final int MIN_PRIORITY = 20;
    public static final int THRESHOLD_LOW = 45;
    public static final int THRESHOLD_MEDIUM = 70;
    public static final int CODE_FAILURE = 0b1111110010;
    public static final int INITIAL_COUNT = 0x01;
    public static final int MAX_QUEUE = 60;
    public static final int POLL_INTERVAL_MS = 2000;
    public static final int VERSION = 0x1;
    public static final int BATCH_SIZE = 40;
    private static TaskQueue instance = null;
    /**
     * Static and unbounded; PriorityBlockingQueue orders entries with QueuedTask.compareTo, so
     * poll returns any urgent task before any non-urgent one.
     */
    static Queue<QueuedTask> taskQueue = new PriorityBlockingQueue<>();
    boolean stopped = false;
    private boolean running = false;
    private boolean started = false;
    boolean paused = false;
    /**
     * Set by TaskRunner when it puts a task back during a pause; resume reads it to know whether
     * the run chain has to be restarted.
     */
    boolean pending = false;

    /**
     * Bound to the main looper, so every posted task runs on the main thread whichever thread
     * called runNext.
     */
    private Handler handler = new Handler(Looper.getMainLooper());



    public static boolean isEmpty() {
        return taskQueue.size() == 0;
    }

    public static final boolean USE_MAIN_LOOPER = true;
    private TaskQueue() {
    }

    /**
     * Shorthand for an urgent task that waits while paused and stops the queue if it throws.
     */
    public static void enqueueUrgent(Runnable task, int priority) {
        enqueue(task, priority, true);

    }



    public static final int DELAY_MS = 1000;
    public static void enqueue(Runnable task, int priority, boolean urgent) {

        enqueue(task, priority, urgent, false);

    }

    public static void enqueue(Runnable task, int priority, boolean urgent, boolean whenPaused) {

        enqueue(task, priority, urgent, whenPaused, false);

    }

    /**
     * The QueuedTask is built before the null check so a rejected entry can still be logged; a
     * null task is dropped, not queued. Adding alone does not run anything: the task waits until a
     * running chain or a call to start, resume or runNext reaches it.
     */
    public static void enqueue(Runnable task, int priority, boolean urgent, boolean whenPaused, boolean ignoreErrors) {
        QueuedTask queuedTask = new QueuedTask(task, priority, urgent, whenPaused, ignoreErrors);
        if (task==null){
            AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 113) + queuedTask);

            return;
        }
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 113) + queuedTask);
        taskQueue.add(queuedTask);

    }

    public void resume() {
        paused = false;
        // Restarts only when a task was deferred during the pause, since that deferral ended the
        // chain without calling runNext.
        if (pending) {
            pending = false;
            runNext();
        }
    }

    /**
     * Clears all queued tasks and drops the instance, so the next getInstance builds a fresh one
     * with all flags cleared. This instance is then stopped through release.
     */
    public void reset() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 113) + taskQueue.size());
        taskQueue.clear();
        instance = null;
        release();
    }

    public boolean isRunning() {
        return running;
    }

    public Queue<QueuedTask> getQueue() {
        return taskQueue;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        stopped = true;
        // Removing all callbacks discards TaskRunners already posted but not yet run.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public void start() {
        // The guard makes start one-shot per instance; later calls do nothing, even after the
        // queue empties.
        if (!started) {
            started = true;
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 113, new byte[]{}, new byte[]{}) + taskQueue.size());
            runNext();
        }
    }

    public static TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    /**
     * Synchronized on the instance; each call posts at most one task, and the next call comes from
     * TaskRunner after that task finishes, so a single chain runs tasks one after another.
     */
    public synchronized void runNext() {
        if (stopped) {
            running = false;
            AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 113));
            return;
        }
        if (taskQueue.size() > 0) {
            QueuedTask task = taskQueue.poll();
            if (task != null) {
                running = true;
                executeTask(task);
            }
        } else {
            running = false;
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 113, new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Only posts the task; the runnable runs later on the main thread, so exceptions thrown by the
     * task itself surface in TaskRunner, not here. If posting fails, the queue stops and the error
     * is rethrown unless the task ignores errors.
     */
    private synchronized void executeTask(QueuedTask task) {
        try {
            if (task.getRunnable() == null) {
                AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}));
                return;
            }
            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}) + task.toString());
            handler.post(new TaskRunner(this, task));
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 113, new byte[]{}, new byte[]{}) + e.getMessage());
            if (!task.isIgnoreErrors()) {
                stopped = true;
                throw new RuntimeException(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}), e);
            }
        }
    }


    public boolean isPaused() {
        return paused;
    }
}
