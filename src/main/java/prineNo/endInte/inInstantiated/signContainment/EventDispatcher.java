/*
 * Singleton event bus that moves events onto the Android main thread. postEvent packs a code and
 * an object into a Message for a main-looper Handler, and DispatchCallback then calls every
 * registered listener with them. The listener list is created on the first addListener call.
 */
package prineNo.endInte.inInstantiated.signContainment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {

    private static final String TAG = "hetme";
    /**
     * DispatchCallback reads this directly. Because it is copy-on-write, a listener can remove
     * itself during dispatch without breaking the loop.
     */
    List<EventListener> listeners;

    public static EventDispatcher getInstance() {
        return DispatcherHolder.INSTANCE;
    }

    public boolean removeListener(EventListener listener) {
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        }
        return false;
    }

    public boolean addListener(EventListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (listener == null) {
            AppLogger.debug(TAG, StringDecoder.decode((byte) 17, new byte[]{}, new byte[]{}));
            return false;
        }
        // Duplicates are refused, so a listener gets one call per event.
        if (listeners.contains(listener)) {
            return false;
        }

        return listeners.add(listener);
    }

    public void postEvent(int code, Object object) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = code;
            message.obj = object;

            handler.sendMessage(message);
        } else {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, (byte) 17, new byte[]{}));
        }
    }

    EventDispatcher() {
        if (handler == null) {
            // With the main looper, listeners run on the UI thread no matter which thread posts.
            handler = new Handler(Looper.getMainLooper(), new DispatchCallback(this));
        }
    }

    private Handler handler;
}
