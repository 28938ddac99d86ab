package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class ActivityOffsetTask implements Runnable {
    final Activity activity;
    final int column;
    final int row;

    ActivityOffsetTask(Activity activity, int column, int row) {
        this.activity = activity;
        this.column = column;
        this.row = row;
    }

    @Override
    public void run() {
        chainRais.delegate.showAd(activity, column - 1, row - 1, "", false);
    }
}
