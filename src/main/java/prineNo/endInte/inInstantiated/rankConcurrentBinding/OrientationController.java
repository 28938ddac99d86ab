/*
 * Holds the app's orientation state in static fields and drives the activity's requested
 * orientation from it. onActivityCreate must run first: it restores the sensor flags from a saved
 * bundle, records the display size, applies the starting orientation and builds the accelerometer,
 * OrientationSensorListener and OrientationHandler chain that startSensor and stopSensor register
 * and unregister. requestOrientation either posts an OrientationRunnable to the UI thread or,
 * while auto-rotate is enabled, only records the wish in overrideLock and pendingRequest.
 * isLandscape decides the expected orientation, and applyOrientation uses the stored display
 * rotation to choose which landscape side to request.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Locale;

public class OrientationController {

    /**
     * Landscape value stored by requestOrientation while auto-rotate is enabled; it is set and
     * read through the accessors below.
     */
    private static boolean overrideLock;
    static OrientationSensorListener sensorListener;
    /**
     * Package-visible so OrientationRunnable can write sensorActive and lastIsLandscape; once
     * sensorActive is true, isLandscape returns lastIsLandscape instead of the manifest value.
     */
    static boolean sensorActive;

    private static SensorManager sensorManager;
    private static int displayWidth;
    private static int displayHeight;


    /**
     * Last captured display rotation as a Surface.ROTATION_* value; it starts at 0, so
     * applyOrientation requests plain landscape until stopSensor or OrientationRunnable records
     * another.
     */
    static int rotation;
    static final String TAG = "raBlock";
    private static boolean autoRotateEnabled;
    private static boolean pendingRequest;
    static boolean lastIsLandscape;
    /**
     * Set true whenever requestOrientation applies a request directly instead of deferring it.
     */
    @SuppressLint("NamingConventionWarning")
    public static boolean unlocked;
    private static Sensor rotationSensor;

    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isOverrideLock() {
        return overrideLock;
    }

    public static void setAutoRotateEnabled(boolean autoRotate) {
        autoRotateEnabled = autoRotate;
    }

    public static void applyOrientation(boolean landscape) {
        Activity activity = coBasePrefix.getActivity();
        AppLogger.info(TAG, StringDecoder.decodeMid(new byte[]{}, (byte) 94, new byte[]{}) + rotation);
        AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + landscape);
        // Keeps the landscape side the display last had: ROTATION_0 or ROTATION_90 gives
        // LANDSCAPE, while ROTATION_180 or ROTATION_270 gives REVERSE_LANDSCAPE; a portrait
        // request is always plain PORTRAIT.
        int targetOrientation;
        if (landscape) {
            targetOrientation = (rotation == Surface.ROTATION_0
                    || rotation == Surface.ROTATION_90)
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(targetOrientation);

        AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + landscape);
    }

    /**
     * Before unregistering the listener, snapshots the display rotation when a landscape value is
     * currently requested, so a later applyOrientation(true) returns to that same side. Depends on
     * onActivityCreate having assigned sensorManager and sensorListener.
     */
    public static void stopSensor(Activity act) {
        AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}));

        int orientation = act.getRequestedOrientation();
        if (isLockedOrientation(orientation)) {
            Display display = ((WindowManager) act.getSystemService(StringDecoder.decodeMid(new byte[]{}, (byte) 94, new byte[]{})))
                    .getDefaultDisplay();
            rotation = display.getRotation();
            AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + rotation);
        }
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * With auto-rotate disabled, the request is applied at once: the pending flag is cleared and
     * an OrientationRunnable is posted to the UI thread, or nothing happens if no activity is
     * available. With auto-rotate enabled, the wish is only stored in overrideLock and
     * pendingRequest is set for later reading.
     */
    @SuppressLint("NamingConventionWarning")
    public static void requestOrientation(boolean landscape) {
        AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}));
        if (!autoRotateEnabled) {
            pendingRequest = false;
            unlocked = true;
            AppLogger.info(TAG, StringDecoder.decodeMid(new byte[]{}, (byte) 94, new byte[]{}) + landscape);
            Activity activity = coBasePrefix.getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new OrientationRunnable(landscape, activity));
        } else {
            overrideLock = landscape;
            pendingRequest = true;
            AppLogger.verbose(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}));
        }
    }

    // True for the landscape request values
    public static boolean isLockedOrientation(int orientation) {
        // Every other value, such as portrait, sensor or unspecified, falls through to false.
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
        }

        return false;
    }

    /**
     * Overwrites the two fields isLandscape consults; it neither updates sensorListener nor
     * reapplies the orientation.
     */
    public static void updateState(boolean active, boolean landscape) {
        sensorActive = active;
        lastIsLandscape = landscape;
        AppLogger.error(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + sensorActive);
        AppLogger.error(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + lastIsLandscape);
    }

    public static boolean isAutoRotateEnabled() {
        return autoRotateEnabled;
    }

    public static boolean isPendingRequest() {
        return pendingRequest;
    }

    public static void setPendingRequest(boolean pendingRequest) {
        OrientationController.pendingRequest = pendingRequest;
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static void setOverrideLock(boolean override) {
        overrideLock = override;
    }
    public static int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Stores the display size oriented to match isLandscape, then reapplies the orientation when
     * the activity's current request disagrees with it.
     */
    public static void updateDisplaySize(int w, int h) {
        boolean landscape = isLandscape();
        // swap so the sizes agree with the expected orientation
        if (landscape != ( w >= h )) {
            // Example: isLandscape true with 1080x2340 makes w >= h false, so the pair becomes
            // 2340x1080.
            int temp = w;
            w = h;
            h = temp;
        }

        int actOrientation = coBasePrefix.getActivity().getRequestedOrientation();
        boolean actIsLandscape =
                OrientationController.isLockedOrientation(actOrientation);
        AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + actIsLandscape);

        displayWidth = w;
        displayHeight = h;

        AppLogger.info(TAG, StringDecoder.decodeMid(new byte[]{}, (byte) 94, new byte[]{}) + displayWidth
                + StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte) 94) + displayHeight);

        // After the swap w < h equals !landscape, so applyOrientation runs only when the expected
        // orientation differs from the activity's landscape request; with w == h isPortraitDisplay
        // is false and it runs only if no landscape value is requested.
        boolean isPortraitDisplay = w < h;
        if (isPortraitDisplay == actIsLandscape) {
            applyOrientation(landscape);
        }
    }

    /**
     * Registers at SENSOR_DELAY_UI; sensorManager, sensorListener and rotationSensor are assigned
     * only in onActivityCreate, which must run first.
     */
    public static void startSensor(Activity act) {
        sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }
    /**
     * Restoring both flags before isLandscape is called lets a recreated activity keep its runtime
     * choice over the manifest value.
     */
    static public void onActivityCreate(Activity act, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            sensorActive = savedInstanceState.getBoolean(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte) 94));
            lastIsLandscape = savedInstanceState.getBoolean(StringDecoder.decodeMid(new byte[]{}, (byte) 94, new byte[]{}));
            AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + sensorActive);
            AppLogger.info(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + lastIsLandscape);

        }

        // The initial display size comes from the default display's metrics, without any swap.
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = act.getWindowManager().getDefaultDisplay();
        display.getMetrics( metrics );

        displayHeight = metrics.heightPixels;
        displayWidth = metrics.widthPixels;

        boolean landscape = isLandscape();
        applyOrientation(landscape);

        // The handler is created on the calling thread's looper, and the listener is seeded with
        // the same landscape value just applied so its first messages match it.
        OrientationHandler handler = new OrientationHandler(act);
        sensorManager = (SensorManager) act.getSystemService(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte) 94));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new OrientationSensorListener(handler);

        sensorListener.setLandscape(landscape);
    }

    /**
     * Returns false when no activity is available.
     */
    public static boolean isLandscape() {
        Activity act = coBasePrefix.getActivity();
        if (act == null) return false;

        boolean isLandscape;
        // A runtime choice, set by OrientationRunnable, updateState or a restored bundle, takes
        // precedence over the manifest.
        if (sensorActive) {
            isLandscape = lastIsLandscape;
        } else {
            try {
                // Otherwise the manifest's screenOrientation decides, using the same landscape
                // test; a lookup failure is logged and treated as portrait.
                ActivityInfo info = act.getPackageManager().getActivityInfo(
                        act.getComponentName(), PackageManager.GET_META_DATA);

                isLandscape = isLockedOrientation(info.screenOrientation);
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.error(TAG, StringDecoder.decodeStart((byte) 94, new byte[]{}, new byte[]{}) + e.getMessage());
                isLandscape = false;
            }
        }
        return isLandscape;
    }
}
