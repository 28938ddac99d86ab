/*
 * Both methods return an empty string for any context; getDeviceId also writes a debug line under
 * the class tag before returning.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class DeviceIdProvider {

    // Logging tag
    private static final String tag = StringDecoder.decodeText(new byte[]{}, (byte) -80, new byte[]{});


    public static String getDeviceId(Context context) {
        AppLogger.debug(tag, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}, (byte) -80));
        return "";
    }


    public static String getFallbackId (Context context) {

        return "";
    }
}
