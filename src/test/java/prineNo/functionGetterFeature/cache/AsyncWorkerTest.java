/*
 * Checks AsyncWorker's ordering and threads. Two workers started back to back run their background
 * work one after the other, on a thread other than the test's. get() returns each result, and both
 * onPostExecute calls arrive in order on the main looper once it is idled.
 */
package prineNo.functionGetterFeature.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncWorkerTest {
    /**
     * Synchronized because background threads and the main thread both append to it.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Captured when the test instance is built, so doInBackground can check that it runs
     * elsewhere.
     */
    private final Thread testThread = Thread.currentThread();

    private class Worker extends AsyncWorker<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            assertNotSame(testThread, Thread.currentThread());
            log.add("run " + params[0]);
            return params[0].toUpperCase();
        }

        @Override
        protected void onPostExecute(String result) {
            log.add("done " + result + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
        }
    }

    @Test
    public void tasksRunOneAfterAnotherOffTheMainThreadAndReportOnIt() throws Exception {
        Worker first = new Worker();
        Worker second = new Worker();
        first.execute("a");
        second.execute("b");
        assertEquals("A", first.get());
        assertEquals("B", second.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Both runs are logged before either done entry, since the post-execute calls wait for the
        // idled main looper.
        assertEquals("[run a, run b, done A on main, done B on main]", log.toString());
    }
}
