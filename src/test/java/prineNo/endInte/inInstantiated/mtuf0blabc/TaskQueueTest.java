/*
 * Exercises the singleton task queue on Robolectric's main looper. Tasks are enqueued statically,
 * start() begins dispatch, and idling the main looper runs them. Urgent tasks run first, ordered
 * by their number from low to high, while plain tasks keep enqueue order whatever their number. A
 * throwing task halts the run unless it was enqueued with errors ignored, and a paused queue runs
 * only tasks flagged to run while paused. tearDown resets the singleton so queued tasks do not
 * leak into the next test.
 */
package prineNo.endInte.inInstantiated.mtuf0blabc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    @After
    public void tearDown() {
        TaskQueue.getInstance().reset();
    }

    @Test
    public void urgentTasksRunFirstByPriorityThenTheRestInOrder() {
        List<String> ran = new ArrayList<>();
        TaskQueue.enqueue(() -> ran.add("plain1"), 10, false);
        TaskQueue.enqueueUrgent(() -> ran.add("urgent50"), 50);
        TaskQueue.enqueue(() -> ran.add("plain2"), 1, false);
        TaskQueue.enqueueUrgent(() -> ran.add("urgent20"), 20);
        TaskQueue.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        // Worked case: urgent 50 and 20 run as 20 then 50, and plain tasks numbered 10 then 1
        // still run as plain1 then plain2.
        assertEquals(List.of("urgent20", "urgent50", "plain1", "plain2"), ran);
        assertFalse(TaskQueue.getInstance().isRunning());
    }

    @Test
    public void aFailingTaskStopsTheQueueUnlessItsErrorsAreIgnored() {
        List<String> ran = new ArrayList<>();
        // The last flag marks this task's errors as ignored, so its exception does not stop the
        // queue and the next task still runs.
        TaskQueue.enqueue(() -> { throw new IllegalStateException("ignored"); }, 0, false, false, true);
        TaskQueue.enqueue(() -> ran.add("after ignored"), 0, false);
        TaskQueue.enqueue(() -> { throw new IllegalStateException("fatal"); }, 0, false);
        TaskQueue.enqueue(() -> ran.add("never"), 0, false);
        TaskQueue.getInstance().start();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException expected) {
            // the fatal task's failure is thrown on the main thread
        }
        assertEquals(List.of("after ignored"), ran);
        // The fatal task halts the run, so exactly one task is expected to stay queued afterwards.
        assertEquals(1, TaskQueue.getInstance().getQueue().size());
    }

    @Test
    public void aPausedQueueRunsOnlyTasksMarkedToRunWhilePaused() {
        List<String> ran = new ArrayList<>();
        // The fourth argument marks this task as one that may run while the queue is paused.
        TaskQueue.enqueue(() -> ran.add("while paused"), 0, false, true);
        TaskQueue.enqueue(() -> ran.add("plain"), 0, false);
        TaskQueue.getInstance().pause();
        TaskQueue.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("while paused"), ran);
        // After resume, the next idle runs the plain task that was held back, appending it after
        // the task that already ran.
        TaskQueue.getInstance().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("while paused", "plain"), ran);
    }
}
