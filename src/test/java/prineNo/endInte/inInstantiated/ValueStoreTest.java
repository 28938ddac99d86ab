package prineNo.endInte.inInstantiated;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import decoding.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** The device value kept between runs in the preferences store. */
@RunWith(RobolectricTestRunner.class)
public class ValueStoreTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigRegistry.init(activity);
    }

    @Test
    public void aValueIsKeptOnlyOnceThereIsOne() {
        assertEquals("", ValueStore.readStoredValue(activity));
        // no Play services here: the id client fails and nothing is stored
        assertEquals("", ValueStore.fetchValue(activity));
        assertEquals("", ValueStore.readStoredValue(activity));

        String store = StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{});
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22);
        ConfigRegistry.getStore(store).putString(key, "id-1");
        assertEquals("id-1", ValueStore.readStoredValue(activity));
        // served from what was read, without asking the id client
        assertEquals("id-1", ValueStore.fetchValue(activity));
    }
}
