/*
 * Checks the bitmap memory cache. A second put under an existing key keeps the first bitmap, and
 * when a third key arrives, the least recently used entry is evicted.
 */
package prineNo.functionGetterFeature.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapMemoryCacheTest {

    private static Bitmap oneKb() {
        // 16 by 16 pixels at 4 bytes each makes 1024 bytes. The cache built with 2 below holds two
        // of these before it evicts.
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void keepsTheFirstBitmapOfAKeyAndEvictsTheLeastRecentlyUsed() {
        BitmapMemoryCache cache = new BitmapMemoryCache(2);
        Bitmap a = oneKb();
        cache.putBitmap("a", a);
        cache.putBitmap("a", oneKb());
        assertSame(a, cache.getBitmap("a"));

        cache.putBitmap("b", oneKb());
        // Reading a makes b the least recently used, so b is the one evicted.
        cache.getBitmap("a");
        cache.putBitmap("c", oneKb());
        assertNull(cache.getBitmap("b"));
        assertNotNull(cache.getBitmap("a"));
        assertNotNull(cache.getBitmap("c"));
    }
}
