/*
 * Runnable that logs its text after a decoded tag and prefix, then stores that text through
 * ShareState.setShareText as the text to share.
 */
package prineNo.gePostfix.slotBuiLibrary;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.lifecycle.ShareState;
import prineNo.functionGetterFeature.logging.AppLogger;

class ShareTextTask implements Runnable {
    final String message;

    ShareTextTask(String s) {
        this.message = s;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}),
                StringDecoder.decode((byte) -68, new byte[] {}, new byte[] {}) + message);
        ShareState.setShareText(message);
    }
}
