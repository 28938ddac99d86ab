/*
 * Runnable that stamps a named event: it saves the current time in lifeInva.pendingTimestamps
 * under the event name, reports the event with a decoded prefix joined to the time, then notifies
 * ListenerDispatcher.onScreen.
 */
package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

class TimestampTask implements Runnable {
    final String key;
    TimestampTask(String eventName) {
        this.key = eventName;
    }
    @Override
    public void run() {
        lifeInva.pendingTimestamps.put(key, System.currentTimeMillis());
        try {
            EventReporter.reportEventSimple(key,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -113, new byte[]{}) + System.currentTimeMillis());
        } catch (Exception e) {
            // A failed report is only logged, so onScreen below still runs.
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) -113, new byte[]{}, new byte[]{}), e.getMessage());
        }
        ListenerDispatcher.onScreen(key);
    }
}
