package prineNo.functionGetterFeature.exitControlSolution;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.GameActivity;
import belreRia.eqConsPers.projectStatBr.HostActivityProvider;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.BaseBannerAd;
import app.ads.max.NativeAdListener;

class OverlayInitializer implements Runnable {

    @Override
    public void run() {
        if (!RemoteConfig.isConfigFlag40()) {
            InterstitialCooldown.markShown();
        }
        OverlayState.searchPending = true;

        PollScheduler.currentActivity = (GameActivity) HostActivityProvider.getActivity();
        BaseBannerAd.setDelegate(new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                OverlayState.clearPrimaryFlag();
            }

            @Override
            public void onAdFailed() {
                OverlayState.postSecondaryFlag(true);
            }

            @Override
            public void onAdClicked() {
                OverlayState.postPrimaryFlag(true);
            }
        });

        if (BaseBannerAd.getOverlayView() == null) {
            BaseBannerAd.setSplashLayout(new RelativeLayout(PollScheduler.currentActivity));
            if (!OverlayState.visible) {
                OverlayState.visible = true;
                PollScheduler.currentActivity.addContentView(BaseBannerAd.getOverlayView(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        if (OverlayState.layoutParams == null) {
            OverlayState.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            OverlayState.layoutParams.addRule(14);
            OverlayState.layoutParams.addRule(OverlayState.enabled8 ? 10 : 12);

            AppLogger.error(OverlayState.searchLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xFFFFFFFE) + OverlayState.enabled8);
            if (OverlayState.enabled8) {
                BaseBannerAd.getOverlayView().setGravity(48);
            } else {
                BaseBannerAd.getOverlayView().setGravity(80);
            }

            for (BaseBannerAd hy : PollScheduler.handlers.values()) {
                if (hy.isAttached() || PollScheduler.expireTime() == SchedulerState.IDLE) {
                    AppLogger.error(OverlayState.searchLogTag, hy.getAppId() + StringDecoder.decodeWithKey((byte) 0xFFFFFFFE, new byte[]{}, new byte[]{}));
                    hy.attachActivity3(PollScheduler.currentActivity);
                    try {
                        hy.attachOverlay(BaseBannerAd.getOverlayView(), OverlayState.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.error(OverlayState.searchLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xFFFFFFFE));
                    }
                }
            }
        }
    }
}
