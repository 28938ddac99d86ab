/*
 * Integer task states, from idle at 0 through started, running and completed to failed at 4.
 */
package prineNo.endInte.inInstantiated.downloader;

public class TaskStatusCodes {
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
}
