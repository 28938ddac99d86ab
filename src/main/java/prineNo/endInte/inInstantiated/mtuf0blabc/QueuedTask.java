/*
 * Wraps a Runnable with ordering and behaviour flags so it can sit in a priority queue. compareTo
 * puts urgent tasks ahead of non-urgent ones and orders urgent tasks by ascending priority value.
 * Otherwise it falls back to creation sequence, so non-urgent tasks come out in the order they
 * were created. The pause and error flags are only read by the code that runs the task.
 */
package prineNo.endInte.inInstantiated.mtuf0blabc;

import decoding.StringDecoder;

public class QueuedTask implements Comparable<QueuedTask> {



    /**
     * Shared by all instances; each constructor call increments it before assigning, so the first
     * task gets sequence 1 and later tasks get larger numbers.
     */
    private static int sequenceCounter = 0;
    private int priority;
    private int sequence;
    private boolean urgent;
    private boolean runWhenPaused;
    private boolean ignoreErrors;

    private Runnable runnable;

    public QueuedTask(Runnable runnable, int priority, boolean urgent, boolean whenPaused, boolean ignoreErrors) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.runWhenPaused = whenPaused;
        this.ignoreErrors = ignoreErrors;
        this.sequence = ++sequenceCounter;
    }

    /**
     * Changing the priority of a task already held in a PriorityBlockingQueue does not reorder it;
     * the task must be added again, as the pause path does after setting 0.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean isRunWhenPaused() {
        return runWhenPaused;
    }

    public boolean isIgnoreErrors() {
        return ignoreErrors;
    }


    public Runnable getRunnable() {
        return runnable;
    }

    @Override
    public int compareTo(QueuedTask other) {
        if (isUrgent() && other.isUrgent()) {
            int valueA = getPriority();
            int valueB = other.getPriority();
            if (valueA < valueB) {
                return -1;
            } else if (valueA > valueB) {
                return 1;
            } else {
                valueA = getSequence();
                valueB = other.getSequence();
                if (valueA < valueB) {
                    return -1;
                } else if (valueA > valueB) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (isUrgent() && !other.isUrgent()) {
            return -1;
        } else if (!isUrgent() && other.isUrgent()) {
            return 1;
        } else {
            // Neither task is urgent, so priority is ignored and only creation order decides.
            int valueA = getSequence();
            int valueB = other.getSequence();
            if (valueA < valueB) {
                return -1;
            } else if (valueA > valueB) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public void setRunWhenPaused(boolean runWhenPaused) {
        this.runWhenPaused = runWhenPaused;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public int getPriority() {
        return priority;
    }

    public void setIgnoreErrors(boolean ignoreErrors) {
        this.ignoreErrors = ignoreErrors;
    }

    @Override
    public String toString() {
        // Builds a log line of sequence, priority, urgency, error flag and runnable, in that
        // order, for the queue and runner logging.
        return StringDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{}) + sequence + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 102, new byte[]{}) + priority +
                StringDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{}) + urgent +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 102, new byte[]{}) + ignoreErrors +
                StringDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{}) + runnable +
                '}';
    }
}
