package prineNo.functionGetterFeature.network.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import prineNo.functionGetterFeature.cache.BitmapMemoryCache;
import prineNo.functionGetterFeature.cache.DiskBitmapCache;

/**
 * Two-level bitmap cache: memory first, then disk. A bitmap found on disk is kept in memory too.
 */
public class BitmapCache {

    private static BitmapCache instance;

    private final BitmapMemoryCache memoryCache;

    private final DiskBitmapCache diskCache;

    private BitmapCache(Context context) {
        Context appContext = context.getApplicationContext();
        memoryCache = new BitmapMemoryCache();
        diskCache = new DiskBitmapCache(appContext.getPackageName(), appContext);
    }

    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context);
        }
        return instance;
    }

    // DiskBitmapCache gives no file path for a key it cannot encode: such keys stay in memory only
    private boolean onDisk(String url) {
        return diskCache.getFilePath(url) != null;
    }

    public Bitmap getBitmap(String url) {
        Bitmap bitmap = memoryCache.getBitmap(url);
        if (bitmap == null && onDisk(url)) {
            bitmap = diskCache.getBitmap(url);
            if (bitmap != null) {
                memoryCache.putBitmap(url, bitmap);
            }
        }
        return bitmap;
    }

    public void putBitmap(String url, Bitmap bitmap) {
        memoryCache.putBitmap(url, bitmap);
        if (onDisk(url)) {
            diskCache.putBitmap(url, bitmap);
        }
    }
}
