package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class InterstitialStatsMapper extends CheckFunction {
    InterstitialStatsMapper() {
    }

    @Override
    public Extent apply(PollController poController) {
        Extent progressDto = new Extent();
        progressDto.setStart(poController.getLastSeconds());
        progressDto.setEnd(poController.getLastSeconds());
        String UpperPrefix = PollController.toUpperPrefix(poController.getUrl());
        AppLogger.debug(poDriver.getLogTag(), StringDecoder.decodeKeyFirst((byte) 81, new byte[]{}, new byte[]{}) + UpperPrefix);
        // A matching configured prefix without a last value moves the start to a high sentinel value.
        if (RemoteConfig.isConfigFlagTrue07() && poController.getLastSeconds() == 0.0d && RemoteConfig.getConfigString02().equals(UpperPrefix)) {
            progressDto.setStart(9999.0d);
        }
        return progressDto;
    }
}
