/*
 * Gives static access to stored settings, package facts and two listeners, based on an application
 * context that init sets. Settings come from ConfigRegistry with an empty default. Package facts
 * come from PackageManager and read as empty or zero until init has run. openStorePage ties these
 * together: it reads the store link setting, opens the link through coBasePrefix.openUrl, then
 * reports the rated event to the string listener.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared facts: its stored settings, its package, install time and version, and the
 * listeners that the rate dialog and the event reports hand in.
 */
public class AppInfo {
    private static final String TAG = AppInfo.class.getSimpleName();
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a long.
     */
    private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;
    static final String KEY_TAGS = "tags";
    static final String KEY_SUBVERSION = "subversion";
    static final String KEY_STORE_LINK = "store_link";
    static final String EVENT_RATED = "rated";

    public static DialogCallback externalListener;
    private static StringValueListener stringListener;
    private static Context appContext;

    static void init(Context context) {
        // Stores the application context rather than the one passed in, so the static field does
        // not keep an activity.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setExternalListener(DialogCallback listener) {
        externalListener = listener;
    }

    public static void setStringListener(StringValueListener listener) {
        stringListener = listener;
    }

    /** A stored setting, "" when unset. */
    public static String getSetting(String key) {
        return ConfigRegistry.getString(key, "");
    }

    public static String getSetting(String key, Context context) {
        return getSetting(key);
    }

    /** The app's string resource of that name, else the stored setting. */
    public static String getLocalizedValue(String key, Context context) {
        // getIdentifier returns 0 for an unknown name, and an empty key skips the lookup, so
        // either case falls back to the stored setting; a matching string resource returns its
        // text for the current locale.
        int id = TextUtils.isEmpty(key) ? 0 : context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : getSetting(key);
    }

    public static String getPackageName() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    /** The app's name as the launcher shows it. */
    public static String getAppName() {
        return appContext == null ? "" : String.valueOf(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()));
    }

    /** The text the app shares about itself: its store link. */
    public static String getShareText() {
        return getSetting(KEY_STORE_LINK);
    }

    /** The rate dialog's positive answer: opens the store page and reports it. */
    public static void openStorePage() {
        String url = getSetting(KEY_STORE_LINK);
        // An empty or unset link opens nothing, but the rated event is still reported below.
        if (!TextUtils.isEmpty(url)) {
            coBasePrefix.openUrl(url);
        }
        if (stringListener != null) {
            stringListener.onValue(EVENT_RATED);
        }
    }

    public static List<String> getTagList() {
        List<String> tags = new ArrayList<>();
        // Splits on commas and drops pieces that are blank after trimming; for example " a, ,b"
        // gives [a, b], and an unset setting gives an empty list.
        for (String tag : getSetting(KEY_TAGS).split(",")) {
            if (!TextUtils.isEmpty(tag.trim())) {
                tags.add(tag.trim());
            }
        }
        return tags;
    }

    public static int getSubversion() {
        // A blank or non-numeric setting throws NumberFormatException and gives 0; " 12 " gives 12
        // after trimming.
        try {
            return Integer.parseInt(getSetting(KEY_SUBVERSION).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static PackageInfo packageInfo() {
        try {
            // Any failure, such as the package not being found, is logged and turned into null.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = appContext == null ? null : packageInfo();
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    /** When the app was first installed, or 0 while unknown. */
    public static long getInstallTime() {
        PackageInfo info = appContext == null ? null : packageInfo();
        return info == null ? 0L : info.firstInstallTime;
    }

    public static boolean isWithinOneDay(long now, long since) {
        // True only when since is not after now and less than a day has passed; with since = 1000,
        // now = 86,400,999 gives true and now = 86,401,000 gives false.
        return now >= since && now - since < ONE_DAY_MS;
    }

    public static boolean isWithinOneDayOfInstall() {
        long installed = getInstallTime();
        // An unknown install time of 0 counts as not within the first day.
        return installed > 0 && isWithinOneDay(System.currentTimeMillis(), installed);
    }

    public static String getCurrentTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; the time is given in the
        // device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String hashString(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            // Builds the lowercase hex MD5 of the UTF-8 bytes, 32 characters long; %02x turns a
            // negative byte into its unsigned form, so -1 becomes ff. Any exception is logged and
            // gives an empty result.
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            return "";
        }
    }
}
