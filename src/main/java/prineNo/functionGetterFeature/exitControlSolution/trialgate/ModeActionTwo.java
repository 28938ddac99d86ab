/*
 * Callback that passes its stored mode, enabled flag, label and activity to
 * InterstitialAdManager.dispatchShow with slot 2.
 */
package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import android.app.Activity;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.exitControlSolution.ActionCallback;

import app.ads.max.PollController;

class ModeActionTwo extends ActionCallback {
    final int mode;
    final boolean enabled;
    final String label;
    final Activity activity;

    ModeActionTwo(int mode, boolean enabled, String label, Activity activity) {
        this.mode = mode;
        this.enabled = enabled;
        this.label = label;
        this.activity = activity;
    }
    @Override
    public void accept(PollController handler) {
        // RemoteConfig.isConfigFlag38() is read each time accept runs, not at construction, so a
        // config change made after this object is built still applies.
        InterstitialAdManager.dispatchShow(handler, mode, enabled, label, activity, 2,
                RemoteConfig.isConfigFlag38());
    }
}
