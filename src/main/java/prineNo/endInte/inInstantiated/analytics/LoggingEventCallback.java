/*
 * Callback that first logs a decoded prefix joined with the received value, then sends that value
 * as a named Tenjin event. The log line is written even when TenjinAnalytics.getSdk() returns
 * null.
 */
package prineNo.endInte.inInstantiated.analytics;

import decoding.StringDecoder;

import com.tenjin.android.TenjinSDK;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;

class LoggingEventCallback implements prineNo.endInte.inInstantiated.StringValueListener {
    @Override
    public void onValue(String value) {
        AppLogger.log(StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}) + value);
        TenjinSDK sdk = TenjinAnalytics.getSdk();
        // A missing SDK drops the event silently.
        if (sdk != null) {
            sdk.eventWithName(value);
        }
    }
}
