package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import prineNo.functionGetterFeature.logging.AppLogger;
import sdk.core.runtime.PluginBridge;

/** The overlay shown over the game activity (provisional: the members the engine services need). */
public class coBasePrefix {
    public static boolean isShowing;
    public static String storageDir = "";

    public static Activity getActivity() {
        return PluginBridge.getActivity();
    }

    // Messages back to the engine (provisional: logged)
    public static void logPair(String key, String value) {
        AppLogger.info(coBasePrefix.class.getSimpleName(), key + " " + value);
    }

    public static void logMessage(String message) {
        AppLogger.info(coBasePrefix.class.getSimpleName(), message);
    }

    public static void openUrl(String url) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
