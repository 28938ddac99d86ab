/*
 * Picks one handler for one of several slots: each slot's mapper scores each attached handler, and
 * the consumer of the winning slot receives the winning handler. The boolean result tells the
 * caller whether any handler was handed over.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

// Scores every handler for every slot and hands the best one (highest start, first on ties) to its slot.
public class CandidateSelector {

    /**
     * The comparison is strict, so ties keep the earlier pair: if configs A then B both score 5
     * for one handler, A wins. An empty configs array, or no attached handler, returns false.
     */
    public static boolean chooseBest(SlotConfig[] configs, String label) {
        SlotConfig bestConfig = null;
        PollController bestHandler = null;
        // Starting below zero lets a first score of exactly 0 win, while negative starts are never
        // chosen.
        double bestScore = -1d;
        for (SlotConfig config : configs) {
            for (PollController handler : operScheduler.handlers.values()) {
                // Detached handlers are skipped, so they never get a score.
                if (!handler.isAttached()) {
                    continue;
                }
                Extent extent = config.mapper.apply(handler);
                if (extent.getStart() >= 0 && extent.getStart() > bestScore) {
                    bestScore = extent.getStart();
                    bestConfig = config;
                    bestHandler = handler;
                }
            }
        }
        if (bestHandler == null) {
            AppLogger.debug(label, StringDecoder.decodeKeyFirst((byte) 77, new byte[]{}, new byte[]{}));
            return false;
        }
        AppLogger.debug(label, bestConfig.label + bestHandler.getAppId() + bestScore);
        bestConfig.consumer.accept(bestHandler);
        return true;
    }
}
