package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Reports the key with its index, notifies listeners and fires the event;
 * each step logs its own failure and does not stop the next one.
 */
class RetryRunnable implements Runnable {
    final String key;
    final int index;

    RetryRunnable(String key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public void run() {
        try { EventReporter.reportEventSimple(key, String.valueOf(index)); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
        try { ListenerDispatcher.onIntegerEvent(key, index); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
        try { EventHub.fireStringEvent(key); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-113,new byte[]{},new byte[]{}), ex.getMessage()); }
    }
}
