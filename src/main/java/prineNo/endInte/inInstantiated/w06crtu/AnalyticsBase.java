/*
 * Defines the hooks an analytics backend receives for activity lifecycle, user and event calls.
 * Start, progress and integer events must be implemented; every other hook is an empty no-op that
 * a subclass overrides only when it needs it.
 */
package prineNo.endInte.inInstantiated.w06crtu;

import android.app.Activity;

public abstract class AnalyticsBase {
    abstract void onStart(Activity activity);

    abstract void onProgressEvent(String key, String value);

    void onUserIdSet(String userID) {

    }
    void onDesignEvent(String key, String value) {
    }

    void onResume(Activity activity) {

    }

    void onCustomEvent(String key, String value) {
    }

    void onPause(Activity activity) {
    }

    void onScreen(String value) {
    }

    void onUserId(String value) {
    }

    void onStop(Activity activity) {
    }
    void onValueEvent(String key, long value) {
    }
    abstract void onIntegerEvent(String key, int integer);

}
