package prineNo.functionGetterFeature.preferences;

import android.content.Context;

/**
 * The app's stored settings: named stores, and a default store read and written by the static
 * get and set calls; a value stored under the key as another type reads as the default.
 * The app's start hands it the application context.
 */
public final class ConfigRegistry {
    private static final String DEFAULT_STORE = "config";
    private static Context appContext;

    private ConfigRegistry() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The store of that name, or null before the app's start has handed in a context. */
    public static SharedPrefsStore getStore(String name) {
        if (appContext == null) {
            return null;
        }
        return new SharedPrefsStore(appContext.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static SharedPrefsStore defaults() {
        return getStore(DEFAULT_STORE);
    }

    public static String getString(String key, String defaultValue) {
        SharedPrefsStore store = defaults();
        return store == null ? defaultValue : store.getStringWithFallback(key, defaultValue, true);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPrefsStore store = defaults();
        return store == null ? defaultValue : store.getBooleanWithFallback(key, defaultValue, true);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPrefsStore store = defaults();
        return store == null ? defaultValue : store.getIntWithFallback(key, defaultValue, true);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPrefsStore store = defaults();
        return store == null ? defaultValue : store.getLongWithFallback(key, defaultValue, true);
    }

    public static void setString(String key, String value) {
        SharedPrefsStore store = defaults();
        if (store != null) {
            store.putString(key, value);
        }
    }

    public static void setBoolean(String key, boolean value) {
        SharedPrefsStore store = defaults();
        if (store != null) {
            store.putBoolean(key, value);
        }
    }

    public static void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public static void setInt(String key, int value) {
        SharedPrefsStore store = defaults();
        if (store != null) {
            store.putIntWithMode(key, value, false);
        }
    }

    public static void setLong(String key, long value) {
        SharedPrefsStore store = defaults();
        if (store != null) {
            store.putLongWithMode(key, value, false);
        }
    }
}
