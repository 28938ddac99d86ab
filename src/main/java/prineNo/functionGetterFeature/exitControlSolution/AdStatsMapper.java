/*
 * Maps a PollController to an Extent whose start and end both equal the handler's offset seconds,
 * logging the upper-case prefix of its request id.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class AdStatsMapper extends CheckFunction {
    AdStatsMapper() {
    }

    @Override
    public Extent apply(PollController handler) {
        Extent extent = new Extent();
        extent.setStart(handler.getOffsetSeconds());
        extent.setEnd(handler.getOffsetSeconds());
        String upperPrefix = PollController.toUpperPrefix(handler.getRequestId());
        AppLogger.debug(DeferredReloader.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}) + upperPrefix);
        // A matching configured prefix without an offset moves the start to a high sentinel value.
        if (RemoteConfig.isConfigFlagTrue07() && handler.getOffsetSeconds() == 0.0d && RemoteConfig.getConfigString02().equals(upperPrefix)) {
            extent.setStart(9999.0d);
        }
        return extent;
    }
}
