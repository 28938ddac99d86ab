/*
 * Checks that the memory monitor, once started by an activity-created callback, drains the shared
 * pendingLines list from another thread and stops on stop(). It also checks that a second callback
 * while running adds no second writer thread. Both tests initialise ConfigRegistry with the
 * activity before the callback. They set the monitor's static fields directly, so state carries
 * from one test to the next.
 */
package prineNo.endInte.inInstantiated.memorylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorTest {
    @Test
    public void startedMonitorWritesOutItsPendingLinesUntilStopped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        // A synchronized list, because lines are taken out on another thread while this thread
        // polls it.
        MemoryMonitor.pendingLines = Collections.synchronizedList(new ArrayList<>());
        MemoryMonitor.pendingLines.add("header\n");
        MemoryMonitor.onActivityCreated(activity, null);
        // Polls at most 50 times with 50 ms between checks, about 2.5 s in all, and leaves as soon
        // as the list is empty.
        for (int i = 0; i < 50 && !MemoryMonitor.pendingLines.isEmpty(); i++) {
            Thread.sleep(50);
        }
        MemoryMonitor.stop();
        assertTrue(MemoryMonitor.pendingLines.isEmpty());
    }

    @Test
    public void startingAgainWhileRunningStartsNoFurtherWriter() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        MemoryMonitor.running = true;
        MemoryMonitor.onActivityCreated(activity, null);
        MemoryMonitor.onActivityCreated(activity, null);
        List<Thread> threads = new ArrayList<>();
        int writers = 0;
        // Scans every live thread, keeping writer and sampler threads so each can be joined after
        // stop, but counting only LogWriter ones.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof LogWriter || t instanceof MemorySampler) {
                threads.add(t);
                writers += t instanceof LogWriter ? 1 : 0;
            }
        }
        MemoryMonitor.stop();
        for (Thread t : threads) {
            t.join();
        }
        MemoryMonitor.running = true;
        assertEquals(1, writers);
    }
}
