/*
 * Decodes images from byte arrays, files, resources and streams into bitmaps, mostly in two
 * passes. A bounds-only decode fills in the source dimensions, BitmapUtils.computeSampleSize turns
 * them into a subsampling factor on the same Options, and a second decode produces the pixels.
 * Stream input is read fully into memory first, because the second pass has to read the same bytes
 * again. A requested width or height of zero skips sampling and decodes at full size.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.core.logging.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapDecoder {

    private static final String TAG = StringDecoder.decode((byte)-83, new byte[0],new byte[0]);

	/**
	 * Decodes with a fixed inSampleSize of 8, so each side shrinks to an eighth (800x600 becomes
	 * 100x75); BitmapFactory returns null when the bytes are not a decodable image.
	 */
	public static Bitmap decodeBytes(byte[] imageBytes) {
		BitmapFactory.Options bitmapOptions = new Options();
		bitmapOptions.inSampleSize = 8;
		InputStream inputStream = new ByteArrayInputStream(imageBytes);
		Bitmap resultBitmap = new SoftReference<>(BitmapFactory.decodeStream(inputStream, null, bitmapOptions)).get();
		try {
			// Any IOException from closing the in-memory stream is only logged, and the decoded
			// bitmap is still returned.
			inputStream.close();
		} catch (IOException e) {
			AppLogger.error(TAG, e.getMessage());
		}
		return resultBitmap;
	}
	
	public static Bitmap decodeByteArraySampled(byte[] imageBytes, int offset, int length, final int reqWidth, final int reqHeight) {
		if(reqWidth == 0 || reqHeight == 0) return BitmapFactory.decodeByteArray(imageBytes, offset, length);
	    final Options options = new Options();
	    // Bounds-only pass: no pixels are allocated, and only outWidth and outHeight are filled in
	    // for computeSampleSize.
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeByteArray(imageBytes, offset, length, options);
	    // computeSampleSize returns the same Options with inJustDecodeBounds reset to false, so
	    // this second call yields the real bitmap.
	    return BitmapFactory.decodeByteArray(imageBytes, offset, length, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}
	
	public static Bitmap decodeFileSampled(String filePath, final int reqWidth, final int reqHeight){
		if(reqWidth == 0 || reqHeight == 0) return BitmapFactory.decodeFile(filePath);
	    final Options options = new Options();
	    options.inJustDecodeBounds = true;
	    // This uses the same two passes as the byte-array path, so the file is opened and read
	    // twice.
	    BitmapFactory.decodeFile(filePath, options);
	    return BitmapFactory.decodeFile(filePath, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}
	
	public static Bitmap decodeResource(Resources resources, int resourceId, int reqWidth, int reqHeight){
		Options options = new Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
		options.inInputShareable = true;
		// The raw resource stream goes to the padding-aware overload with no padding rect, which
		// buffers it and samples it to the requested size.
		return decodeStreamSampled(resources.openRawResource(resourceId), null, reqWidth, reqHeight);
	}
	
	public static Bitmap decodeStreamSampled(InputStream is, int reqWidth, int reqHeight){
		if(reqWidth == 0 || reqHeight == 0) return BitmapFactory.decodeStream(is);
		// Reads the whole stream into memory so the byte-array path can run both of its decodes on
		// the same data.
		byte[] imageBytes = IoUtils.readBytes(is);
		return decodeByteArraySampled(imageBytes, 0, imageBytes.length, reqWidth, reqHeight);
	}
	
	public static Bitmap decodeStreamSampled(InputStream is, Rect outPadding, int reqWidth, int reqHeight){
		if(reqWidth == 0 || reqHeight == 0) return BitmapFactory.decodeStream(is);
	    final Options options = new Options();
	    options.inJustDecodeBounds = true;
	    // The stream is buffered as bytes because an arbitrary InputStream cannot be rewound after
	    // the bounds pass.
	    ByteArrayInputStream data = new ByteArrayInputStream(IoUtils.readBytes(is));
	    BitmapFactory.decodeStream(data, outPadding, options);
	    // With no mark set, reset moves the buffer back to its start, so the pixel pass sees the
	    // whole image rather than starting where the bounds pass stopped reading.
	    data.reset();
	    return BitmapFactory.decodeStream(data, outPadding, BitmapUtils.computeSampleSize(options, reqWidth, reqHeight));
	}
}
