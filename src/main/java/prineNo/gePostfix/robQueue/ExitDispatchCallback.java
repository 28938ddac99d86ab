/*
 * An exit callback that passes the activity returned by dataArrCombo.getActivity() to
 * ListenerDispatcher.onPause. When no activity is returned, it logs an error and skips the
 * listener call.
 */
package prineNo.gePostfix.robQueue;

import android.app.Activity;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.appLifecycle.ExitCallback;
import prineNo.functionGetterFeature.logging.AppLogger;

class ExitDispatchCallback implements ExitCallback {
    @Override
    public void onExit() {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) -118, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -118, new byte[]{}, new byte[]{}));
            return;
        }
        ListenerDispatcher.onPause(activity);
    }
}
