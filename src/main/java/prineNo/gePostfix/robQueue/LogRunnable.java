/*
 * A runnable that only writes one info log line when run. It takes no input and touches no state.
 */
package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class LogRunnable implements Runnable {
    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-41), StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-41));
    }
}
