package prineNo.endInte.inInstantiated.itemEnd;

import android.os.Handler;
import android.os.Looper;

// A registered listener is told on the main thread once metrics are in.
public class ServiceMetrics {
    public static void register(final CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        });
    }
}
