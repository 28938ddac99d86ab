/*
 * Gives the same two-pass sampled decoding as BitmapDecoder: a bounds-only decode feeds
 * BitmapUtils.computeSampleSize, and then the real decode runs. Unlike BitmapDecoder, a zero
 * requested size is not special-cased here. Stream input is read into memory first so it can be
 * decoded twice, and decodeByteArray is the one path that decodes at full size.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;

import prineNo.functionGetterFeature.core.logging.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Class used to load bitmaps sampled to the provided size
 */
//		require:
//		> IoUtils
public class BitmapLoader {
	
	public static Bitmap decodeResource(Resources resources, int resourceId, int reqWidth, int reqHeight){
		Options options = new Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
		// The raw resource goes through the padding-aware stream decoder with no padding rect.
		return decodeStreamSampled(resources.openRawResource(resourceId), null, reqWidth, reqHeight);
	}
	
	public static Bitmap decodeStream(InputStream is, int reqWidth, int reqHeight){
		// Buffers the whole stream so the byte-array path can decode the same bytes twice.
		byte[] imageBytes = IoUtils.readBytes(is);
		return decodeByteArraySampled(imageBytes, 0, imageBytes.length, reqWidth, reqHeight);
	}
	
	public static Bitmap decodeStreamSampled(InputStream is, Rect outPadding, int reqWidth, int reqHeight){
	    final Options options = new Options();
	    options.inJustDecodeBounds = true;
	    ByteArrayInputStream data = new ByteArrayInputStream(IoUtils.readBytes(is));
	    BitmapFactory.decodeStream(data, outPadding, options);
	    // Rewinds the in-memory buffer to its start, so the pixel pass rereads the bytes the
	    // bounds pass consumed.
	    data.reset();
	    return BitmapFactory.decodeStream(data, outPadding, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}
	
	
	public static Bitmap decodeByteArray(byte[] imageBytes, int offset, int length){
		return BitmapFactory.decodeByteArray(imageBytes, offset, length);
	}
	
	public static Bitmap decodeByteArraySampled(byte[] imageBytes, int offset, int length, int reqWidth, int reqHeight) {
	    final Options options = new Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeByteArray(imageBytes, offset, length, options);
	    // computeSampleSize has switched inJustDecodeBounds off on the same Options, so this call
	    // returns pixels.
	    return BitmapFactory.decodeByteArray(imageBytes, offset, length, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}

	public static Bitmap decodeFileSampled(String pathName, final int reqWidth, final int reqHeight){
	    final Options options = new Options();
	    options.inJustDecodeBounds = true;
	    // The file is opened twice: once for its dimensions and once for the sampled pixels.
	    BitmapFactory.decodeFile(pathName, options);
	    return BitmapFactory.decodeFile(pathName, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}
}
