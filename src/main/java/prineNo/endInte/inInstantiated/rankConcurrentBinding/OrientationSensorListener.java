/*
 * Each accelerometer event is negated, checked for tilt, converted to an angle and sent as a
 * what-888 message whose arg1 is the angle or ORIENTATION_UNKNOWN and whose arg2 is 0 when
 * landscape mode is set, 1 otherwise.
 */
package prineNo.endInte.inInstantiated.rankConcurrentBinding;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

// Turns accelerometer readings into a device angle in degrees and passes it to the handler
public class OrientationSensorListener implements SensorEventListener {
    private static final String EMPTY_TAG = "";
    private static final int SAMPLE_DELAY = 2;
    private static final int FLIP_FLAG = 1;
    private static final int UNSET_VALUE = 0;
    public static final int ORIENTATION_UNKNOWN = -1;
    private boolean landscape;
    private Handler handler;

    public OrientationSensorListener(Handler messageHandler) {
        handler = messageHandler;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        float gvX = -event.values[0];
        float gvY = -event.values[1];
        float gvZ = -event.values[2];

        int degrees = ORIENTATION_UNKNOWN;
        // Requires the in-plane component to be at least half the z component, so a near-flat
        // reading such as x=0, y=0, z=9.8 leaves degrees at -1.
        if ((gvX * gvX + gvY * gvY) * 4f >= gvZ * gvZ) {
            // Only when the device is held upright enough
            float theta = (float)Math.atan2(-gvY, gvX);
            int rotation = Math.round(theta * (180f / (float)Math.PI));

            // Example: raw x=0, y=9.8 gives atan2(9.8, 0) of 90, so degrees is 0; raw x=9.8, y=0
            // gives a rotation of 180 or -180, and either one wraps to 270.
            degrees = 90 - rotation;

            // These loops bring the result into the range 0 to 359.
            while (degrees >= 360)
                degrees -= 360;
            while (degrees < 0)
                degrees += 360;
        }

        // Unknown readings are sent as well, and the handler treats them as a reset.
        if (handler != null) // send every frames
            handler.obtainMessage(888, degrees, landscape ? 0 : 1).sendToTarget();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
