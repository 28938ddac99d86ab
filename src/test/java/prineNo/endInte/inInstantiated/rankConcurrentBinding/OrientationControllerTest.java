/*
 * Tests how the game activity's requested orientation follows engine requests and accelerometer
 * tilt. setUp starts the game activity and clears its requested orientation. It also turns
 * auto-rotate off, clears the overlay flag, and wires a fresh sensor listener, set to landscape,
 * to a handler on that activity. Requests and sensor readings take effect through the main looper,
 * so each step idles it for some simulated milliseconds before the orientation is read.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import app.player.activity.GameActivity;
import belreRia.eqConsPers.projectStatBr.GameStart;
import prineNo.endInte.inInstantiated.coBasePrefix;

/** The game activity's orientation: as the engine asks for it, and following the device's tilt. */
@RunWith(RobolectricTestRunner.class)
public class OrientationControllerTest {
    /**
     * The value meaning nothing has been requested; every check of no change compares against it.
     */
    private static final int UNSET = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private GameActivity activity;
    private OrientationSensorListener sensor;

    @Before
    public void setUp() {
        activity = GameStart.start();
        activity.setRequestedOrientation(UNSET);
        // A static switch, turned off here so an earlier test's auto-rotate cannot hold requests
        // back.
        OrientationController.setAutoRotateEnabled(false);
        coBasePrefix.isShowing = false;
        sensor = new OrientationSensorListener(new OrientationHandler(activity));
        sensor.setLandscape(true);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void engineRequestsSetTheOrientationUnlessAutoRotateHoldsThem() {
        // false asks for portrait and true for landscape; with auto-rotate off, both are applied
        // to the activity.
        OrientationController.requestOrientation(false);
        idleFor(10);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        OrientationController.requestOrientation(true);
        idleFor(10);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(OrientationController.unlocked);

        // With auto-rotate on, a landscape request is held. The activity keeps its unset value,
        // and the controller reports a pending request and an override lock.
        activity.setRequestedOrientation(UNSET);
        OrientationController.setAutoRotateEnabled(true);
        OrientationController.requestOrientation(true);
        idleFor(10);
        assertEquals(UNSET, activity.getRequestedOrientation());
        assertTrue(OrientationController.isPendingRequest());
        assertTrue(OrientationController.isOverrideLock());
    }

    private void tilt(float x, float y, float z) {
        // Feeds one accelerometer reading straight to the listener, then idles 1 ms so any posted
        // change is applied.
        sensor.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[]{x, y, z}).build());
        idleFor(1);
    }

    @Test
    public void tiltHeldOnOneSideForHalfASecondTurnsTheLandscape() {
        // Gravity along negative x: the first reading only starts the wait, and a matching reading
        // 600 ms later turns the screen to reverse landscape. Positive x turns it back to
        // landscape the same way.
        tilt(-9.8f, 0, 0);
        assertEquals(UNSET, activity.getRequestedOrientation());
        idleFor(600);
        tilt(-9.8f, 0, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());

        tilt(9.8f, 0, 0);
        idleFor(600);
        tilt(9.8f, 0, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void aFlatDeviceResetsTheWaitAndAnOverlayOrUnflippedListenerTurnsNothing() {
        tilt(-9.8f, 0, 0);
        idleFor(600);
        // A reading with gravity on z, the device lying flat, restarts the wait, so the tilt right
        // after it changes nothing.
        tilt(0, 0, 9.8f);
        tilt(-9.8f, 0, 0);
        assertEquals(UNSET, activity.getRequestedOrientation());

        // With the overlay flag set, a tilt held past the wait still leaves the orientation alone.
        coBasePrefix.isShowing = true;
        idleFor(600);
        tilt(-9.8f, 0, 0);
        assertEquals(UNSET, activity.getRequestedOrientation());

        coBasePrefix.isShowing = false;
        // A listener no longer set to landscape ignores the same held tilt entirely.
        sensor.setLandscape(false);
        tilt(-9.8f, 0, 0);
        idleFor(600);
        tilt(-9.8f, 0, 0);
        assertEquals(UNSET, activity.getRequestedOrientation());
    }
}
