package sdk.core.runtime;

import android.content.Context;
import android.util.DisplayMetrics;

/** Facts about the device and the addresses the app reports to. */
public final class SdkCore {
    private SdkCore() {
    }

    /** The screen's size in pixels, as "width*height". */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /** The address stored in the settings under the key, or an empty text when there is none. */
    public static String getEndpointUrl(String key, Context context) {
        return AppSettings.getString(key);
    }
}
