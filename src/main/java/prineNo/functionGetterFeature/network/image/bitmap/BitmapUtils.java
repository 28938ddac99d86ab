/*
 * Helpers that compute decode sample sizes and produce transformed bitmaps by scaling, resizing,
 * rotating or applying a matrix, plus recycling and shrinking to a target encoded size. The
 * transforms build a Matrix and pass it to Bitmap.createBitmap with filtering on, returning that
 * result. Null input to a transform comes back unchanged.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
	// Sets inSampleSize for the requested size; small images (up to 400x450) are never subsampled
	public static BitmapFactory.Options computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
		// Uses the dimensions filled in by a preceding bounds-only decode.
		final int originalHeight = options.outHeight;
	    final int originalWidth = options.outWidth;
	    int inSampleSize = 1;
	    // Example: an 800x600 source with a 200x200 request gives a height ratio of 3 and a width
	    // ratio of 4. The smaller ratio, 3, is used, so the decode comes out at about 266x200.
	    if((originalHeight > 400 || originalWidth > 450) && (originalHeight > reqHeight || originalWidth > reqWidth)){
	        final int heightRatio = Math.round((float)originalHeight / reqHeight);
	        final int widthRatio = Math.round((float)originalWidth / reqWidth);
	        inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
	    }
	    options.inSampleSize = inSampleSize;
	    // Clearing the flag lets the caller reuse these Options for the real decode.
	    options.inJustDecodeBounds = false;
	    return options;
	}
	
	public static Bitmap scaleBitmap(Bitmap bitmap, float scale){
		if(bitmap == null) return bitmap;
		Matrix matrix = new Matrix();
		// Uniform scale: 0.5 turns 400x300 into 200x150.
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
	
	public static Bitmap scaleBitmap(Bitmap bitmap, float scaleWidthInPixels, float scaleHeightInPixels){
		if(bitmap == null) return bitmap;
		Matrix matrix = new Matrix();
		// The two arguments are scale factors, not pixel sizes: 0.5 and 2 halve the width and
		// double the height.
		matrix.postScale(scaleWidthInPixels, scaleHeightInPixels);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
	
	public static Bitmap compressToSize(Bitmap bitmap, double targetInKb){
		ByteArrayOutputStream compressedBitmapStream = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality value, so the encoded size depends only on the
		// pixel content.
		bitmap.compress(Bitmap.CompressFormat.PNG, 70, compressedBitmapStream);
		byte[] compressedBitmap = compressedBitmapStream.toByteArray();
		// Ratio of the encoded size, in whole kilobytes, to the target: 400 KB against a 100 KB
		// target gives 4.
		double dimenion = (compressedBitmap.length / 1024) / targetInKb;
		if(dimenion > 1){
			// Dividing each side by the square root of the ratio shrinks the area by the ratio, so
			// 1000x800 with ratio 4 becomes 500x400. The original is then recycled, so callers
			// must switch to the returned bitmap.
			Bitmap resized = resizeBitmap(bitmap, bitmap.getWidth()/Math.sqrt(dimenion), bitmap.getHeight()/Math.sqrt(dimenion));
			recycleBitmap(bitmap);
			return resized;
		}
		// A bitmap already within the target is returned as is and is not recycled.
		return bitmap;
	}

	// Scales the bitmap to the given width and height in pixels
	public static Bitmap resizeBitmap(Bitmap bitmap, double newWidth, double newHeight){
		// Null input or a zero target side returns the input unchanged.
		if(bitmap != null && newWidth != 0.0 && newHeight != 0.0){
			float width = bitmap.getWidth();
			float height = bitmap.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale((float)newWidth / width, (float)newHeight / height);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, true);
		}
		return bitmap;
	}

	public static void recycleBitmap(Bitmap bitmap) {
		// Skips null and already recycled bitmaps, so calling it twice on the same bitmap is
		// harmless.
		if(bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
	}

	public static Bitmap transformBitmap(Bitmap bitmap, Matrix transformMatrix) {
		// A null matrix also returns the input unchanged.
		if(bitmap == null || transformMatrix == null) return bitmap;
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transformMatrix, true);
	}

	public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
		if(bitmap == null) return bitmap;
		Matrix matrix = new Matrix();
		// createBitmap sizes the output to fit the rotated bounds, so turning a 200x100 bitmap by
		// 90 degrees gives 100x200.
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
