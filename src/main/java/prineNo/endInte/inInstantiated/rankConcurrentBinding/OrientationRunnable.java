/*
 * Applies a direct orientation request on the UI thread, where requestOrientation posts it. It
 * first marks sensorActive and stores the choice so isLandscape reports it instead of the manifest
 * value, and updates the sensor listener so later handler messages carry the new mode. When
 * leaving a landscape request for portrait, it captures the display rotation so a later landscape
 * request returns to the same side.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

// Runnable for orientation changes
class OrientationRunnable implements Runnable {
    final boolean landscape;
    final Activity activity;

    OrientationRunnable(boolean landscape, Activity act) {


        this.landscape = landscape;
        activity = act;
    }

    @Override
    public void run() {
        OrientationController.sensorActive = true;
        OrientationController.lastIsLandscape = landscape;

        // The listener stays null until onActivityCreate has built it.
        if (OrientationController.sensorListener !=null)
            OrientationController.sensorListener.setLandscape(landscape);

        if (!landscape) {
            int orientation = activity.getRequestedOrientation();
            if (OrientationController.isLockedOrientation(orientation)) {
                Display display = ((WindowManager) activity.getSystemService(StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte) -64)))
                        .getDefaultDisplay();
                OrientationController.rotation = display.getRotation();
                AppLogger.error(OrientationController.TAG, StringDecoder.decodeStart((byte) -64, new byte[]{}, new byte[]{}) + OrientationController.rotation);
            }
        }

        OrientationController.applyOrientation(landscape);
    }
}
