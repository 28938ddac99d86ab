/*
 * Callback for AppLovin SDK initialization that logs, refreshes the country code and, one second
 * later, marks the SDK ready and restores ads pending for the stored activity.
 */
package app.ads.max;

import decoding.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.logging.AppLogger;

// AppLovin SDK 初始化回调。
class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    SdkInitListener(AdManager adManager) {

        owner = adManager;
    }

    final AdManager owner;

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        AppLogger.debug(AdManager.sdkLogTag, owner.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -54));
        owner.updateCountryCode();
        // Because of this delay, sdkReady stays false for about a second after initialization. It
        // is set before the restore call so the restore already sees the SDK as ready.
        operScheduler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        AdManager.sdkReady = true;
                        owner.restorePendingAds(owner.pendingActivity);
                    }
                },
                1000L);
    }
}
