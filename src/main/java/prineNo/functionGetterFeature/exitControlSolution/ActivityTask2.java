package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ActivityTask2 implements Runnable {

    final Activity activity;

    ActivityTask2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        chainRais.delegate.initialize(activity);
    }
}
