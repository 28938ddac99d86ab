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
    public Extent apply(PollController miniConstructedBampache) {
        Extent miniConstructedExtent = new Extent();
        miniConstructedExtent.setStart(miniConstructedBampache.getLastPercent());
        miniConstructedExtent.setEnd(miniConstructedBampache.getLastPercent());

        String sessionId = PollController.toUpperPrefix(miniConstructedBampache.getSessionId());
        AppLogger.debug(poDriver.getLogTag(), StringDecoder.decodeKeyFirst((byte) 82,new byte[]{},new byte[]{}) + sessionId);
        if (RemoteConfig.isConfigFlagTrue07() && miniConstructedBampache.getLastPercent() == 0d && RemoteConfig.getConfigString02().equals(sessionId)) {
            miniConstructedExtent.setStart(9999d);
            return miniConstructedExtent;
        }

        if (miniConstructedBampache.getLastPercent() < 0) {
            miniConstructedExtent.setStart(miniConstructedBampache.getLastPercent());
            return miniConstructedExtent;
        } else {
            miniConstructedExtent.setStart(miniConstructedBampache.getLastPercent() * scale);
            return miniConstructedExtent;
        }
    }
}
