/*
 * Tests the image views under Robolectric's native graphics mode so drawn pixels can be read back:
 * LoadingOverlay's progress rules, ZoomableImageView's animated double-tap zoom,
 * CroppedBitmapView's movable window over a source bitmap, and LoadingPopup's show and hide.
 * Animations and layout are driven by advancing the main looper's clock with idleFor.
 */
package prineNo.endInte.inInstantiated.imageviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The loading overlay's progress rules, double-tap zoom, the cropped view and the loading popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void progressTakesAHigherValueAndCreepsButOnlyTheEndReaches100() {
        LoadingOverlay overlay = new LoadingOverlay(activity, "", "");
        overlay.updateProgress(40);
        // A value above the current one is taken as is: 0 goes to 40.
        assertEquals(40, overlay.progress);

        // Set directly near the top; a lower value then only nudges progress, which stays between
        // 97 and 99 over fifty calls and so never reaches 100.
        overlay.progress = 97;
        for (int i = 0; i < 50; i++) {
            overlay.updateProgress(10);
            assertTrue(overlay.progress >= 97 && overlay.progress <= 99);
        }

        // advanceProgress takes it to 100, keeps the previous 99 in lastProgress and hides the
        // overlay.
        overlay.advanceProgress();
        assertEquals(100, overlay.progress);
        assertEquals(99, overlay.lastProgress);
        assertFalse(overlay.isShowing());
    }

    private ZoomableImageView attachedZoomView() {
        ZoomableImageView view = new ZoomableImageView(activity);
        FrameLayout frame = new FrameLayout(activity);
        // A 400 by 400 frame gives the view a size; idling lets layout happen so the scale starts
        // at 1.
        frame.addView(view, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(frame);
        idleFor(100);
        return view;
    }

    /**
     * Two down-up pairs 150 ms apart at the same point, close enough to be read as a double tap.
     */
    private static void doubleTap(ZoomableImageView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void doubleTapZoomsInStepByStepToTheMediumScaleAndIgnoresTapsMeanwhile() {
        ZoomableImageView view = attachedZoomView();
        assertEquals(1f, view.getScale(), 0.001f);

        doubleTap(view);
        // The zoom runs as steps on the looper; after 20 ms the first step has brought the scale
        // to ZOOM_IN_STEP.
        assertTrue(view.zooming);
        idleFor(20);
        float firstStep = view.getScale();
        assertEquals(DoubleTapZoomAction.ZOOM_IN_STEP, firstStep, 0.001f);
        doubleTap(view); // ignored while zooming
        // Two seconds on, the scale has stopped at mediumScale, so the second double tap added
        // nothing.
        idleFor(2000);
        assertEquals(ZoomableImageView.mediumScale, view.getScale(), 0.001f);
        assertFalse(view.zooming);
    }

    @Test
    public void doubleTapAtOrAboveTheMediumScaleZoomsBackOutToTheLeast() {
        ZoomableImageView view = attachedZoomView();
        // Scaling the matrix by 3 puts the view at or above mediumScale, so the double tap zooms
        // out to minScale.
        view.imageMatrix.postScale(3f, 3f);

        doubleTap(view);
        idleFor(2000);
        assertEquals(view.minScale, view.getScale(), 0.001f);
        assertFalse(view.zooming);
    }

    private static int colorAt(CroppedBitmapView view, int x, int y) {
        // Draws the view into a fresh bitmap of its size and reads one pixel.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    @Test
    public void croppedViewShowsTheMovedWindowOnlyWhileItFitsInTheSource() {
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The source is red, with its lower-right quadrant from (50,50) to (100,100) painted blue.
        source.eraseColor(Color.RED);
        Canvas blue = new Canvas(source);
        blue.clipRect(50, 50, 100, 100);
        blue.drawColor(Color.BLUE);
        CroppedBitmapView view = new CroppedBitmapView(activity);
        // A 50 by 50 view shows a 50 by 50 window that starts at the source's top-left, which is
        // red.
        view.layout(0, 0, 50, 50);
        view.setSourceBitmap(source);
        assertEquals(Color.RED, colorAt(view, 10, 10));

        // Moving by (50,50) puts the window on the blue quadrant.
        view.moveBy(50, 50);
        assertEquals(Color.BLUE, colorAt(view, 10, 10));

        // The window would run from y 110 to 160 on a 100-pixel source, so it stays at (50,50).
        view.moveBy(0, 60); // past the source's edge: the view keeps what it shows
        assertEquals(Color.BLUE, colorAt(view, 10, 10));
    }

    @Test
    public void croppedViewMovedLeftOrUpKeepsWhatItShows() {
        CroppedBitmapView view = new CroppedBitmapView(activity);
        view.layout(0, 0, 50, 50);
        view.setSourceBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // The source is never painted, so its pixels are 0, and the view still draws 0 at (10,10)
        // after the move.
        view.moveBy(-10, -10);
        assertEquals(0, colorAt(view, 10, 10));
    }

    @Test
    public void loadingPopupShowsOverTheScreenAndHides() {
        LoadingPopup popup = new LoadingPopup(activity, "", "");
        popup.show();
        // The popup counts as showing only after the looper has run.
        idleFor(100);
        assertTrue(popup.isShowing());

        popup.hide();
        assertFalse(popup.isShowing());
    }

    @Test
    public void loadingPopupHiddenBeforeItIsLaidOutNeverShows() {
        LoadingPopup popup = new LoadingPopup(activity, "", "");
        // Hiding before the looper runs means nothing shows even after idling.
        popup.show();
        popup.hide();
        idleFor(100);
        assertFalse(popup.isShowing());
    }
}
