/*
 * Takes the same path as AnyDayEventConsumer but asks isTrackingActive(true); the event is dropped
 * when that is false or there is no SDK.
 */
package prineNo.endInte.inInstantiated.analytics;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class FirstDayEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinAnalytics.isTrackingActive(true)) {
            TenjinSDK sdk = TenjinAnalytics.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
