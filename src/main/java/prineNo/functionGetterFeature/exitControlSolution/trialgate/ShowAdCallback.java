package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import android.app.Activity;

import app.ads.max.Callback2;

// Once a full-screen ad is on screen, the handlers report their status to the game.
class ShowAdCallback implements Callback2 {
    final InterstitialAdManager owner;
    final Activity activity;

    ShowAdCallback(InterstitialAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        owner.resumeAds(activity);
    }
}
