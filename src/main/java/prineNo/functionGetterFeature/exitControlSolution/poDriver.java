package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import app.ads.max.PollController;

/**
 * The pending driver (also read as PollDriver and ActionDriver): keeps type-6 ads loaded and
 * shows one in place of a full-screen ad when the selection hands over to it.
 */
public class poDriver {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 81, new byte[]{});
    public static boolean exitOnFinish;

    static String getLogTag() {
        return logTag;
    }

    public static boolean hasReadyEntry() {
        for (PollController handler : operScheduler.handlers.values()) {
            if (handler.isAttached() && handler.hasPendingEntries(-1001, 6)) {
                return true;
            }
        }
        return false;
    }

    // Shows the type-6 ad of the handler whose last ad closed longest ago.
    public static void dispatchPending() {
        SlotConfig config = new SlotConfig();
        config.label = logTag;
        config.mapper = new InterstitialStatsMapper();
        config.consumer = new ShowBannerConsumer(false);
        CandidateSelector.chooseBest(new SlotConfig[]{config}, logTag);
    }

    public static void startWithFlags(boolean exit, boolean load, boolean record) {
        exitOnFinish = exit;
        if (!load) {
            return;
        }
        for (PollController handler : operScheduler.handlers.values()) {
            handler.loadAds(operScheduler.currentActivity, -1001, 6);
            if (record) {
                DeferredReloader.recordFailure(handler.getAppId());
            }
        }
    }

    static void runConfiguredActions() {
        startWithFlags(exitOnFinish, true, false);
    }

    // Releases the handler with the highest share and stops the driver.
    static void releaseReferences() {
        SlotConfig config = new SlotConfig();
        config.label = logTag;
        config.mapper = new ScaledExtentFactory(1f);
        config.consumer = new ResetAdConsumer(false);
        CandidateSelector.chooseBest(new SlotConfig[]{config}, logTag);
        exitOnFinish = false;
    }
}
