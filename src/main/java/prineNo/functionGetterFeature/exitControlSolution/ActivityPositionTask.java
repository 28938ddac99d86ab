package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ActivityPositionTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    ActivityPositionTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        chainRais.delegate.closeAllAds(activity, row - 1, column - 1);
    }
}
