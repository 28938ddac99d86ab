package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device sensors the engine reads: the accelerometer (heap values, also queued to the game
 * view) and the gyroscope (qual values), each registered while the engine asks for it.
 */
class SensorHub implements SensorEventListener {
    final float[] heapValues = new float[3];
    final float[] qualValues = new float[3];
    private final SensorManager sensorManager;
    private final Style style = new Style();
    private float filter = 1.0f;

    SensorHub(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Starts the accelerometer. */
    void resumeDriver() {
        register(Sensor.TYPE_ACCELEROMETER);
    }

    /** Starts the gyroscope. */
    void enableCover() {
        register(Sensor.TYPE_GYROSCOPE);
    }

    /** Stops all sensors. */
    void hideOverlay() {
        sensorManager.unregisterListener(this);
    }

    /** Sets how much of each new accelerometer reading is taken (1 takes it whole). */
    void updateSensorValue(float a) {
        filter = a;
    }

    Style getStyle() {
        return style;
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            for (int i = 0; i < 3; i++) {
                heapValues[i] += filter * (event.values[i] - heapValues[i]);
            }
            style.shadow.x = heapValues[0] - style.start.x;
            style.shadow.y = heapValues[1] - style.start.y;
            style.shadow.z = heapValues[2] - style.start.z;
            style.start.x = heapValues[0];
            style.start.y = heapValues[1];
            style.start.z = heapValues[2];
            if (placementSave.getInstance() != null) {
                placementSave.queueSensorEvent(heapValues[0], heapValues[1], heapValues[2], event.timestamp);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            System.arraycopy(event.values, 0, qualValues, 0, 3);
            style.end.x = qualValues[0];
            style.end.y = qualValues[1];
            style.end.z = qualValues[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
