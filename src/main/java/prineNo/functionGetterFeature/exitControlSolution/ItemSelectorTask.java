package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

/**
 * A {@link Runnable} that picks the first eligible banner
 * depending on the orientation of the device.
 */
class ItemSelectorTask implements Runnable {
    final SessionLimiter scheduler;

    /**
     * Constructs a new {@code ItemSelectorTask}.
     *
     * @param mainScheduler The {@link SessionLimiter} instance used to show banners.
     */
    ItemSelectorTask(SessionLimiter mainScheduler) {
        scheduler = mainScheduler;
    }

    /**
     * Applies the first eligible banner for the current orientation.
     *
     * In portrait mode, only banners with {@code supportsPortrait()}
     * true are considered. In landscape mode, only banners with {@code isShownOnce()}
     * true are considered.
     */
    @Override
    public void run() {
        AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -17, new byte[]{}));

        for (PollController ad : operScheduler.handlers.values()) {
            boolean isPortrait = OrientationController.isLandscape();
            if (isPortrait) {
                if (ad != null && ad.supportsPortrait() && scheduler.canProceed(ad)) {
                    scheduler.showAppOpenAd(ad, true);
                    return;
                }
            } else {
                if (ad != null && ad.isShownOnce() && scheduler.canProceed(ad)) {
                    scheduler.showAppOpenAd(ad, false);
                    return;
                }
            }
        }
    }
}
