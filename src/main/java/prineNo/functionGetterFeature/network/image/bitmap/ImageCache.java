/*
 * Holds decoded bitmaps by string key in a BitmapLruCache sized in kilobytes, which evicts the
 * least recently used entries once the total weight passes its limit. The first bitmap stored
 * under a key stays until it is evicted, because put ignores a key that is already cached.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import android.util.LruCache;

public final class ImageCache{
	
	private LruCache<String, Bitmap> cache;
	
	public ImageCache(){
	    // The default limit is an eighth of the maximum heap in kilobytes: a 64 MB heap gives
	    // 65536 / 8 = 8192 KB.
	    initCache((int)(Runtime.getRuntime().maxMemory() / 1024) / 8);		
	}
	
	@SuppressLint("NewApi")
	private void initCache(int maxSize){
		cache = new BitmapLruCache(this, maxSize);
	}
	
	public ImageCache(int maxSize){
		// maxSize is in kilobytes, matching BitmapLruCache's sizeOf.
		initCache(maxSize);
	}
	
	public Bitmap get(String key){
		return cache.get(key);
	}
	
	public void put(String key, Bitmap value){
		// This lookup also marks an existing entry as recently used, which delays its eviction.
		Bitmap cachedValue = get(key);
		if(cachedValue == null){
			cache.put(key, value);
		}
	}
	
}
