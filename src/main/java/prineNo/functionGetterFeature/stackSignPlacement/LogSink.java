package prineNo.functionGetterFeature.stackSignPlacement;

import belreRia.eqConsPers.projectStatBr.ResultListener;

import prineNo.gePostfix.robQueue.lifeInva;

public class LogSink implements ResultListener {
    @Override
    public void onResult(String tag, String msg) {
        lifeInva.signContainment(tag, msg);
    }
}
