/*
 * Works like ShowAdTask but with a title from the caller: the activity, placement, type and title
 * it holds go to chainRais.delegate.showAd when the task runs, with false as the final argument.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ShowTitledAdTask implements Runnable {
    final Activity activity;
    final int placement;
    final int type;
    final String title;

    ShowTitledAdTask(Activity activity, int placement, int type, String title) {
        this.activity = activity;
        this.placement = placement;
        this.type = type;
        this.title = title;
    }

    @Override
    public void run() {
        // Placement and type are passed on zero-based.
        chainRais.delegate.showAd(this.activity, this.placement - 1, this.type - 1, this.title, false);
    }
}
