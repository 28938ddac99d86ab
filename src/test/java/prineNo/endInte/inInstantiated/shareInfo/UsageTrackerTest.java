/*
 * Checks that UsageTracker marks the first start of an app version once. The first init records a
 * non-empty title equal to the URL and a subject made only of digits. A second init in the same
 * process leaves the title empty, so a repeated start is not reported as a first one.
 */
package prineNo.endInte.inInstantiated.shareInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {
    @Test
    public void firstStartOfAVersionIsStampedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        UsageTracker.init(activity, null);
        ShareInfo first = UsageTracker.getRecord();
        assertFalse(first.getTitle().isEmpty());
        assertEquals(first.getTitle(), first.getUrl());
        assertTrue(first.getSubject().matches("\\d+"));

        UsageTracker.init(activity, null);
        assertTrue(UsageTracker.getRecord().getTitle().isEmpty());
    }
}
