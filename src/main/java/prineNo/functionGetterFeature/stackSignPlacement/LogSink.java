package prineNo.functionGetterFeature.stackSignPlacement;

import belreRia.eqConsPers.projectStatBr.PairCallback;

import prineNo.gePostfix.robQueue.lifeInva;

/**
 * Forwards each tag and message pair, unchanged, to lifeInva.signContainment, so it fits wherever
 * a PairCallback is expected.
 */
public class LogSink implements PairCallback {
    @Override
    public void onResult(String tag, String msg) {
        lifeInva.signContainment(tag, msg);
    }
}
