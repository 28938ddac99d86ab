/*
 * Logs one fixed debug message under a fixed tag and returns an empty string; the passed Context
 * is not read.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class LogHelper {
    /**
     * Decoded once when the class loads and shared by every logContext call.
     */
    private static final String tag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99);

    public static String logContext(Context context) {
        AppLogger.logDebug(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -99, new byte[]{}));
        return "";
    }
}
