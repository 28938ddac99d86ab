package app.player.activity;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

/** Hands a value the engine sends over to the host's sensor state, on the UI thread. */
class FloatSendTask implements Runnable {
    final float value;

    FloatSendTask(float value) {
        this.value = value;
    }

    @Override
    public void run() {
        dataArrCombo.setAccelerometerFilter(value);
    }
}
