/*
 * Status queries that return 0 whatever activity is passed, plus an image hook. The hook writes
 * one fixed debug line and reads neither the source nor the ImageView.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.widget.ImageView;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class StatusHelper {
    /**
     * Decoded once at class load and reused by each logImage call.
     */
    private static final String tag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 97, new byte[]{});

    public static int getStatus() {
        return 0;
    }

    public static int getStatusFor(Activity activity) {
        return 0;
    }

    public static void logImage(String source, ImageView imageView) {
        AppLogger.logDebug(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 97));
    }
}
