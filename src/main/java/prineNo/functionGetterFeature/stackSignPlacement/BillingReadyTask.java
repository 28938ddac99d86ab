/*
 * Runs on the engine's thread and tells it billing is ready: it logs a timestamped line, then
 * calls the native success callback paletteStackLife with the OK response code.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;

/** Tells the engine, on its thread, that billing is ready. */
class BillingReadyTask implements Runnable {
    final BillingContext context;

    BillingReadyTask(BillingContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 27, new byte[]{}, new byte[]{}));
        priorityInitializationConfiguration.paletteStackLife(BillingClient.BillingResponseCode.OK,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 27, new byte[]{}));
    }
}
