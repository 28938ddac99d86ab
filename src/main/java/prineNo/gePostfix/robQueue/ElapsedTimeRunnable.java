package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Reports the time elapsed since the key's stored start, or -1 when the
 * stored start is missing or not positive.
 */
class ElapsedTimeRunnable implements Runnable {
    final String key;

    ElapsedTimeRunnable(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        try {
            long start = lifeInva.pendingTimestamps.getOrDefault(key, 0L);
            long elapsed = start > 0 ? System.currentTimeMillis() - start : -1L;
            // Report event (best-effort)
            try { EventReporter.reportEventSimple(key, StringDecoder.decodeWithMiddleKey(new byte[]{},(byte)-41,new byte[]{}) + elapsed); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-41), ex.getMessage()); }
            // Fire local progress update
            ListenerDispatcher.onValueEvent(key, elapsed);
        } catch (Exception ex) {
            AppLogger.error(StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-41), ex.getMessage());
        }
    }
}
