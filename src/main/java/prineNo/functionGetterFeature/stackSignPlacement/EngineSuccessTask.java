/*
 * Posted by postSuccess through postToEngine. It logs the message and passes the code and message
 * to the native paletteStackLife callback; the constructor takes the message before the code.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class EngineSuccessTask implements Runnable {
    final String message;
    final int code;
    EngineSuccessTask(String message, int code) { this.message = message; this.code = code; }
    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50), StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + message);
        priorityInitializationConfiguration.paletteStackLife(code, message);
    }
}
