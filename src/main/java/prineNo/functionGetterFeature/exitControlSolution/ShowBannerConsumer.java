/*
 * Shows a PollController filling PollController's ad container with match-parent params, then
 * calls loadAndShow on operScheduler.currentActivity with the same -1001 and 6 arguments. When
 * countFailure is true, DeferredReloader records a failure for the ad's app id after both calls.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class ShowBannerConsumer extends ActionCallback {
    final boolean countFailure;

    ShowBannerConsumer(boolean countFailure) {
        this.countFailure = countFailure;
    }

    @Override
    public void accept(PollController ad) {
        AppLogger.debug(poDriver.getLogTag(), ad.getAppId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 85, new byte[]{}));
        ad.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        ad.loadAndShow(operScheduler.currentActivity, -1001, 6, null);
        if (this.countFailure) {
            DeferredReloader.recordFailure(ad.getAppId());
        }
    }
}
