/*
 * Defers a stop notification for one Activity. When run, it writes one log line and then passes
 * the held activity to ListenerDispatcher.onStop.
 */
package prineNo.gePostfix.robQueue;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

class ActivityRunnable implements Runnable {
    /**
     * This strong reference keeps the activity reachable until the runnable itself is released.
     */
    final Activity activity;

    ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.log(StringDecoder.decodeWithLeadingKey((byte)-118,new byte[]{},new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{},(byte)-118,new byte[]{}));
        ListenerDispatcher.onStop(activity);
    }
}
