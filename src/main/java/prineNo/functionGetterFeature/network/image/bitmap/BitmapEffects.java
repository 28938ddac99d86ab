/*
 * Image effects on bitmaps: blurring the area behind a view, grayscale conversion, a 3x3
 * sharpening convolution and reading an EXIF rotation angle. applyBlurToView is the public entry
 * for blurring. It uses the RenderScript intrinsic blur on API 18 and later and the in-Java stack
 * blur below that, puts the result on the view, then recycles the source bitmap. The pixel effects
 * copy the source into an int array, rewrite that array and return a fresh bitmap, leaving the
 * input untouched.
 */
package prineNo.functionGetterFeature.network.image.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.DeviceSecurityUtils;

import java.io.IOException;

public class BitmapEffects {

	// Stack blur on a mutable copy: a horizontal pass into the channel arrays, then a vertical pass back into the pixels
	private static Bitmap applyStackBlur(Bitmap original, int blurRadius){
		// A null bitmap is returned as is; otherwise all work is done on a mutable copy, so the
		// caller's bitmap is not changed.
		if(original == null) return original;
		Bitmap bitmap = original.copy(original.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMinusOne = width - 1;
        int heightMinusOne = height - 1;
        // Window width in pixels: radius 12 gives 25.
        int size = blurRadius + blurRadius + 1;
        int[] red = new int[pixels.length];
        int[] green = new int[pixels.length];
        int[] blue = new int[pixels.length];
        int[] middleColumn = new int[Math.max(width, height)];
        // Each pixel in the window is weighted by maxRadius minus its distance from the centre, so
        // the weights add up to (radius+1)^2; this expression equals that, e.g. radius 12 gives
        // 13*13 = 169.
        int divisor = ((size+2)>>1) * ((size+2)>>1);
        // Lookup table from a weighted channel sum to its average. The largest possible sum is
        // 255*divisor, which stays below 256*divisor, and entry i holds i/divisor, so no division
        // is done per pixel.
        int[] divisions = new int[256 * divisor];
        for(int i = 0; i < divisions.length; i++){
            divisions[i] = (i / divisor);
        }
        // Circular buffer holding the RGB values of each pixel currently in the window, three
        // entries per position.
        int[][] stack = new int[size][3];
        int maxRadius = blurRadius + 1;
        int currentRed;
        int currentGreen;
        int currentBlue;
        int stackPointer;
        int stackStart;
        int[] currentStack;
        int inputPixels;
        int outPixels;
        int rowsLenght;
        int sumRedInput;
        int sumGreenInput;
        int sumBlueInput;
        int sumRedOut;
        int sumGreenOut;
        int sumBlueOut;
        int sumRed;
        int sumGreen;
        int sumBlue;
        // yi is the output index, which advances one pixel at a time; yw is the index where the
        // current row starts.
        int yi = 0;
        int yw = 0;
        for(int y = 0; y < height; y++){
            sumRed = 0;
            sumGreen = 0;
            sumBlue = 0;
            sumRedInput = 0;
            sumGreenInput = 0;
            sumBlueInput = 0;
            sumRedOut = 0;
            sumGreenOut = 0;
            sumBlueOut = 0;
            // Primes the window for one row. Offsets before the row start are clamped to the first
            // column and offsets past its end to the last. The centre and left half go into the
            // outgoing sums and the right half into the incoming sums.
            for(int o = -blurRadius; o <= blurRadius; o++){
                inputPixels = pixels[yi + Math.min(widthMinusOne, Math.max(o,0))];
                currentStack = stack[o + blurRadius];
                currentStack[0] = (inputPixels & 0xff0000) >> 16;
                currentStack[1] = (inputPixels & 0x00ff00) >> 8;
                currentStack[2] = (inputPixels & 0x0000ff);
                rowsLenght = maxRadius - Math.abs(o);
                sumRed += currentStack[0] * rowsLenght;
                sumGreen += currentStack[1] * rowsLenght;
                sumBlue += currentStack[2] * rowsLenght;
                if(o > 0){
                    sumRedInput += currentStack[0];
                    sumGreenInput += currentStack[1];
                    sumBlueInput += currentStack[2];
                }else{
                    sumRedOut += currentStack[0];
                    sumGreenOut += currentStack[1];
                    sumBlueOut += currentStack[2];
                }
            }
            // stackPointer marks the buffer slot holding the window centre.
            stackPointer = blurRadius;
            for(int x = 0; x < width; x++){
                // Stores the current weighted average for this pixel; the steps below then slide
                // the window one pixel to the right.
                red[yi] = divisions[sumRed];
                green[yi] = divisions[sumGreen];
                blue[yi] = divisions[sumBlue];
                // Subtracting the outgoing sum lowers the weight of every left-side pixel by one
                // as the window moves away from them.
                sumRed = sumRed - sumRedOut;
                sumGreen = sumGreen - sumGreenOut;
                sumBlue = sumBlue - sumBlueOut;
                // The leftmost pixel of the window is dropped from the outgoing sum, and its slot
                // is reused for the pixel entering on the right.
                stackStart = (stackPointer - blurRadius + size) % size;

                currentStack = stack[ stackStart % size];
                sumRedOut -= currentStack[0];
                sumGreenOut -= currentStack[1];
                sumBlueOut -= currentStack[2];
                // Clamped column of the entering pixel. It depends only on x, so it is computed
                // during the first row and reused for every later row.
                if(y == 0){
                    middleColumn[x] = Math.min( x + blurRadius + 1, widthMinusOne);
                }
                inputPixels = pixels[yw + middleColumn[x]];
                currentStack[0] = (inputPixels & 0xff0000) >> 16;
                currentStack[1] = (inputPixels & 0x00ff00) >> 8;
                currentStack[2] = (inputPixels & 0x0000ff);
                sumRedInput += currentStack[0];
                sumGreenInput += currentStack[1];
                sumBlueInput += currentStack[2];
                // Adding the incoming sum raises the weight of every right-side pixel by one.
                sumRed += sumRedInput;
                sumGreen += sumGreenInput;
                sumBlue += sumBlueInput;
                // Moving the centre forward shifts one entry from the incoming half to the
                // outgoing half.
                stackPointer = ( stackPointer + 1) % size;
                currentStack = stack[stackPointer % size];
                sumRedOut += currentStack[0];
                sumGreenOut += currentStack[1];
                sumBlueOut += currentStack[2];
                sumRedInput -= currentStack[0];
                sumGreenInput -= currentStack[1];
                sumBlueInput -= currentStack[2];
                yi++;
            }
            yw += width;
        }
        // Vertical pass: the same sliding window runs down each column over the channel arrays
        // filled by the horizontal pass.
        for(int x = 0; x < width; x++){
            sumRed = 0;
            sumGreen = 0;
            sumBlue = 0;
            sumRedInput = 0;
            sumGreenInput = 0;
            sumBlueInput = 0;
            sumRedOut = 0;
            sumGreenOut = 0;
            sumBlueOut = 0;
            // Starts radius rows above the top; Math.max clamps those rows to row 0.
            inputPixels = -blurRadius * width;
            for(int o = -blurRadius; o <= blurRadius; o++){
                yw = Math.max(0, inputPixels) + x;
                currentStack = stack[ o + blurRadius];
                currentStack[0] = red[yw];
                currentStack[1] = green[yw];
                currentStack[2] = blue[yw];
                rowsLenght = maxRadius - Math.abs(o);
                sumRed += red[yw] * rowsLenght;
                sumGreen += green[yw] * rowsLenght;
                sumBlue += blue[yw] * rowsLenght;
                if(o > 0){
                    sumRedInput += currentStack[0];
                    sumGreenInput += currentStack[1];
                    sumBlueInput += currentStack[2];
                }else{
                    sumRedOut += currentStack[0];
                    sumGreenOut += currentStack[1];
                    sumBlueOut += currentStack[2];
                }
                if(o < heightMinusOne){
                    inputPixels += width;
                }
            }
            stackPointer = blurRadius;
            yw = x;
            for(int y = 0; y < height; y++){
                // Alpha is kept from the original pixel, and only RGB is replaced by the blurred
                // values.
                pixels[yw] = ( pixels[yw] & 0xff000000 ) | ( divisions[sumRed] << 16 ) | ( divisions[sumGreen] << 8 ) | divisions[sumBlue];
                sumRed -= sumRedOut;
                sumGreen -= sumGreenOut;
                sumBlue -= sumBlueOut;
                stackStart = (stackPointer - blurRadius + size) % size;
                currentStack = stack[stackStart];
                sumRedOut -= currentStack[0];
                sumGreenOut -= currentStack[1];
                sumBlueOut -= currentStack[2];
                if(x == 0){
                    // Row offset of the entering pixel, clamped to the last row and cached while
                    // the first column is processed.
                    middleColumn[y] = Math.min(y + maxRadius, heightMinusOne) * width;
                }
                inputPixels = middleColumn[y] + x;
                currentStack[0] = red[inputPixels];
                currentStack[1] = green[inputPixels];
                currentStack[2] = blue[inputPixels];
                sumRedInput += currentStack[0];
                sumGreenInput += currentStack[1];
                sumBlueInput += currentStack[2];
                sumRed += sumRedInput;
                sumGreen += sumGreenInput;
                sumBlue += sumBlueInput;
                stackPointer = (stackPointer + 1) % size;
                currentStack = stack[stackPointer];
                sumRedOut += currentStack[0];
                sumGreenOut += currentStack[1];
                sumBlueOut += currentStack[2];
                sumRedInput -= currentStack[0];
                sumGreenInput -= currentStack[1];
                sumBlueInput -= currentStack[2];
                yw += width;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
	}
	
	/**
	 * Blurs the part of the bitmap that lies behind the view. measure(0, 0) asks for the view's
	 * unconstrained size, and the bitmap is drawn into a new ARGB_8888 bitmap of that size,
	 * shifted by the view's left and top. The intrinsic blur then runs on that copy, the result
	 * becomes the image of an ImageView or the background of any other view, and the RenderScript
	 * context is destroyed.
	 */
	@SuppressLint("NewApi")
	private static Bitmap applyRenderScriptBlur(Bitmap bitmap, View view, float radius){
		view.measure(0, 0);
		Bitmap aux = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(aux).drawBitmap(bitmap, -view.getLeft(), -view.getTop(), null);
		RenderScript script = RenderScript.create(view.getContext());
		Allocation input = Allocation.createFromBitmap(script, aux);
		// The blur script is created with the element type of the allocation it will read.
		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, input.getElement());
		blur.setInput(input);
		blur.setRadius(radius);
		// Input and output are the same allocation, so the blurred pixels overwrite the copy, and
		// copyTo writes them back into aux.
		blur.forEach(input);
		input.copyTo(aux);
		if(view instanceof ImageView){
			((ImageView)view).setImageBitmap(aux);
		}else{
			view.setBackground(new BitmapDrawable(view.getResources(), aux));
		}
		script.destroy();
		return aux;
	}
	
	public static void applyBlurToView(View view, Bitmap blurFilter) {
		// Does nothing when either argument is null.
		if(view == null || blurFilter == null) return;
		// Both paths use radius 12, which is within the intrinsic blur's allowed range of up to
		// 25.
		if(DeviceSecurityUtils.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			applyRenderScriptBlur(blurFilter, view, 12);
		else{
			Bitmap blurred = applyStackBlur(blurFilter, 12);
			if(view instanceof ImageView){
				((ImageView)view).setImageBitmap(blurred);
			}else{
				view.setBackground(new BitmapDrawable(view.getResources(), blurred));
			}
		}
		// The source is recycled after either path, so callers must not draw it afterwards; both
		// paths render from copies of it.
		BitmapUtils.recycleBitmap(blurFilter);
	}

	public static Bitmap toGrayscale(Bitmap original) {
		// Null input is returned as is.
		if(original == null) return original;
		Bitmap result;

		int bmpWidth = original.getWidth();
		int bmpHeight = original.getHeight();
		int[] pixels = new int[bmpWidth * bmpHeight];
		original.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);

		for(int y = 0; y < bmpHeight; y++) {
			for(int x = 0; x < bmpWidth; x++) {
				int index = y * bmpWidth + x;

				int r = (pixels[index] & 0x00FF0000) >> 16;
				int g = (pixels[index] & 0x0000FF00) >> 8;
				int b = (pixels[index] & 0x000000FF);

				// Weighted luminance with factors 0.3, 0.59 and 0.11, truncated: pure red (255, 0,
				// 0) gives 76.
				int avg = (int) (r * .3 + g * .59 + b * .11);

				// Alpha is forced to opaque, and the gray value is written to all three channels.
				pixels[index] = 0xFF000000 | (avg << 16) | (avg << 8) | (avg);
			}
		}

		// RGB_565 drops alpha and keeps only 5 or 6 bits per channel, so the grays are slightly
		// quantised.
		result = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.RGB_565);
		result.setPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);

		return result;
	}

