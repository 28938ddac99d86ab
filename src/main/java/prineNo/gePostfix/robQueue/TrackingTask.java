/*
 * Runnable that lifeInva.initUi posts to the UI thread; it writes a debug log line and passes its
 * stored activity to ListenerDispatcher.onResume.
 */
package prineNo.gePostfix.robQueue;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

class TrackingTask implements Runnable {
    final Activity activity;
    TrackingTask(Activity act) {
        this.activity = act;
    }
    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decodeKeyFirst((byte) -118, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -118, new byte[]{}));
        // This is the activity captured when the task was built, not one looked up again at run
        // time.
        ListenerDispatcher.onResume(activity);
    }
}
