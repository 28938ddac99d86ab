/*
 * Adapts TenjinAnalytics.trackEventImmediate to a Consumer of event names, passing each name
 * through unchanged.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class ImmediateEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinAnalytics.trackEventImmediate(eventName);
    }
}