	public static int getExifRotation(String imgPath){
		// A null path gives 0. So does a file that cannot be read, since the IOException is
		// swallowed, and so does any orientation other than the three plain rotations.
		if(imgPath == null) return 0;
		try{
			ExifInterface ei = new ExifInterface(imgPath);
			// Reads an integer attribute, defaulting to ORIENTATION_NORMAL when it is absent.
			int orientation = ei.getAttributeInt(StringDecoder.decode(new byte[0], new byte[0], (byte) 22), ExifInterface.ORIENTATION_NORMAL);
			switch(orientation){
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;

				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;

				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
			}
		}catch(IOException e){
		}
		return 0;
	}

	public static Bitmap applyConvolution(Bitmap image, int weight) {
		// Weights outside 1..23 return null; the weight has to be positive because every sum is
		// divided by it.
		if(weight >= 24 || weight <= 0)
			return null;

		// The kernel sums to weight (weight+8 minus eight ones), so a flat area keeps its value
		// after dividing by weight: all-100 neighbours give 100. Edges are amplified, and more
		// strongly as the weight gets smaller.
		int[] kernel = {
				-1, -1, -1,
				-1, weight + 8, -1,
				-1, -1, -1
		};
		int width = image.getWidth();
		int height = image.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		int kernelSum = 0;
		int[] pixels = new int[width * height];
		image.getPixels(pixels, 0, width, 0, 0, width, height);
		// Border pixels keep their values from this unfiltered clone, since the loops skip the
		// outermost rows and columns.
		int[] filtered = pixels.clone();

		for(int y = 1; y < height - 1; y++)
			for(int x = 1; x < width - 1; x++, kernelSum = 0){
				int sumRed = 0;
				int sumGreen = 0;
				int sumBlue = 0;

				for(int divY = -1; divY <= 1; divY++)
					for(int divX = -1; divX <= 1; divX++, kernelSum++){
							// Neighbours are read from the original pixels, never from filtered,
							// so results already computed do not feed into later ones.
							int pixel = pixels[(y + divY) * width + x + divX];
							int red = Color.red(pixel);
							int green = Color.green(pixel);
							int blue = Color.blue(pixel);

							sumRed += red * kernel[kernelSum];
							sumGreen += green * kernel[kernelSum];
							sumBlue += blue * kernel[kernelSum];
					}

				int newRed = sumRed / weight;
				int newGreen = sumGreen / weight;
				int newBlue = sumBlue / weight;

				// Each channel is clamped to 0..255 because the negative coefficients can push
				// sums outside that range; alpha is set to opaque.
				filtered[y * width + x] = Color.argb(255, Math.min(255, Math.max(0, newRed)), Math.min(255, Math.max(0, newGreen)),
						Math.min(255, Math.max(0, newBlue)));
			}

		result.setPixels(filtered, 0, width, 0, 0, width, height);
		return result;
	}

}
