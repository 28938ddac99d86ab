/*
 * An ImageView that shows its drawable through a Matrix the user can pinch to zoom and drag to pan
 * inside a padded inner area. On the first layout with a drawable, onGlobalLayout derives the
 * vertical padding, picks a fitted scale, sets the zoom limits from it and centres the image.
 * Touches go to onTouch, which hands them to a double-tap detector, then to the scale detector
 * (whose onScale applies zoom), and then pans by the movement of the fingers' centroid. Every zoom
 * or pan change ends with clampTranslation, which pulls the image back against the inner borders,
 * and then setImageMatrix.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class ZoomableImageView extends ImageView
        implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    private static final String logTag = "";

    private Context context;

    /**
     * Derived on first layout so the inner area is square, with height equal to the inner width.
     */
    private int verticalPadding = 0;

    /**
     * Inset applied on both left and right; set through setHorizontalPadding before the first
     * layout, because onGlobalLayout reads it.
     */
    private int horizontalPadding;

    boolean zooming;

    // Lowest zoom allowed; set to the fitted scale on first layout
    float minScale = 1.0f;

    // Highest zoom allowed; rescaled on first layout
    public static float maxScale =
            4.0f;
    // Intermediate zoom level; rescaled on first layout
    static float mediumScale =
            2.0f;

    private int touchSlop;
    private float lastTouchX;
    private float lastTouchY;

    private boolean dragging;

    /**
     * Pointer count seen on the previous touch event, used to detect fingers being added or
     * lifted.
     */
    private int lastPointerCount;

    /**
     * Cleared once the fit has been applied, so later layout passes leave the user's zoom alone.
     */
    private boolean needsInitialFit = true;
    /**
     * Reused buffer for Matrix.getValues, which avoids allocating on each getScale call.
     */
    private final float[] matrixValues = new float[9];

    private ScaleGestureDetector scaleDetector = null;

    final Matrix imageMatrix = new Matrix();

    private GestureDetector gestureDetector;

    /**
     * Euclidean drag length compared with the system touch slop; for example, dx 6 and dy 8 give
     * 10, which counts as a drag when the slop is 10 or less.
     */
    private boolean isBeyondTouchSlop(float dX, float dY) {
        return Math.sqrt(dX * dX + dY * dY) >= touchSlop;
    }

    /**
     * Computes one correction per axis and posts it to the matrix; it only adjusts an axis where
     * the image is at least as large as the inner area (the 0.01 absorbs float rounding). For
     * example, with view width 1000 and horizontal padding 50, a rect 1200 wide whose left edge is
     * at 80 gets x correction -30, so its left edge lands on 50. The right-edge check runs second,
     * so its correction wins when both apply.
     */
    final void clampTranslation() {
        // Limit user's panning so that they can't drag the scaled content beyond the view's borders.
        float compensation_x = 0.0f;
        float compensation_y = 0.0f;
        RectF displayRect = getDisplayRect();

        // Calculate boundaries.
        int view_height = getHeight();
        int view_width = getWidth();

        AppLogger.error(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + displayRect.width() +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + (view_width - horizontalPadding * 2));
        if (displayRect.width() + 0.01 >= view_width - horizontalPadding * 2) {
            if (displayRect.left > horizontalPadding) {
                compensation_x = -displayRect.left + horizontalPadding;
            }
            if (displayRect.right < view_width - horizontalPadding) {
                compensation_x = view_width - horizontalPadding - displayRect.right;
            }
        }

        if (displayRect.height() + 0.01 >= view_height - verticalPadding * 2) {
            if (displayRect.top > verticalPadding) {
                compensation_y = -displayRect.top + verticalPadding;
            }
            if (displayRect.bottom < view_height - verticalPadding) {
                compensation_y = view_height - verticalPadding - displayRect.bottom;
            }
        }

        imageMatrix.postTranslate(compensation_x, compensation_y);

    }

    /**
     * Maps the current Drawable's bounds through the image matrix
     *
     * @return the Drawable's bounds in view coordinates, or an empty rect without a Drawable
     */
    private RectF getDisplayRect() {
        Matrix matrix = imageMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Renders the whole view offscreen, then crops the inner area. Width is used for both crop
     * sides because onGlobalLayout makes the inner area square with side getWidth() - 2 *
     * horizontalPadding.
     */
    public Bitmap getVisibleBitmap() {
        Bitmap original = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas imageCanvas = new Canvas(original);

        draw(imageCanvas);

        return Bitmap.createBitmap(original, horizontalPadding,
                verticalPadding,
                getWidth() - horizontalPadding * 2,
                getWidth() - horizontalPadding * 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here drives the one-time initial fit in onGlobalLayout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed on detach so layout callbacks stop arriving once the view is no longer attached.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {

        // Waits until a drawable exists, so a view laid out before its image is set tries again on
        // a later pass.
        if (needsInitialFit) {
            Drawable drawable = getDrawable();
            if (drawable == null) return;

            int view_height = getHeight();
            int view_width = getWidth();

            // For example, a 1000x1600 view with horizontal padding 50 has inner width 900, so
            // verticalPadding = (1600 - 900) / 2 = 350, which leaves a 900x900 inner area.
            verticalPadding = (view_height - (view_width - horizontalPadding * 2)) / 2;

            // DISPLAY METRICS
            DisplayMetrics metrics = new DisplayMetrics();
            // The fit below is based on the display size read from the window manager, not on the
            // view size.
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));
            windowManager.getDefaultDisplay().getMetrics(metrics);

            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + metrics.widthPixels);
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + metrics.heightPixels);

            int display_width = metrics.widthPixels;
            int display_height = metrics.heightPixels;

            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + display_width);
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + display_height);

            int intrinsic_width = drawable.getIntrinsicWidth();
            int intrinsic_height = drawable.getIntrinsicHeight();

            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + intrinsic_width);
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + intrinsic_height);

            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + (getWidth() - horizontalPadding * 2));
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + (getHeight() - verticalPadding * 2));

            // The four cases are checked in order and a later match overwrites scale. A drawable
            // with a dimension exactly equal to its limit matches none of them and keeps scale 1.
            float scale = 1.0f;
            // Note that in this formula only display_width is converted to float and the doubled
            // padding is then subtracted from it, rather than the padding being subtracted from
            // the padded span first.
            if (intrinsic_width < display_width - horizontalPadding * 2 && intrinsic_height > display_height - verticalPadding * 2) {
                //narrow, tall image
                scale = (1.0f * display_width - horizontalPadding * 2) / intrinsic_width;
                AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + scale);
            }

            if (intrinsic_height < display_height - verticalPadding * 2 && intrinsic_width > display_width - horizontalPadding * 2) {
                //short, wide image
                scale = (1.0f * display_height - verticalPadding * 2) / intrinsic_height;
                AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + scale);
            }

            // Takes the larger ratio so the image fills the bounded area along both axes; for
            // example, ratios 3.0 and 2.5 give 3.0.
            if (intrinsic_width < display_width - horizontalPadding * 2 && intrinsic_height < display_height - verticalPadding * 2) {
                //really small image
                scale = Math.max((1.0f * display_width - horizontalPadding * 2) / intrinsic_width, (1.0f * display_height - verticalPadding * 2) / intrinsic_height);
                AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + scale);
            }

            // The big-image case uses the full display size without padding and keeps the smaller
            // ratio, so the whole image fits on the display.
            if (intrinsic_width > display_width - horizontalPadding * 2 && intrinsic_height > display_height - verticalPadding * 2) {
                //big image
                scale = Math.min(1.0f * display_width / intrinsic_width, 1.0f * display_height / intrinsic_height);
                AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + scale);
            }

            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + scale);

            // The other zoom limits derive from the fitted scale; for example, a fit of 0.5 gives
            // medium 0.4 and max 2.0.
            minScale = scale;
            mediumScale = 0.8f * minScale;
            maxScale = 4f * minScale;

            // Translating by half the size difference centres the unscaled image on the display;
            // the offsets use integer division before conversion to float.
            imageMatrix.postTranslate((display_width - intrinsic_width) / 2, (display_height - intrinsic_height) / 2);
            // Scaling about the display centre keeps the centred image centred as it grows or
            // shrinks.
            imageMatrix.postScale(scale, scale, display_width / 2, display_height / 2);

            setImageMatrix(imageMatrix);

            needsInitialFit = false;
        }
    }

    /**
     * In this class the matrix only gets translations and equal x/y scale factors, so the x scale
     * entry is the current zoom.
     */
    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public ZoomableImageView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // MATRIX scale type is required for setImageMatrix to position the drawable.
        setScaleType(ScaleType.MATRIX);
        /*Create listeners*/
        gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);
        /*Set the listeners*/
        setOnTouchListener(this);
    }


    public ZoomableImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The requested factor is clamped so the resulting zoom stays inside [minScale, maxScale];
        // for example, current 2, factor 3 and max 4 give 6, so the factor becomes 4 / 2 = 2.
        float currentScale = getScale();
        float scaleFactor = detector.getScaleFactor();
        //Don't let the object get too small or too large.
        if (getDrawable() == null) return true;

        // Only zoom-in below the maximum or zoom-out above the minimum is applied; other gestures
        // leave the matrix unchanged.
        if ((currentScale < maxScale && scaleFactor > 1f) || (currentScale > minScale && scaleFactor < 1f)) {
            if (scaleFactor * currentScale < minScale) {
                scaleFactor = minScale / currentScale;
            }
            if (scaleFactor * currentScale > maxScale) {
                scaleFactor = maxScale / currentScale;
            }
            // Scaling about the gesture focus keeps the point under the fingers fixed on screen.
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            //Limit panning so that they can't drag the scaled content beyond outside the view's borders.
            clampTranslation();
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event consumed by the double-tap detector skips both scaling and panning.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        /*Calculate center of the All fingers*/
        float sumX = 0, sumY = 0;
        final int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        final float cx = sumX / count;
        final float cy = sumY / count;
        /*Reset drag if pointer count has changed*/
        if (count != lastPointerCount) {
            dragging = false;
            lastTouchX = cx;
            lastTouchY = cy;
        }
        lastPointerCount = count;
        // The action is compared without masking, so pointer-down and pointer-up events fall
        // through, and the pointer-count check above handles them.
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                final float dx = cx - lastTouchX, dy = cy - lastTouchY;
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = isBeyondTouchSlop(dx,dy);
                }
                if (dragging) {
                    if (getDrawable() != null) {
                        RectF mDisplayRect = getDisplayRect();
                        float x_new_translation = 0;
                        float y_new_translation = 0;

                        // An axis where the image fits inside the inner area is not panned, which
                        // keeps the image where the fit placed it on that axis.
                        if (mDisplayRect.width() <= getWidth() - horizontalPadding * 2) {
                            //don't move horizontally
                        } else {
                            x_new_translation = dx;
                        }

                        if (mDisplayRect.height() <= getHeight() - verticalPadding * 2) {
                            //don't move vertically
                        } else {
                            y_new_translation = dy;
                        }

                        imageMatrix.postTranslate(x_new_translation, y_new_translation);
                        clampTranslation();
                        setImageMatrix(imageMatrix);
                    }
                }
                lastTouchX = cx;
                lastTouchY = cy;

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 makes the next touch count as a pointer-count change, so it
                // starts from a fresh reference point.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale events for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

}
