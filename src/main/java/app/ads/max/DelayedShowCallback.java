/*
 * Resume listener bound to one AdManager and one Activity. On each resume it logs the manager's ad
 * unit id. One second later it sets the shared static AdManager.featureEnabled flag to true,
 * persists that flag through ConfigRegistry, and asks the manager to restore pending ads for the
 * stored activity.
 */
package app.ads.max;

import android.app.Activity;

import decoding.StringDecoder;

import platform.lifecycle.state.AppStateMonitor;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;

class DelayedShowCallback implements AppStateMonitor.ResumeListener {

    final AdManager adManager;
    final Activity activity;

    DelayedShowCallback(final AdManager adManager, final Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onResume() {
        AppLogger.log(AdManager.sdkLogTag, adManager.getAdUnitId() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -54));
        // Enable the flag, persist it and restore pending ads one second after resuming
        operScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.featureEnabled = true;
                // The static flag is set before it is stored and before restorePendingAds runs, so
                // both calls see true.
                ConfigRegistry.putBoolean(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -114, new byte[]{}), AdManager.featureEnabled);
                adManager.restorePendingAds(activity);
            }
        }, 1000L);
    }
}
