/*
 * Sends an event name to Tenjin as a named event. Logging and sending both happen only when
 * TenjinAnalytics.getSdk() returns an SDK, so when it returns null the name is neither logged nor
 * sent.
 */
package prineNo.endInte.inInstantiated.analytics;

import decoding.StringDecoder;

import com.tenjin.android.TenjinSDK;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.function.Consumer;

class TrackNamedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinAnalytics.getSdk();
        if (sdk != null) {
            AppLogger.log(StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}), StringDecoder.decodeSeedFirst((byte) 0xDC, new byte[]{}, new byte[]{}) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
