/*
 * Maps a PollController to an Extent whose start and end both equal its last seconds value,
 * logging the upper-case prefix of its URL under poDriver's tag.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class InterstitialStatsMapper extends CheckFunction {
    InterstitialStatsMapper() {
    }

    @Override
    public Extent apply(PollController handler) {
        Extent extent = new Extent();
        extent.setStart(handler.getLastSeconds());
        extent.setEnd(handler.getLastSeconds());
        String upperPrefix = PollController.toUpperPrefix(handler.getUrl());
        AppLogger.debug(poDriver.getLogTag(), StringDecoder.decodeKeyFirst((byte) 81, new byte[]{}, new byte[]{}) + upperPrefix);
        // A matching configured prefix without a last value moves the start to a high sentinel value.
        if (RemoteConfig.isConfigFlagTrue07() && handler.getLastSeconds() == 0.0d && RemoteConfig.getConfigString02().equals(upperPrefix)) {
            extent.setStart(9999.0d);
        }
        return extent;
    }
}
