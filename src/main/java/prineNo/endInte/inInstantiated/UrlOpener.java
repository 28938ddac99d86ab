package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

public class UrlOpener {
    private static String logTag = StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{});

    public static void openUrl(String s) {
        AppLogger.debug(StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}) + s);
        if (true == TextUtils.isEmpty(s))
            return;
        if (!s.startsWith(StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{})) && !s.startsWith(StringDecoder.decodeBytes(new byte[]{}, new byte[]{}, (byte) -37)))
            s = StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}) + s;
        Context context = coBasePrefix.getActivity();
        try {
            AppLogger.info(UrlOpener.class.getName(), StringDecoder.decodeString((byte) -37, new byte[]{}, new byte[]{}) + s);
            Intent intent = new Intent(StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}));
            intent.setData(Uri.parse(s));
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            AppLogger.error(StringDecoder.decodeText(new byte[]{}, (byte) -37, new byte[]{}), e.getMessage());
        }
    }
}
