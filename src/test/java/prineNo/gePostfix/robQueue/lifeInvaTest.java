package prineNo.gePostfix.robQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prineNo.endInte.inInstantiated.ActivityBase;
import prineNo.endInte.inInstantiated.analytics.TenjinAnalytics;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** The app's analytics entry: events sent through the reporter into the attribution stand-in. */
@RunWith(RobolectricTestRunner.class)
public class lifeInvaTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        TenjinAnalytics.initialize(activity.getApplication(), false);
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        ActivityBase.setCallback(null);
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void signContainmentReachesTheReporterAndTheAttribution() {
        ActivityBase.setCallback(() -> activity);
        lifeInva.signContainment("purchase_done", "sku1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("EventReporter", "purchase_done sku1"));
        assertTrue(logged("TenjinSDK", "event purchase_done"));
    }

    @Test
    public void eventsWithoutAnActivityAreStoredAndFlushedOnceAtStart() {
        lifeInva.recordEvent("stored", "1");
        lifeInva.signContainment("early", "2");
        assertFalse(ConfigRegistry.getString("", "").isEmpty());
        assertFalse(logged("EventReporter", "early"));

        ActivityBase.setCallback(() -> activity);
        lifeInva.initialize(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ConfigRegistry.getString("", ""));
        assertEquals(2, ShadowLog.getLogsForTag("EventReporter").size());
    }
}
