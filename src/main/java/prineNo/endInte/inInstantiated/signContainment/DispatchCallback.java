/*
 * Runs on the handler's looper thread and passes each message's what and obj to every listener the
 * dispatcher holds, in list order. Returning false lets the Handler's own handleMessage run
 * afterwards.
 */
package prineNo.endInte.inInstantiated.signContainment;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class DispatchCallback implements Handler.Callback {
    DispatchCallback(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    final EventDispatcher dispatcher;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (dispatcher.listeners != null && !dispatcher.listeners.isEmpty()) {
            for (EventListener listener : dispatcher.listeners) {
                listener.onEvent(msg.what, msg.obj);
            }
        }
        return false;
    }
}
