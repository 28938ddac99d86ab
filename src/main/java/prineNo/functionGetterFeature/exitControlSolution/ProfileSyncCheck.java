package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.itemEnd.CompletionListener;
import prineNo.endInte.inInstantiated.constants.FeatureFlags;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.poll.core.PollController;

class ProfileSyncCheck implements CompletionListener {
    @Override
    public void onComplete() {
        AppLogger.log(profInfinite.getLogTag(), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 40, new byte[]{}));
        AppLogger.log(profInfinite.getLogTag(),
                StringDecoder.decodeLeadingKey((byte) 40, new byte[]{}, new byte[]{}) + profInfinite.pendingFlag +
                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 40) + poDriver.exitOnFinish +
                        StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 40, new byte[]{}) + exprForward.searchRequested +
                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 40) + byteCompId.searchPending);
        if (!profInfinite.pendingFlag && !poDriver.exitOnFinish && !exprForward.searchRequested && !byteCompId.searchPending) {
            profInfinite.initialize();
            profInfinite.pendingFlag = true;
        }
        int refreshInterval = FeatureFlags.getConfigIntWithFallback();
        if (refreshInterval > 0) {
            PollController.setRefreshInterval2(refreshInterval);
        }
    }
}
