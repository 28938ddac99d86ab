/*
 * Opens a URL with an intent started from coBasePrefix's activity. Empty input is ignored, a URL
 * that starts with neither of two accepted prefixes has the first one prepended, and failures to
 * start the activity are logged instead of thrown.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class UrlOpener {
    private static String logTag = StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{});

    public static void openUrl(String url) {
        AppLogger.debug(StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}) + url);
        // TextUtils.isEmpty is true for both null and "", so either case returns before the
        // startsWith calls below, which would throw on null.
        if (true == TextUtils.isEmpty(url))
            return;
        // A URL that already begins with either accepted prefix is left unchanged; any other URL
        // gets the first prefix added in front.
        if (!url.startsWith(StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decodeBytes(new byte[]{}, new byte[]{}, (byte) -37)))
            url = StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}) + url;
        // An activity context is used here, so unlike ComponentLaunchTask the intent needs no
        // new-task flag.
        Context context = coBasePrefix.getActivity();
        try {
            AppLogger.info(UrlOpener.class.getName(), StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}) + url);
            Intent intent = new Intent(StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            // The same message is logged twice, under logTag and under a second decoded tag.
            AppLogger.error(logTag, e.getMessage());
            AppLogger.error(StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}), e.getMessage());
        }
    }
}
