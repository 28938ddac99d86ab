/*
 * Exercises the banner calls that byteCompId offers the engine, under Robolectric against a real
 * GameActivity. Each test starts from setUp, which resets AdTestSupport, creates the activity,
 * drains its queued start-up work, starts ad support on it and initialises byteCompId, so a banner
 * already sits as the first child of PollController's overlay. The tests then drive flags, layout,
 * shutdown and restore through byteCompId and advance the main looper with AdTestSupport.idle
 * before checking visibility, layout parameters and child counts. The last test checks
 * TouchGuardLayout on its own in a plain activity.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.max.PollController;
import app.player.activity.GameActivity;
import prineNo.functionGetterFeature.exitControlSolution.layout.TouchGuardLayout;

/** Banner ads as the engine calls them on byteCompId. */
@RunWith(RobolectricTestRunner.class)
public class byteCompIdTest {
    /** The game activity's start-up stops at a hidden name; the work after it stays queued. */
    private static void runLooper() {
        // Up to ten tries, each advancing the main looper by 1.5 s; the first try that runs
        // without throwing ends the loop, and if all ten throw the method simply returns.
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                return;
            } catch (RuntimeException expectedOnHiddenNames) {
                // keep running what is queued
            }
        }
    }

    @Before
    public void setUp() {
        AdTestSupport.reset();
        // Only create() runs here, so the activity is not resumed; runLooper then drains its
        // start-up work before ad support is given the activity.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
        runLooper();
        AdTestSupport.start(activity);
        // The initialise call queues its work, and idling 100 ms lets it attach and load the
        // banner before any test looks.
        byteCompId.searchQuOrdinary();
        AdTestSupport.idle(100);
    }

    /** The banner the handler put on the overlay, or null. */
    private static MaxAdView banner() {
        RelativeLayout overlay = PollController.getOverlayView();
        // A missing or empty overlay gives null, so a test that expects a banner fails with a
        // NullPointerException on its first use of banner().
        return overlay == null || overlay.getChildCount() == 0 ? null : (MaxAdView) overlay.getChildAt(0);
    }

    @Test
    public void initialiseAttachesTheBannerToTheOverlayAndLoadsIt() {
        RelativeLayout overlay = PollController.getOverlayView();
        assertNotNull(overlay.getParent());
        assertSame(overlay, banner().getParent());
        // One child means the banner holds a loaded ad; the reload tests empty the banner and wait
        // for this count to come back to one.
        assertEquals(1, banner().getChildCount());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void primaryFlagHidesAndClearingShowsAgain() {
        // Posting true on the primary flag must turn the banner GONE and clearing it must make it
        // VISIBLE again, each change taking 50 ms of looper time to land.
        byteCompId.postPrimaryFlag(true);
        AdTestSupport.idle(50);
        assertEquals(View.GONE, banner().getVisibility());
        byteCompId.clearPrimaryFlag();
        AdTestSupport.idle(50);
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void delayedResetClearsThePrimaryFlagUnlessCancelled() {
        byteCompId.postPrimaryFlag(true);
        AdTestSupport.idle(50);
        // Cancelling right after posting leaves no pending reset, so the banner is still GONE
        // after the cooldown plus 100 ms.
        byteCompId.cancelScheduled();
        AdTestSupport.idle(InterstitialCooldown.cooldownMs + 100);
        assertEquals(View.GONE, banner().getVisibility());

        // A fresh delayed reset, left alone for the same span, clears the primary flag and the
        // banner shows again.
        byteCompId.scheduleDelayedReset();
        AdTestSupport.idle(InterstitialCooldown.cooldownMs + 100);
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void secondaryFlagReloadsTheBanner() {
        // Emptying the banner first turns its child count into a reload signal: both posting and
        // clearing the secondary flag must bring it back to one.
        banner().removeAllViews();
        byteCompId.postSecondaryFlag(true);
        AdTestSupport.idle(50);
        assertEquals(1, banner().getChildCount());
        banner().removeAllViews();
        byteCompId.clearSecondaryFlag();
        AdTestSupport.idle(50);
        assertEquals(1, banner().getChildCount());
    }

    @Test
    public void firstLoadComesOneSecondAfterConstruct() {
        banner().removeAllViews();
        // The first load waits about a second after construct: at 500 ms the banner is still
        // empty, and by 1100 ms it holds the ad.
        byteCompId.polymorphismConstructMet();
        AdTestSupport.idle(500);
        assertEquals(0, banner().getChildCount());
        AdTestSupport.idle(600);
        assertEquals(1, banner().getChildCount());
    }

    @Test
    public void layoutMovesTheBannersToTheBottomWithAFixedHeight() {
        // With the arguments 1, 90 and true the banner must get height 90 and the align-bottom
        // rule, and the overlay's vertical gravity must be BOTTOM as well.
        byteCompId.postLayout(1, 90, true);
        AdTestSupport.idle(50);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
        assertEquals(90, params.height);
        assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertEquals(Gravity.BOTTOM, PollController.getOverlayView().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void shutdownTakesTheOverlayOffAndRestoreBringsItBack() {
        RelativeLayout overlay = PollController.getOverlayView();
        // Shutdown must detach the overlay, drop PollController's reference to it, empty it and
        // clear overlayRequested.
        byteCompId.overReference();
        AdTestSupport.idle(50);
        assertNull(overlay.getParent());
        assertNull(PollController.getOverlayView());
        assertEquals(0, overlay.getChildCount());
        assertFalse(byteCompId.overlayRequested);

        // Shutdown cleared overlayRequested, so the test sets it by hand before restoreState;
        // afterwards a new overlay must be attached and hold the banner.
        byteCompId.overlayRequested = true;
        byteCompId.restoreState();
        AdTestSupport.idle(100);
        assertNotNull(PollController.getOverlayView().getParent());
        assertSame(PollController.getOverlayView(), banner().getParent());
    }

    @Test
    public void guardLetsATapOnItsTargetThroughBelowABar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The 100 px top padding puts a strip above the guard, so the guard does not start at the
        // window's top edge.
        root.setPadding(0, 100, 0, 0);
        TouchGuardLayout guard = new TouchGuardLayout(activity);
        View target = new View(activity);
        guard.addView(target, 100, 100);
        guard.setTargetView(target);
        guard.setInterceptEnabled(true);
        root.addView(guard);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // A down event at (50, 50) lies inside the 100 by 100 target, so even with interception
        // enabled the guard must return false and let the tap through.
        assertFalse(guard.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0)));
    }
}
