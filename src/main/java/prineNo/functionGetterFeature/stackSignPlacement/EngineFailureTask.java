/*
 * Posted by postFailure, and so by every posting helper that forwards to it, through postToEngine.
 * It logs the message and passes the code and message to the native paEscape callback.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class EngineFailureTask implements Runnable {
    final String message;
    final int code;
    EngineFailureTask(String message, int code) { this.message = message; this.code = code; }
    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50), StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + message);
        priorityInitializationConfiguration.paEscape(code, message);
    }
}
