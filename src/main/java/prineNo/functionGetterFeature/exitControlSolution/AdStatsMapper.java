package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

class AdStatsMapper extends CheckFunction {
    AdStatsMapper() {
    }

    @Override
    public Extent apply(PollController poController) {
        Extent progressDto = new Extent();
        progressDto.setStart(poController.getOffsetSeconds());
        progressDto.setEnd(poController.getOffsetSeconds());
        String UpperPrefix = PollController.toUpperPrefix(poController.getRequestId());
        AppLogger.debug(exprForward.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}) + UpperPrefix);
        // A matching configured prefix without an offset moves the start to a high sentinel value.
        if (RemoteConfig.isConfigFlagTrue07() && poController.getOffsetSeconds() == 0.0d && RemoteConfig.getConfigString02().equals(UpperPrefix)) {
            progressDto.setStart(9999.0d);
        }
        return progressDto;
    }
}
