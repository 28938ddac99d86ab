/*
 * Runnable that builds a full-screen overlay container on the current GameActivity and places
 * banners from operScheduler's handlers into it. It first calls InterstitialCooldown.markShown
 * unless remote flag 40 is set, marks the overlay as requested, and installs a listener that maps
 * ad load, failure and click events to byteCompId flags. The overlay view and the shared layout
 * params are created lazily, and banners are attached only on a run where byteCompId.layoutParams
 * is still null.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import app.player.activity.GameActivity;
import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;
import app.ads.max.NativeAdListener;

class OverlayInitializer implements Runnable {

    @Override
    public void run() {
        if (!RemoteConfig.isConfigFlag40()) {
            InterstitialCooldown.markShown();
        }
        byteCompId.overlayRequested = true;

        // The activity is cast to GameActivity, so any other activity type throws
        // ClassCastException here.
        operScheduler.currentActivity = (GameActivity) dataArrCombo.getActivity();
        PollController.setDelegate(new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                byteCompId.clearPrimaryFlag();
            }

            @Override
            public void onAdFailed() {
                byteCompId.postSecondaryFlag(true);
            }

            @Override
            public void onAdClicked() {
                byteCompId.postPrimaryFlag(true);
            }
        });

        if (PollController.getOverlayView() == null) {
            PollController.setOverlayView(new RelativeLayout(operScheduler.currentActivity));
            // The new RelativeLayout is added as content only while overlayAdded is false; once
            // that flag is set, later containers are created here but not added to the activity.
            if (!byteCompId.overlayAdded) {
                byteCompId.overlayAdded = true;
                operScheduler.currentActivity.addContentView(PollController.getOverlayView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        if (byteCompId.layoutParams == null) {
            byteCompId.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            byteCompId.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Vertical placement follows alignTop: true pins the banner to the parent's top, false
            // to its bottom, and the overlay's gravity below is set to match.
            byteCompId.layoutParams.addRule(byteCompId.alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);

            AppLogger.error(byteCompId.bannerLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xFFFFFFFE) + byteCompId.alignTop);
            if (byteCompId.alignTop) {
                PollController.getOverlayView().setGravity(Gravity.TOP);
            } else {
                PollController.getOverlayView().setGravity(Gravity.BOTTOM);
            }

            for (PollController handler : operScheduler.handlers.values()) {
                // A handler gets a banner when it is attached, or in ALWAYS mode every handler
                // gets one.
                if (handler.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS) {
                    AppLogger.error(byteCompId.bannerLogTag, handler.getAppId() + StringDecoder.decodeWithKey((byte) 0xFFFFFFFE, new byte[]{}, new byte[]{}));
                    handler.createBanner(operScheduler.currentActivity);
                    // An IllegalStateException from attaching is logged, and the loop goes on to
                    // the next handler.
                    try {
                        handler.attachOverlay(PollController.getOverlayView(), byteCompId.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.error(byteCompId.bannerLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0xFFFFFFFE));
                    }
                }
            }
        }
    }
}
