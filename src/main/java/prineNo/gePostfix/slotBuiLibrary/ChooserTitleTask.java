package prineNo.gePostfix.slotBuiLibrary;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.lifecycle.ShareState;
import prineNo.functionGetterFeature.logging.AppLogger;

/** Delayed task storing chooser title param */
class ChooserTitleTask implements Runnable {
    final String message;

    ChooserTitleTask(String s) {
        this.message = s;
    }

    @Override
    public void run() {
        ShareState.setChooserTitle(message);
        AppLogger.info(StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}),
                StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}) + message);
    }
}
