/*
 * Builds an Extent from a PollController's last percent. The end keeps the raw value. The start is
 * the value times scale, the raw value when it is negative, or 9999 in a remote-config special
 * case. The session id is passed through PollController.toUpperPrefix before it is logged and
 * compared.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class ScaledExtentFactory extends CheckFunction {

    // Factor applied to a non-negative last percent.
    final float scale;

    /**
     * Create a factory producing scaled extents.
     *
     * @param scale The factor applied to the last percent.
     */
    ScaledExtentFactory(float scale) {
        this.scale = scale;
    }

    @Override
    public Extent apply(PollController handler) {
        Extent extent = new Extent();
        extent.setStart(handler.getLastPercent());
        extent.setEnd(handler.getLastPercent());

        String sessionId = PollController.toUpperPrefix(handler.getSessionId());
        AppLogger.debug(poDriver.getLogTag(), StringDecoder.decodeKeyFirst((byte) 82,new byte[]{},new byte[]{}) + sessionId);
        // The special case needs the flag on, a last percent of exactly zero, and a session id
        // equal to the configured string; the end stays 0.
        if (RemoteConfig.isConfigFlagTrue07() && handler.getLastPercent() == 0d && RemoteConfig.getConfigString02().equals(sessionId)) {
            extent.setStart(9999d);
            return extent;
        }

        if (handler.getLastPercent() < 0) {
            extent.setStart(handler.getLastPercent());
            return extent;
        } else {
            // For example, last percent 40 with scale 1.5 gives start 60 and end 40; a last
            // percent of -1 would give start -1.
            extent.setStart(handler.getLastPercent() * scale);
            return extent;
        }
    }
}
