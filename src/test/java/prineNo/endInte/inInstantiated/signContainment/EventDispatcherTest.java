/*
 * Checks that the dispatcher delivers posted events to each registered listener only when the main
 * looper runs, and rejects a duplicate or null registration. It also checks that delivery stops
 * once a listener is removed, and that a listener removing itself during delivery still lets the
 * others get the event.
 */
package prineNo.endInte.inInstantiated.signContainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void postedEventsReachTheRegisteredListenersOnTheMainThread() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<String> got = new ArrayList<>();
        EventListener listener = (code, data) -> got.add(code + ":" + data);
        assertTrue(dispatcher.addListener(listener));
        assertFalse(dispatcher.addListener(listener));
        assertFalse(dispatcher.addListener(null));

        dispatcher.postEvent(EventCodes.CODE_10, "x");
        // Posting only queues the event; nothing arrives until the main looper is idled.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("10:x"), got);

        assertTrue(dispatcher.removeListener(listener));
        dispatcher.postEvent(EventCodes.CODE_11, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After removal the second event reaches no listener, so the log still holds a single
        // entry.
        assertEquals(1, got.size());
    }

    @Test
    public void aListenerThatUnregistersItselfLetsTheOthersGetTheEvent() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<Integer> got = new ArrayList<>();
        dispatcher.addListener(new EventListener() {
            @Override
            public void onEvent(int code, Object data) {
                // Removing itself during dispatch must not skip delivery to the listener added
                // after it.
                dispatcher.removeListener(this);
            }
        });
        dispatcher.addListener((code, data) -> got.add(code));
        dispatcher.postEvent(EventCodes.CODE_10, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(EventCodes.CODE_10), got);
    }
}
