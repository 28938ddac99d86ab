/*
 * Runs on the UI thread, posted by priorityInitializationConfiguration.addProduct, and records one
 * product id in one of the two shared static id lists that PurchaseTask later checks. Billing must
 * be set up first, or the engine gets a failure instead. Each time a list gains an id, the whole
 * list is saved through BillingManager.saveList.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.logging.AppLogger;

class AddProductTask implements Runnable {
    final String sku;

    AddProductTask(String sku){
        this.sku = sku;
    }
    @Override
    public void run() {
        // Both a billing helper and the initialized flag are needed; if either is missing, a
        // failure with code -1 goes to the engine through postError and nothing is stored.
        if (priorityInitializationConfiguration.billingHelper == null || !priorityInitializationConfiguration.initialized) {
            priorityInitializationConfiguration.postError(-1, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]));
            return;
        }
        AppLogger.info(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]) + sku);
        // A suffixed SKU goes to the subscription list without its suffix
        if (sku.endsWith(StringDecoder.decode(new byte[0], new byte[0], (byte) 101))) {
            AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]) + sku);
            // The suffix is cut off by its length, so the stored subscription id is the part of
            // the SKU before it.
            String subscriptionSku = sku.substring(0, sku.length() - StringDecoder.decode(new byte[0], new byte[0], (byte) 101).length());
            // A subscription id already listed is skipped and nothing is saved, so the list holds
            // no duplicates.
            if (!priorityInitializationConfiguration.subscriptionProductIds.contains(subscriptionSku)) {
                AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 101, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) 101) + subscriptionSku);
                priorityInitializationConfiguration.subscriptionProductIds.add(subscriptionSku);
                BillingManager.saveList(StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]), priorityInitializationConfiguration.subscriptionProductIds);
                return;
            }
            return;
        }
        // An id without the suffix is an in-app product; it is added and saved only when it is not
        // already listed.
        if (!priorityInitializationConfiguration.inAppProductIds.contains(sku)) {
            priorityInitializationConfiguration.inAppProductIds.add(sku);
            BillingManager.saveList(StringDecoder.decodeKeyFirst((byte) 101, new byte[0], new byte[0]), priorityInitializationConfiguration.inAppProductIds);
        }
    }
}
