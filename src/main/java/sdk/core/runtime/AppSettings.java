package sdk.core.runtime;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** Reads the app's stored settings by key. */
public final class AppSettings {
    private AppSettings() {
    }

    /** The setting stored under the key, or an empty text when there is none. */
    public static String getString(String key) {
        return ConfigRegistry.getString(key, "");
    }
}
