/*
 * Tests that app events and purchase revenue reach the attribution, observed as log entries under
 * its tag. One test starts a full GameActivity, whose startup events pass through the reporter;
 * the others use current() to set up a plain activity and initialize the attribution directly.
 * tearDown clears the activity callback and releases the task scheduler, so no test sees state
 * left by another.
 */
package prineNo.endInte.inInstantiated.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import belreRia.eqConsPers.projectStatBr.GameStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.player.activity.GameActivity;
import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.gePostfix.robQueue.lifeInva;
import sdk.core.runtime.scheduling.TaskScheduler;

/** The attribution (Tenjin stand-in) as the app starts it and hands it events and revenue. */
@RunWith(RobolectricTestRunner.class)
public class TenjinAnalyticsTest {
    @After
    public void tearDown() {
        ActivityBase.setCallback(null);
        // the started game activity leaves the scheduler started for the tests after it
        TaskScheduler.getInstance().release();
    }

    /**
     * True when any entry under the attribution's tag contains text, e.g. "event while_on".
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TenjinSDK")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startUpEventsGoThroughTheReporterIntoTheAttribution() {
        ShadowLog.clear();
        // Starting the game activity and running its looper produces the startup events: the
        // reporter must log something, and the attribution at least one "event " entry.
        Robolectric.buildActivity(GameActivity.class).setup().get();
        GameStart.runLooper();
        assertFalse(ShadowLog.getLogsForTag("EventReporter").isEmpty());
        assertTrue(logged("event "));
    }

    /**
     * Builds a plain activity, initializes ConfigRegistry before the attribution, and makes the
     * activity the one ActivityBase hands out.
     */
    private static Activity current() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        TenjinAnalytics.initialize(activity.getApplication(), false);
        ActivityBase.setCallback(() -> activity);
        return activity;
    }

    @Test
    public void purchaseRevenueIsSentAsATransaction() {
        current();
        ShadowLog.clear();
        lifeInva.trackEvent("gems_100", "order-7", "purchase", 0.99, "USD");
        // The product id, a count of 1, the price and the currency all appear in the logged
        // transaction.
        assertTrue(logged("transaction gems_100 1 x 0.99 USD"));
    }

    @Test
    public void trackingDisabledDropsEvents() {
        current();
        // With a key set, the first event is dropped while tracking is off, and the second is
        // logged once the ConfigRegistry boolean is set.
        TenjinAnalytics.sdkKey = "key";
        ShadowLog.clear();
        EventHub.fireLabel("while_off");
        ConfigRegistry.setBoolean("", true);
        EventHub.fireLabel("while_on");
        assertFalse(logged("event while_off"));
        assertTrue(logged("event while_on"));
    }
}
