/*
 * Tests the listener dispatcher through the lifeInva entry points. Recorder is an AnalyticsBase
 * that logs each callback as a short string and, when failing, throws after logging. This lets the
 * first test show that one listener's exception does not stop dispatch to the others.
 * ActivityBase's callback supplies the current activity and is cleared in tearDown. The second
 * test checks GameAnalyticsReporter's tag list using ConfigRegistry settings.
 */
package prineNo.endInte.inInstantiated.w06crtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.gePostfix.robQueue.lifeInva;

/** The listener dispatcher as the app's analytics entry drives it. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    static class Recorder extends AnalyticsBase {
        /**
         * Calls in the order they arrived; the tests compare this whole list against the expected
         * sequence.
         */
        final List<String> calls = new ArrayList<>();
        final boolean failing;

        Recorder(boolean failing) {
            this.failing = failing;
        }

        private void record(String call) {
            calls.add(call);
            // Records before throwing, so a failing recorder still shows every call that reached
            // it.
            if (failing) {
                throw new IllegalStateException(call);
            }
        }

        @Override void onStart(Activity value) { record("start"); }
        @Override void onResume(Activity activity) { record("resume"); }
        @Override void onProgressEvent(String key, String value) { record("progress " + key + " " + value); }
        @Override void onUserIdSet(String userID) { record("user " + userID); }
        @Override void onIntegerEvent(String key, int integer) { record("int " + key + " " + integer); }
        @Override void onScreen(String value) { record("screen " + value); }
        /**
         * Keeps only the sign of the value: zero or more is logged as timed, and a negative value
         * as untimed.
         */
        @Override void onValueEvent(String key, long value) { record("value " + key + (value >= 0 ? " timed" : " untimed")); }
        @Override void onDesignEvent(String key, String value) { record("design " + key + " " + value); }
        @Override void onCustomEvent(String key, String value) { record("custom " + key + " " + value); }
        @Override void onUserId(String value) { record("network " + value); }
    }

    @After
    public void tearDown() {
        ActivityBase.setCallback(null);
    }

    @Test
    public void trackingStartAndEventsReachEveryRegisteredListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityBase.setCallback(() -> activity);
        Recorder failing = new Recorder(true);
        Recorder healthy = new Recorder(false);
        ListenerDispatcher.addListener("a", failing);
        ListenerDispatcher.addListener("b", healthy);
        ListenerDispatcher.addListener("", new Recorder(false));

        // The nine calls below match, in order, the nine expected entries. The first is expected
        // to reach listeners as a resume, and no start is recorded.
        lifeInva.initUi();
        lifeInva.signContainment("level", "3");
        lifeInva.librFieLvalue("player7");
        lifeInva.menuBest("coins", 40);
        lifeInva.operatorTa("load");
        lifeInva.inteOpPrin("load");
        lifeInva.equalityIde("tier", "gold");
        lifeInva.communicationOrdinarySolution("mail", "read");
        lifeInva.cursorSeEqu("wifi");
        // Idling the main looper runs anything the calls posted before the lists are compared.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> expected = List.of("resume", "progress level 3", "user player7", "int coins 40", "screen load",
                "value load timed", "design tier gold", "custom mail read", "network wifi");
        assertEquals(expected, healthy.calls);
        // The failing recorder threw on every call yet got the same sequence, so an exception
        // neither skips the other listeners nor stops later events.
        assertEquals(expected, failing.calls);
    }

    @Test
    public void gameAnalyticsSendsOnlyTheEventsTheTagListAllows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        ConfigRegistry.setString("", "key"); // the game and secret keys (hidden, so one key)
        // Once the reporter has started, only names listed in the tags setting are valid events.
        ConfigRegistry.setString("tags", "level");
        GameAnalyticsReporter.getInstance().onStart(activity);
        assertTrue(GameAnalyticsReporter.getInstance().isValidEvent("level"));
        assertFalse(GameAnalyticsReporter.getInstance().isValidEvent("other"));
    }
}
