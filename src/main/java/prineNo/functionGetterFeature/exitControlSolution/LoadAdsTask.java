/*
 * Runnable that passes its activity, placement and type to chainRais.delegate.closeAllAds, with
 * placement and type each lowered by one, so placement 1 and type 1 arrive as 0.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class LoadAdsTask implements Runnable {
    final Activity activity;
    final int placement;
    final int type;

    LoadAdsTask(Activity activity, int placement, int type) {
        this.activity = activity;
        this.placement = placement;
        this.type = type;
    }

    @Override
    public void run() {
        chainRais.delegate.closeAllAds(activity, placement - 1, type - 1);
    }
}
