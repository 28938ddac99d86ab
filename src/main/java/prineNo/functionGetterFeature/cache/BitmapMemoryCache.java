package prineNo.functionGetterFeature.cache;

import android.graphics.Bitmap;

public class BitmapMemoryCache {

	private LruCache2<String, Bitmap> memoryCache;

	/**
	 * Size of this cache in KB
	 * defaults to an eighth of the maximum heap
	 */
	public BitmapMemoryCache() {
		this((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
	}

	private void createCache(int cacheSize) {
		memoryCache = new BitmapLruCache(this, cacheSize);
	}

	/**
	 * Size of this cache in KB
	 * @param cacheSizeKB
	 */
	public BitmapMemoryCache(int cacheSizeKB) {
		createCache(cacheSizeKB);
	}

	public Bitmap getBitmap(String url) {
		return memoryCache.getBitmap(url);
	}

	public void putBitmap(String url, Bitmap bitmap) {
		if (getBitmap(url) == null) {
			memoryCache.putBitmap(url, bitmap);
		}
	}
}
