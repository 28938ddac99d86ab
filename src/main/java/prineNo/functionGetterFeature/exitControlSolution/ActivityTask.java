package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        chainRais.delegate.resumeAds(this.activity);
    }
}
