/*
 * Releases a PollController: logs it, passes its app id to lifeInva.signContainment, releases it
 * and sets its scale to zero, then records a DeferredReloader failure for that app id when
 * countFailure was set at construction.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import app.ads.max.PollController;

class ResetAdConsumer extends ActionCallback {
    final boolean countFailure;

    ResetAdConsumer(boolean countFailure) {
        this.countFailure = countFailure;
    }

    @Override
    public void accept(PollController ad) {
        AppLogger.debug(poDriver.getLogTag(), ad.getAppId() + StringDecoder.decodeKeyFirst((byte) 81, new byte[]{}, new byte[]{}));
        lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) 81, new byte[]{}, new byte[]{}), ad.getAppId());
        ad.release();
        ad.setScale(0.0d);
        if (this.countFailure) {
            DeferredReloader.recordFailure(ad.getAppId());
        }
    }
}
