/*
 * A Runnable that stores its string as the shared cached path in ShareState, then logs it with a
 * fixed prefix.
 */
package prineNo.gePostfix.slotBuiLibrary;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.lifecycle.ShareState;
import prineNo.functionGetterFeature.logging.AppLogger;

/** Delayed task storing cached path param */
class CachedPathTask implements Runnable {
    final String message;

    CachedPathTask(String s) {
        this.message = s;
    }

    @Override
    public void run() {
        // The path is stored before the log line, so it is already set when the line is written.
        ShareState.setCachedPath(message);
        AppLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -67),
                StringDecoder.decode((byte) -67, new byte[] {}, new byte[] {}) + message);
    }
}
