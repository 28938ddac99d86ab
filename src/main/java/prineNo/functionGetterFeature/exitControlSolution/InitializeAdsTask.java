/*
 * Runnable that holds an activity and passes it to chainRais.delegate.initialize, putting off
 * initialisation until the task is run.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class InitializeAdsTask implements Runnable {

    final Activity activity;

    InitializeAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        chainRais.delegate.initialize(activity);
    }
}
