package prineNo.endInte.inInstantiated;

import android.app.Activity;

import prineNo.gePostfix.robQueue.lifeInva;
import sdk.core.runtime.PluginBridge;

/** The overlay shown over the game activity (provisional: the members the engine services need). */
public class coBasePrefix {
    public static boolean isShowing;
    static boolean testMode;

    public static void logPair(String name, String value) {
        lifeInva.signContainment(name, value);
    }

    public static void logWithTag(String tag, String json, int count) {
        lifeInva.signContainment(tag, json + count);
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static Activity getActivity() {
        return PluginBridge.getActivity();
    }
}
