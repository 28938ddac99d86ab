/*
 * Picks one ready PollController from operScheduler's handlers and passes it to the host's
 * showAppOpenAd, at most once per run. Queued modes scan the pending entries in list order and
 * count the pick on its entry; other modes take the first qualifying handler value. The boolean
 * passed is true exactly when OrientationController reports landscape.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;

import app.ads.max.PendingEntry;
import app.ads.max.PollController;

class AdSelectorTask implements Runnable {
    final SessionLimiter host;

    AdSelectorTask(SessionLimiter sessionLimiter) {
        this.host = sessionLimiter;
    }

    @Override
    public void run() {
        AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
        // Suppression overrides every mode: nothing is shown, and the listener, if set, gets
        // onSuppressed.
        if (RemoteConfig.isSuppressed()) {
            AppLogger.info(SessionLimiter.logTag, StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));
            if (PollController.getListener() != null) {
                PollController.getListener().onSuppressed();
            }
            return;
        }
        // Queued modes pick from the pending entries in order; other modes take the first ready handler.
        if (operScheduler.getMode() == ScheduleMode.QUEUED || operScheduler.getMode() == ScheduleMode.QUEUED_PRIORITY) {
            AppLogger.debug(SessionLimiter.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
            ArrayList<PendingEntry> entries = operScheduler.getPendingEntries();
            for (int i = 0; i < entries.size(); i++) {
                PendingEntry pendingEntry = entries.get(i);
                try {
                    PollController ad = operScheduler.handlers.get(pendingEntry.getName());
                    // Portrait needs closed, finished and attached; landscape needs shown,
                    // isFinishedPortrait and attached; a name with no handler gives null and is
                    // skipped.
                    if (!OrientationController.isLandscape()) {
                        if (ad != null && ad.isClosed() && ad.isFinished() && ad.isAttached()) {
                            this.host.showAppOpenAd(ad, false);
                            // Counted only if showAppOpenAd returns normally; an exception is
                            // logged by the catch and the scan continues with the next entry.
                            pendingEntry.increment();
                            return;
                        }
                    } else if (ad != null && ad.isShown() && ad.isFinishedPortrait() && ad.isAttached()) {
                        this.host.showAppOpenAd(ad, true);
                        pendingEntry.increment();
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.error(SessionLimiter.logTag, e.getMessage());
                }
            }
            // Logged only for an empty list; a non-empty list with no qualifying handler ends
            // without a log.
            if (entries.size() == 0) {
                AppLogger.error(SessionLimiter.logTag, StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));
            }
        } else {
            // Only the finished check applies here, not attached, and the pick follows the map's
            // iteration order.
            for (PollController ad : operScheduler.handlers.values()) {
                if (!OrientationController.isLandscape()) {
                    if (ad != null && ad.isFinished()) {
                        this.host.showAppOpenAd(ad, false);
                        return;
                    }
                } else if (ad != null && ad.isFinishedPortrait()) {
                    this.host.showAppOpenAd(ad, true);
                    return;
                }
            }
        }
    }
}
