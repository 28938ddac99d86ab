/*
 * Tests AppInfo's install-age check, its reading of stored settings from ConfigRegistry, and its
 * hash helper. setUp builds an activity and initializes ConfigRegistry and the storage path with
 * it before any AppInfo call. installedAt rewrites the package's first install time through
 * Robolectric's package manager shadow to steer the install-age check.
 */
package prineNo.endInte.inInstantiated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

import java.util.Arrays;
import java.util.Collections;

/** The shared facts the splash, analytics and share parts read. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    /**
     * Milliseconds in one hour, so 24 * HOUR is one day.
     */
    private static final long HOUR = 60L * 60 * 1000;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
        ActivityBase.initStoragePath(activity);
    }

    /**
     * Reads the app's own package info, sets firstInstallTime and installs it again, so later
     * lookups see the new time.
     */
    private void installedAt(long time) throws Exception {
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.firstInstallTime = time;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** The code's clock is the host's (Robolectric's) clock. */
    @Test
    public void installWithinTheLastDayCounts() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // An install 23 hours ago is inside the day; 25 hours ago is outside it.
        installedAt(ShadowSystem.currentTimeMillis() - 23 * HOUR);
        assertTrue(AppInfo.isWithinOneDayOfInstall());

        installedAt(ShadowSystem.currentTimeMillis() - 25 * HOUR);
        assertFalse(AppInfo.isWithinOneDayOfInstall());
    }

    @Test
    public void oneDayIsFromTheStartOnward() {
        // The window is half-open, [start, start + 24h): with start 1,000,000,000 the last
        // accepted time is 1,086,399,999, and any time before start is rejected.
        long start = 1_000_000_000L;
        assertTrue(AppInfo.isWithinOneDay(start, start));
        assertTrue(AppInfo.isWithinOneDay(start + 24 * HOUR - 1, start));
        assertFalse(AppInfo.isWithinOneDay(start + 24 * HOUR, start));
        assertFalse(AppInfo.isWithinOneDay(start - 1, start));
    }

    @Test
    public void storedSettingsAreReadAsTagsAndNumbers() {
        // With nothing stored the list is empty; entries are split at commas, trimmed, and empty
        // ones dropped, so "open, buy,,level " gives three tags.
        assertEquals(Collections.emptyList(), AppInfo.getTagList());
        ConfigRegistry.setString(AppInfo.KEY_TAGS, "open, buy,,level ");
        assertEquals(Arrays.asList("open", "buy", "level"), AppInfo.getTagList());

        // The subversion is trimmed before parsing, and a value that is not a whole number, such
        // as "12b", gives 0.
        ConfigRegistry.setString(AppInfo.KEY_SUBVERSION, " 12 ");
        assertEquals(12, AppInfo.getSubversion());
        ConfigRegistry.setString(AppInfo.KEY_SUBVERSION, "12b");
        assertEquals(0, AppInfo.getSubversion());
    }

    @Test
    public void hashIsTheMd5InHex() {
        // The digest is written as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppInfo.hashString("abc"));
    }
}
