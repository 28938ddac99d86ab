package prineNo.functionGetterFeature.cache;

import android.graphics.Bitmap;

import prineNo.functionGetterFeature.network.image.bitmap.ImageCache;

public class BitmapMemoryCache {

	private ImageCache memoryCache;

	/**
	 * Size of this cache in KB
	 * defaults to an eighth of the maximum heap
	 */
	public BitmapMemoryCache() {
		this((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
	}

	private void createCache(int cacheSize) {
		memoryCache = new ImageCache(cacheSize);
	}

	/**
	 * Size of this cache in KB
	 * @param cacheSizeKB
	 */
	public BitmapMemoryCache(int cacheSizeKB) {
		createCache(cacheSizeKB);
	}

	public Bitmap getBitmap(String url) {
		return memoryCache.get(url);
	}

	public void putBitmap(String url, Bitmap bitmap) {
		if (getBitmap(url) == null) {
			memoryCache.put(url, bitmap);
		}
	}
}
