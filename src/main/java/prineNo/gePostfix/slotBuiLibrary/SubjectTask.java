package prineNo.gePostfix.slotBuiLibrary;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.lifecycle.ShareState;
import prineNo.functionGetterFeature.logging.AppLogger;

/** Delayed task that logs the value and stores it as the subject */
class SubjectTask implements Runnable {
    final String message;

    SubjectTask(String s) {
        this.message = s;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -68) + message);
        ShareState.setSubject(message);
    }
}
