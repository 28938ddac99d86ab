/*
 * Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk.GameAnalytics), which no registry here
 * serves. It keeps the build and keys it is given and writes each design event to the log under
 * the tag "GameAnalytics"; it talks to no server.
 */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";
    private static String build = "";
    private static String gameKey;

    public static void configureBuild(String buildName) {
        build = buildName;
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        gameKey = key;
        Log.i(TAG, "initialize " + key + " build " + build);
    }

    public static void addDesignEvent(String eventId) {
        Log.i(TAG, "design " + eventId + (gameKey == null ? " (not initialized)" : ""));
    }

    public static void addDesignEvent(String eventId, double value) {
        Log.i(TAG, "design " + eventId + " = " + value + (gameKey == null ? " (not initialized)" : ""));
    }
}
