/*
 * Keeps the engine's main-state requests for one activity in fields: a float scheme value, a
 * persistent flag, a candidate name, routing and focus flags. It also writes messages to the app
 * log. Pause and resume gate how focus changes are stored.
 */
package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;

import prineNo.functionGetterFeature.logging.AppLogger;

/** Keeps the engine's main-state requests for the game activity. */
class MainDelegate {
    private static final String TAG = MainDelegate.class.getSimpleName();
    final Activity activity;
    private float baseScheme;
    private boolean persistent;
    private boolean commonEnabled;
    private boolean routingBlocked;
    private boolean hasFocus;
    private boolean paused;
    private String candidate;

    MainDelegate(Activity activity) {
        this.activity = activity;
    }

    void importScene() {
        persistent = true;
    }

    float getStoredValue() {
        return baseScheme;
    }

    void setBaseScheme(float scheme) {
        baseScheme = scheme;
    }

    void resetInt() {
        baseScheme = 0f;
    }

    boolean isPersistent() {
        return persistent;
    }

    void loopCandidate(String name) {
        candidate = name;
    }

    /**
     * commonEnabled follows routingBlocked, and nothing here clears routingBlocked, so once
     * blockRouting has run this can only yield false.
     */
    void checkMechanism() {
        commonEnabled = !routingBlocked;
    }

    boolean isCommonEnabled() {
        return commonEnabled;
    }

    void blockRouting() {
        routingBlocked = true;
        commonEnabled = false;
    }

    /**
     * Errors log the title alone; other messages append the last name given to loopCandidate, so
     * before any such call the log reads "title null".
     */
    void applyBenefit(String title, boolean isError) {
        if (isError) {
            AppLogger.error(TAG, title);
        } else {
            AppLogger.info(TAG, title + " " + candidate);
        }
    }

    void onDestroy() {
        persistent = false;
    }

    void onPause() {
        paused = true;
    }

    void onResume() {
        paused = false;
    }

    /**
     * Focus counts only while not paused: after onPause, onFocusChanged(true) still stores false
     * until onResume and a later focus change.
     */
    void onFocusChanged(boolean focus) {
        hasFocus = focus && !paused;
    }
}
