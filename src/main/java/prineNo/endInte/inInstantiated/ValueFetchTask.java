/*
 * Looks up the advertising ID through Google Play services and writes it into slot 0 of the
 * caller's array, so the caller reads the result from idHolder[0] after the run ends.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.text.TextUtils;

import decoding.StringDecoder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import prineNo.functionGetterFeature.logging.AppLogger;

class ValueFetchTask implements Runnable {
    final Context context;
    final String[] idHolder;
    ValueFetchTask(Context context, String[] idHolder) {
        this.context = context;
        this.idHolder = idHolder;
    }

    @Override
    public void run() {
        try {
            // getAdvertisingIdInfo blocks and throws if called on the main thread or if Play
            // services is unavailable; in that case idHolder[0] keeps the value it had before.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            // A null or empty ID is stored as "", so this step never writes null into the holder.
            idHolder[0] = TextUtils.isEmpty(adInfo.getId()) ? "" : adInfo.getId();
            AppLogger.debug(StringDecoder.decodeString((byte) -119, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, (byte) -119, new byte[]{}) + idHolder[0]);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeString((byte) -119, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
