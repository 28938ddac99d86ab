/*
 * A Runnable that logs the key, tells the registered listeners through onUserIdSet, then reports
 * an event named by the key with a fixed value.
 */
package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.logging.AppLogger;

class UserIdSetTask implements Runnable {
    final String key;

    UserIdSetTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        // Local logging
        AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-118,new byte[]{},new byte[]{}),  StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-118) + key);
        // This call is not guarded. If it throws, the task stops before the event is reported;
        // only the report step is wrapped in its own try.
        ListenerDispatcher.onUserIdSet(key);
        // Report event
        try { EventReporter.reportEventSimple(key, StringDecoder.decodeWithTrailingKey(new byte[]{},new byte[]{},(byte)-118)); } catch (Exception ex) { AppLogger.error(StringDecoder.decodeWithLeadingKey((byte)-118,new byte[]{},new byte[]{}), ex.getMessage()); }
    }
}
