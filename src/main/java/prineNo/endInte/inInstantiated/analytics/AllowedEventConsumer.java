/*
 * Lets an event name be passed around as a Consumer, forwarding it to
 * TenjinAnalytics.trackEventIfAllowed.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class AllowedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinAnalytics.trackEventIfAllowed(eventName);
    }
}
