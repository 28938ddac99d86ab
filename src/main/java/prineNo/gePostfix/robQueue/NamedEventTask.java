package prineNo.gePostfix.robQueue;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Sends one named event with its detail to the reporter and to the registered listeners; each step
 * logs its own failure and does not stop the next one.
 */
class NamedEventTask implements Runnable {
    final Activity activity;
    final String name;
    final String detail;

    NamedEventTask(Activity activity, String name, String detail) {
        this.activity = activity;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public void run() {
        lifeInva.ensureStarted(activity);
        try { EventReporter.reportEventSimple(name, detail); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), ex.getMessage()); }
        try { ListenerDispatcher.onProgressEvent(name, detail); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), ex.getMessage()); }
    }
}
