/*
 * Runnable that logs a debug line and then hides the overlay through coBasePrefix.hideOverlay; it
 * holds no state of its own.
 */
package prineNo.endInte.inInstantiated;

import prineNo.functionGetterFeature.logging.AppLogger;

class ResetRunnable implements Runnable {
    @Override
    public void run() {
        AppLogger.debug(
            decoding.StringDecoder.decodeFirst((byte)55, new byte[]{}, new byte[]{}),
            decoding.StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)55));
        coBasePrefix.hideOverlay();
    }
}
