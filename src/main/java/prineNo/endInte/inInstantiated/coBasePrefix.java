package prineNo.endInte.inInstantiated;

import android.app.Activity;

import sdk.core.runtime.PluginBridge;

/** The overlay shown over the game activity (provisional: the members the engine services need). */
public class coBasePrefix {
    public static boolean isShowing;

    public static Activity getActivity() {
        return PluginBridge.getActivity();
    }
}
