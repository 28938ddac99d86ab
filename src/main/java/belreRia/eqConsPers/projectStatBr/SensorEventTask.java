package belreRia.eqConsPers.projectStatBr;

/** Hands a sensor reading to the renderer on the GL thread. */
class SensorEventTask implements Runnable {
    final float x;
    final float y;
    final float z;
    final long at;

    SensorEventTask(float x, float y, float z, long at) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.at = at;
    }

    @Override
    public void run() {
        placementSave.instance.renderer.handleSensor(x, y, z, at);
    }
}
