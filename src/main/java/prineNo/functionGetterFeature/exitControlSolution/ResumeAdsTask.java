/*
 * Runnable that calls chainRais.delegate.resumeAds with the activity it was built with.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ResumeAdsTask implements Runnable {
    final Activity activity;

    ResumeAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        chainRais.delegate.resumeAds(this.activity);
    }
}
