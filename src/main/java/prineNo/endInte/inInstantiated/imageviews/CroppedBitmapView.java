/*
 * Shows a view-sized window cut from a larger source bitmap and moves that window on request.
 * setSourceBitmap stores the source and makes the whole bitmap the current image. moveBy then cuts
 * a new window at the stored offsets plus the requested shift and redraws. onDraw paints whichever
 * bitmap is current at the view's top-left corner. offsetX and offsetY start at zero and are not
 * reassigned here, so each shift is measured from the source's top-left corner.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class CroppedBitmapView extends View {
    /**
     * The bitmap onDraw paints: either the whole source or the last accepted window.
     */
    private Bitmap croppedBitmap;
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * A single default Paint reused on every draw, so onDraw allocates nothing.
     */
    private Paint paint = new Paint();
    private Bitmap sourceBitmap;

    public CroppedBitmapView(Context context) {
        this(context, null);
    }

    public CroppedBitmapView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CroppedBitmapView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // Until the first accepted move, the whole source is what gets drawn, so a source larger
        // than the view shows only its top-left part.
        croppedBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    /**
     * Note the order: the vertical shift comes first here but becomes the y argument of
     * createBitmap, and the horizontal shift becomes x.
     */
    public void moveBy(float verticalOffset, double horizontalOffset) {
        // Before layout the view has zero size, so no window can be cut; without a source there is
        // nothing to cut from.
        if (getHeight() <= 0 || getWidth() <= 0 || sourceBitmap == null) {
            return;
        }
        // Logs the vertical state, then the horizontal state: offset, requested shift, source size
        // and view size for each axis.
        AppLogger.log(StringDecoder.decodeByteMiddle(new byte[]{},
                                                     (byte) -65,
                                                     new byte[]{}),
                      StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -65) +
                      offsetY +
                      StringDecoder.decodeByteLast(new byte[]{},
                                                   new byte[]{},
                                                   (byte) -65) +
                      verticalOffset +
                      StringDecoder.decodeByteFirst((byte) -65,
                                                    new byte[]{},
                                                    new byte[]{}) +
                      sourceBitmap.getHeight() +
                      StringDecoder.decodeByteFirst((byte) -65,
                                                    new byte[]{},
                                                    new byte[]{}) +
                      getHeight());
        AppLogger.log(StringDecoder.decodeByteMiddle(new byte[]{},
                                                     (byte) -65,
                                                     new byte[]{}),
                      StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -65) +
                      offsetX +
                      StringDecoder.decodeByteMiddle(new byte[]{},
                                                     (byte) -65,
                                                     new byte[]{}) +
                      horizontalOffset +
                      StringDecoder.decodeByteFirst((byte) -65,
                                                    new byte[]{},
                                                    new byte[]{}) +
                      sourceBitmap.getWidth() +
                      StringDecoder.decodeByteLast(new byte[]{},
                                                   new byte[]{},
                                                   (byte) -65) +
                      getWidth());
        // Only crop while the moved window still fits inside the source bitmap
        if (offsetY + verticalOffset >= 0 && offsetY + verticalOffset <= sourceBitmap.getHeight() - getHeight() &&
            offsetX + horizontalOffset >= 0 && offsetX + horizontalOffset <= sourceBitmap.getWidth() - getWidth()) {
            // Example: source 1000x800, view 400x300, shift h=150.7, v=100. Allowed x is 0..600
            // and y is 0..500, so the move passes. The int casts truncate, so the window is cut at
            // x=150, y=100 with size 400x300.
            croppedBitmap =
                Bitmap.createBitmap(sourceBitmap, (int) horizontalOffset + offsetX, (int) verticalOffset + offsetY, getWidth(),
                                    getHeight());
            // A rejected move skips this and keeps the previous window on screen.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stays null until setSourceBitmap is called, so an empty view draws nothing.
        if (croppedBitmap != null) {
            canvas.drawBitmap(croppedBitmap, 0.0f, 0.0f, paint);
        }
    }
}
