/*
 * Thread that calls MemoryMonitor.recordMemory for its activity about every half second until the
 * running flag is cleared. It passes an empty field name and a decoded value, and it logs errors
 * without stopping the loop.
 */
package prineNo.endInte.inInstantiated.memorylog;

import android.app.Activity;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class MemorySampler extends Thread {
    final Activity activity;

    MemorySampler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryMonitor.isRunning()) {
            try {
                MemoryMonitor.recordMemory(activity, "", StringDecoder.decode(new byte[] {}, (byte) -46, new byte[] {}));
                Thread.sleep(500);
            } catch (Exception e) {
                AppLogger.error(MemoryMonitor.logTag, e.getMessage());
            }
        }
    }
}
