/*
 * Runnable that calls chainRais.delegate.showAd with its activity, with placement and type each
 * lowered by one, with an empty title and with false as the last argument.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final Activity activity;
    final int placement;
    final int type;

    ShowAdTask(Activity activity, int placement, int type) {
        this.activity = activity;
        this.placement = placement;
        this.type = type;
    }

    @Override
    public void run() {
        chainRais.delegate.showAd(activity, placement - 1, type - 1, "", false);
    }
}
