package prineNo.functionGetterFeature.exitControlSolution;

import android.app.Activity;

class PositionedActivityTask implements Runnable {
    final Activity activity;
    final int posX;
    final int posY;
    final String keywords;

    PositionedActivityTask(Activity activity, int x, int y, String keywords) {
        this.activity = activity;
        this.posX = x;
        this.posY = y;
        this.keywords = keywords;
    }

    @Override
    public void run() {
        // Positions are passed on zero-based.
        chainRais.delegate.showAd(this.activity, this.posX - 1, this.posY - 1, this.keywords, false);
    }
}
