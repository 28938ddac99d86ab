/*
 * Thin wrapper over one SharedPreferences instance. Each write opens its own editor and saves a
 * single change, and the plain put methods use apply, which writes in the background. When
 * fallback is true, the *WithFallback readers turn a type mismatch into the default value instead
 * of an exception.
 */
package prineNo.functionGetterFeature.preferences;

import android.content.SharedPreferences;

/** One named SharedPreferences file; the *WithMode writers commit at once when asked to. */
public class SharedPrefsStore {
    private final SharedPreferences prefs;

    /**
     * Package-private, so code outside this package gets stores from ConfigRegistry.getStore.
     */
    SharedPrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * commit returns only after the write reaches disk and can block the calling thread; apply
     * updates memory at once and writes to disk in the background.
     */
    private static void save(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * The plain getters throw ClassCastException when the key holds another type.
     */
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * The plain writers all save with apply.
     */
    public void putString(String key, String value) {
        putStringWithMode(key, value, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        putBooleanWithMode(key, value, false);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putStringWithMode(String key, String value, boolean commit) {
        save(prefs.edit().putString(key, value), commit);
    }

    public void putBooleanWithMode(String key, boolean value, boolean commit) {
        save(prefs.edit().putBoolean(key, value), commit);
    }

    public void putIntWithMode(String key, int value, boolean commit) {
        save(prefs.edit().putInt(key, value), commit);
    }

    public void putLongWithMode(String key, long value, boolean commit) {
        save(prefs.edit().putLong(key, value), commit);
    }

    public void putFloatWithMode(String key, float value, boolean commit) {
        save(prefs.edit().putFloat(key, value), commit);
    }

    public void removeWithMode(String key, boolean commit) {
        save(prefs.edit().remove(key), commit);
    }

    /**
     * Clearing commits at once, unlike the plain writers.
     */
    public void clear() {
        save(prefs.edit().clear(), true);
    }

    /** Reads a value, giving the fallback when the key holds another type and fallback is asked for. */
    public String getStringWithFallback(String key, String defaultValue, boolean fallback) {
        // A key saved by putIntWithMode and read here makes getString throw ClassCastException,
        // which is caught below.
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            // Without fallback, the caller sees the original exception.
            if (!fallback) {
                throw e;
            }
            return defaultValue;
        }
    }

    public boolean getBooleanWithFallback(String key, boolean defaultValue, boolean fallback) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            if (!fallback) {
                throw e;
            }
            return defaultValue;
        }
    }

    public int getIntWithFallback(String key, int defaultValue, boolean fallback) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            if (!fallback) {
                throw e;
            }
            return defaultValue;
        }
    }

    public long getLongWithFallback(String key, long defaultValue, boolean fallback) {
        try {
            // No widening happens: a key saved as an int makes getLong throw, so with fallback
            // true this returns the default.
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            if (!fallback) {
                throw e;
            }
            return defaultValue;
        }
    }

    public float getFloatWithFallback(String key, float defaultValue, boolean fallback) {
        try {
            // In the same way, a key saved as a long or an int reads here as the default when
            // fallback is true.
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            if (!fallback) {
                throw e;
            }
            return defaultValue;
        }
    }
}
