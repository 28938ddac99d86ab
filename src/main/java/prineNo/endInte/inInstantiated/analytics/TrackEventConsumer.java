/*
 * Passes each event name straight to TenjinAnalytics.trackEvent, doing nothing else.
 */
package prineNo.endInte.inInstantiated.analytics;

import java.util.function.Consumer;

class TrackEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinAnalytics.trackEvent(eventName);
    }
}
