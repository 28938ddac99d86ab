/*
 * Places a banner PollController inside a shared full-screen RelativeLayout overlay on
 * operScheduler.currentActivity. The layout params and the overlay live in static fields of
 * byteCompId and PollController and are built lazily on the first run, so later runs reuse them;
 * alignTop chooses the top or bottom edge. The banner is created, added and shown only when it is
 * attached or the mode is ALWAYS.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class BannerLayoutTask implements Runnable {
    final PollController bannerAd;

    BannerLayoutTask(PollController ad) {
        this.bannerAd = ad;
    }

    @Override
    public void run() {
        // Layout params are created once and anchored to the top or bottom edge.
        if (byteCompId.layoutParams == null) {
            byteCompId.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            byteCompId.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            byteCompId.layoutParams.addRule(byteCompId.alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.debug(byteCompId.bannerLogTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -2) + byteCompId.alignTop);
        }
        if (PollController.getOverlayView() == null) {
            PollController.setOverlayView(new RelativeLayout(operScheduler.currentActivity));
            // The overlayAdded flag limits addContentView to a single call across runs, even when
            // the overlay view is recreated.
            if (!byteCompId.overlayAdded) {
                byteCompId.overlayAdded = true;
                operScheduler.currentActivity.addContentView(PollController.getOverlayView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Gravity is set on every run, so it tracks the current alignTop value.
        if (byteCompId.alignTop) {
            PollController.getOverlayView().setGravity(Gravity.TOP);
        } else {
            PollController.getOverlayView().setGravity(Gravity.BOTTOM);
        }
        AppLogger.debug(byteCompId.bannerLogTag, this.bannerAd.getAppId() + StringDecoder.decodeKeyFirst((byte) -2, new byte[]{}, new byte[]{}) + this.bannerAd.isAttached());
        // Example: a detached banner in QUEUED mode is skipped entirely, while in ALWAYS mode it
        // is created and shown regardless.
        if (this.bannerAd.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS) {
            this.bannerAd.createBanner(operScheduler.currentActivity);
            try {
                AppLogger.debug(byteCompId.bannerLogTag, this.bannerAd.getAppId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -2, new byte[]{}));
                this.bannerAd.addToContainer(PollController.getOverlayView(), byteCompId.layoutParams);
            } catch (IllegalStateException e) {
                AppLogger.error(byteCompId.bannerLogTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -2));
            }
            this.bannerAd.resetAndShow();
        }
    }
}
