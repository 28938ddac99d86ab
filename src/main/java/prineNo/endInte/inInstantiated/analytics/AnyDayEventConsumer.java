/*
 * Sends the event name straight to the SDK when isTrackingActive(false) holds and getSdk returns
 * an SDK; otherwise the event is dropped.
 */
package prineNo.endInte.inInstantiated.analytics;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class AnyDayEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinAnalytics.isTrackingActive(false)) {
            TenjinSDK sdk = TenjinAnalytics.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
