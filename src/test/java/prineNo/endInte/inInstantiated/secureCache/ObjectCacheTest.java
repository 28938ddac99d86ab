/*
 * Checks the named object cache. getInstance gives the same object for the same name and size, and
 * entries may expire. Expired and null entries read as the given default. Of four puts, the
 * zero-expiry entry is gone after 20 ms and the null one is not counted, so size is 2.
 */
package prineNo.endInte.inInstantiated.secureCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ObjectCacheTest {

    @Test
    public void storesAndReadsBackWithExpiry() throws Exception {
        ObjectCache cache = ObjectCache.getInstance("objects", 16);
        assertSame(cache, ObjectCache.getInstance("objects", 16));
        cache.put("forever", "kept");
        cache.put("soon", "gone", 0);
        cache.put("later", 42, 60);
        cache.put("none", null);
        Thread.sleep(20);

        assertEquals("kept", cache.get("forever"));
        assertEquals(Integer.valueOf(42), cache.get("later"));
        assertEquals("default", cache.get("soon", "default"));
        assertEquals("default", cache.get("none", "default"));
        assertEquals(2, cache.size());

        assertEquals("kept", cache.pop("forever"));
        assertNull(cache.get("forever"));
        cache.clear();
        assertEquals(0, cache.size());
    }
}
