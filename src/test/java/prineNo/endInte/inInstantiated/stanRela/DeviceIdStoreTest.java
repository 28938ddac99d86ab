/*
 * Checks that the device id is made once and then served from the store. The first obtain call
 * returns a non-empty id, and reading the store gives that same id. A second obtain call then
 * returns it unchanged instead of making a new one.
 */
package prineNo.endInte.inInstantiated.stanRela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** The app's own user id for attribution: made once, kept in the store, read back from it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ConfigRegistry.init(app);
    }

    @Test
    public void anIdOnceMadeIsKeptInTheStoreAndReadBack() {
        String id = DeviceIdStore.obtainDeviceId(app);
        assertFalse(id.isEmpty());

        assertEquals(id, DeviceIdStore.readStoredDeviceId(app));
        assertEquals(id, DeviceIdStore.obtainDeviceId(app));
    }
}
