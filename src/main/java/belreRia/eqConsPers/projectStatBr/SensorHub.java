/*
 * Registers this hub with the SensorManager when the engine asks for the accelerometer or
 * gyroscope, and keeps their latest values. Accelerometer readings are smoothed by the filter
 * factor and copied into the MotionState, together with the change from the previous reading. They
 * are also queued to the placementSave view when one exists. Gyroscope readings are copied as they
 * arrive. stopSensors unregisters this listener from both sensors at once.
 */
package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device sensors the engine reads: the accelerometer (acceleration values, also queued to the
 * game view) and the gyroscope (rotation values), each registered while the engine asks for it.
 */
class SensorHub implements SensorEventListener {
    final float[] accelerationValues = new float[3];
    final float[] rotationValues = new float[3];
    private final SensorManager sensorManager;
    private final MotionState motion = new MotionState();
    /**
     * With the default of 1, each reading replaces the stored value; smaller factors smooth it.
     */
    private float filter = 1.0f;

    SensorHub(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Starts the accelerometer. */
    void startAccelerometer() {
        register(Sensor.TYPE_ACCELEROMETER);
    }

    /** Starts the gyroscope. */
    void startGyroscope() {
        register(Sensor.TYPE_GYROSCOPE);
    }

    /** Stops all sensors. */
    void stopSensors() {
        sensorManager.unregisterListener(this);
    }

    /** Sets how much of each new accelerometer reading is taken (1 takes it whole). */
    void setAccelerometerFilter(float a) {
        filter = a;
    }

    MotionState getMotion() {
        return motion;
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        // On a device without the sensor the lookup returns null and the request is ignored.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            for (int i = 0; i < 3; i++) {
                // A low-pass step: stored += filter * (new - stored). With filter 0.1, stored 0
                // and a reading of 9.8, the stored value becomes 0.98.
                accelerationValues[i] += filter * (event.values[i] - accelerationValues[i]);
            }
            // The change is taken before acceleration is overwritten, so it is the difference from
            // the previous filtered reading.
            motion.accelerationChange.x = accelerationValues[0] - motion.acceleration.x;
            motion.accelerationChange.y = accelerationValues[1] - motion.acceleration.y;
            motion.accelerationChange.z = accelerationValues[2] - motion.acceleration.z;
            motion.acceleration.x = accelerationValues[0];
            motion.acceleration.y = accelerationValues[1];
            motion.acceleration.z = accelerationValues[2];
            // Readings are still stored when no view exists, but none are queued then.
            if (placementSave.getInstance() != null) {
                placementSave.queueSensorEvent(accelerationValues[0], accelerationValues[1], accelerationValues[2], event.timestamp);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope values are copied unfiltered; the filter applies only to the
            // accelerometer.
            System.arraycopy(event.values, 0, rotationValues, 0, 3);
            motion.rotationRate.x = rotationValues[0];
            motion.rotationRate.y = rotationValues[1];
            motion.rotationRate.z = rotationValues[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
