/*
 * Sends an ad impression to the Tenjin SDK from TenjinAnalytics.getSdk(), choosing the SDK call by
 * comparing data.platform with two decoded platform strings. Each match passes data.payload to its
 * SDK event and logs a line. Any other platform is ignored. Because equals is called on
 * data.platform, platform must not be null.
 */
package prineNo.endInte.inInstantiated.analytics;

import decoding.StringDecoder;

import com.tenjin.android.TenjinSDK;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.function.Consumer;

class AdImpressionConsumer implements Consumer<AdImpressionData> {
    @Override
    public void accept(AdImpressionData data) {
        TenjinSDK sdk = TenjinAnalytics.getSdk();
        if (data.platform.equals(StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}))) {
            sdk.eventAdImpressionAppLovin(data.payload);
            AppLogger.log(StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}), StringDecoder.decodeSeedFirst((byte) 0xDC, new byte[]{}, new byte[]{}));
        } else if (data.platform.equals(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0xDC))) {
            sdk.eventAdImpressionTopOn(data.payload);
            AppLogger.log(StringDecoder.decode(new byte[]{}, (byte) 0xDC, new byte[]{}), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0xDC));
        }
    }
}
