package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class PositionedActivityTask implements Runnable {
    final Activity activity;
    final int posX;
    final int posY;
    final String text;

    PositionedActivityTask(Activity activity, int x, int y, String adapterName) {
        this.activity = activity;
        this.posX = x;
        this.posY = y;
        this.text = adapterName;
    }

    @Override
    public void run() {
        // Positions are passed on zero-based.
        chainRais.delegate.showAd(this.activity, this.posX - 1, this.posY - 1, this.text, false);
    }
}
