/*
 * Stacks a zoomable image view and an overlay view, both filling the layout, and loads an image
 * file from disk into the zoomable view. loadImage reads the file's EXIF orientation, decodes the
 * file through its descriptor, rotates the result upright and hands it to the zoom view. Any
 * failure is logged and leaves the current image in place. One horizontal padding value is always
 * passed to both child views together. getVisibleBitmap passes through to the zoom view.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.FileInputStream;

public class ZoomImageLayout extends RelativeLayout {
    /**
     * Tag for the exception logs in loadImage.
     */
    private String logTag = StringDecoder.decodeByteMiddle(new byte[]{},
                                                           (byte) -40,
                                                           new byte[]{});
    /**
     * Starts as 20 dp and is turned into pixels in the constructor.
     */
    private int padding = 20;
    private ZoomableImageView zoomImageView;
    private OverlayView overlayView;

    public ZoomImageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        zoomImageView = new ZoomableImageView(context);
        overlayView = new OverlayView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both children fill the layout. The overlay is added second, so it draws on top of the
        // image.
        addView(zoomImageView, layoutParams);
        addView(overlayView, layoutParams);
        // Converts the dp value to pixels for this screen, for example 40 px at density 2.0 or 60
        // px at density 3.0.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
        zoomImageView.setHorizontalPadding(padding);
        overlayView.setHorizontalInset(padding);
    }

    /**
     * Turns the EXIF orientation tag into clockwise degrees. Every case the switch does not list
     * gives 0, including mirrored orientations and a missing tag, which defaults to
     * ORIENTATION_NORMAL.
     */
    private static int getExifRotation(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            switch (new ExifInterface(path).getAttributeInt(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40), ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Returns a new bitmap rotated about the origin, with a null input giving null.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float rotationAngle) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        // Filtering smooths the resampled pixels. For 90 or 270 degrees the size swaps, so
        // 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public Bitmap getVisibleBitmap() {
        return zoomImageView.getVisibleBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Unlike the constructor's value, this one is used as pixels with no dp conversion.
     */
    public void setHorizontalPadding(int padding) {
        this.padding = padding;
        zoomImageView.setHorizontalPadding(padding);
        overlayView.setHorizontalInset(padding);
    }

    public void loadImage(String path, boolean z) {
        Bitmap bitmap = null;
        try {
            AppLogger.error(StringDecoder.decodeByteMiddle(new byte[]{},
                                                           (byte) -40,
                                                           new byte[]{}),
                            StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40) + path);
            // Orientation is read first, by path, and is independent of the decode below. It never
            // throws, because getExifRotation catches everything.
            int rotation = getExifRotation(path);
            AppLogger.error(StringDecoder.decodeByteMiddle(new byte[]{},
                                                           (byte) -40,
                                                           new byte[]{}),
                            StringDecoder.decodeByteMiddle(new byte[]{},
                                                           (byte) -40,
                                                           new byte[]{}) +
                            rotation);
            // try-with-resources closes the stream after decoding. Decoding reads from the
            // descriptor, so it must happen inside this block.
            try (FileInputStream stream = new FileInputStream(path)) {
                AppLogger.error(StringDecoder.decodeByteMiddle(new byte[]{},
                                                               (byte) -40,
                                                               new byte[]{}),
                                StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
                // Null means the file could not be decoded. bitmap then stays null and the zoom
                // view keeps its current image.
                Bitmap decoded = BitmapFactory.decodeFileDescriptor(stream.getFD());
                if (decoded != null) {
                    if (rotation != 0) {
                        bitmap = rotateBitmap(decoded, rotation);
                    } else {
                        // Both branches go through rotateBitmap. At 0 degrees the matrix is the
                        // identity, so the pixels come out as decoded.
                        bitmap = rotateBitmap(decoded, 0.0f);
                    }
                }
            }
        } catch (Exception e) {
            // If logging the first exception itself throws, the second log runs and the method
            // returns. Otherwise it falls through with bitmap still null, so nothing is set.
            try {
                AppLogger.error(logTag, e.getMessage());
            } catch (Exception e2) {
                AppLogger.error(logTag, e2.getMessage());
                return;
            }
        }
        // Guarded on its own so that a failure inside the zoom view is logged rather than thrown
        // to the caller.
        try {
            if (bitmap != null) {
                zoomImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }
}
