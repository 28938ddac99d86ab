package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Reports the key with its count, notifies listeners and fires the event;
 * each step logs its own failure and does not stop the next one.
 */
class CountEventTask implements Runnable {
    final String key;
    final int count;

    CountEventTask(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public void run() {
        try { EventReporter.reportEventSimple(key, String.valueOf(count)); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
        try { ListenerDispatcher.onIntegerEvent(key, count); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
        try { EventHub.fireStringEvent(key); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
    }
}
