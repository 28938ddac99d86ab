/*
 * LRU cache of bitmaps whose capacity is counted in kilobytes. Each entry weighs its pixel byte
 * count divided by 1024, so the size given to the constructor must also be in kilobytes.
 * ImageCache creates it and passes itself as owner.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.graphics.Bitmap;
import android.os.Build;

import prineNo.functionGetterFeature.logging.DeviceSecurityUtils;
import android.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap>{
	
	final ImageCache owner;
	
	BitmapLruCache(ImageCache owner, int cacheSize){
		super(cacheSize);
		this.owner = owner;
	}
	
	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		// getByteCount only exists from API 12, so older releases multiply bytes per row by height
		// instead. A 100x100 ARGB_8888 bitmap weighs 40000 / 1024 = 39 KB.
		return (DeviceSecurityUtils.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB_MR1 ?
				bitmap.getByteCount() : (bitmap.getRowBytes() * bitmap.getHeight())) / 1024;
	}
	
}
