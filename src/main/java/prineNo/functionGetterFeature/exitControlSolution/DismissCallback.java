/*
 * Action that, when performed, logs a decoded message under poDriver's log tag and then calls
 * poDriver.startWithFlags with false, true and false.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.Action;

class DismissCallback implements Action {
    final InitTask owner;

    DismissCallback(InitTask initTask) {
        this.owner = initTask;
    }

    @Override
    public void perform() {
        AppLogger.info(poDriver.getLogTag(), StringDecoder.decodeWith(new byte[]{}, (byte) 0x8A, new byte[]{}));
        poDriver.startWithFlags(false, true, false);
    }
}
