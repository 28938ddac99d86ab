package prineNo.gePostfix.slotBuiLibrary;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.lifecycle.ShareConfig;
import prineNo.functionGetterFeature.logging.AppLogger;

class EqualityBatchTask implements Runnable {
    final String message;

    EqualityBatchTask(String s) {
        this.message = s;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}),
                StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}) + message);
        ShareConfig.setShareText(message);
    }
}
