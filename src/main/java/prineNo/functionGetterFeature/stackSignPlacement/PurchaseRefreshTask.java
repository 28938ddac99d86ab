/*
 * This class resets the shared purchase state in priorityInitializationConfiguration and then
 * starts a fresh product-detail query and a purchase check on hostActivity. It runs only when
 * billingHelper is set and initialized is true. Otherwise it posts an error with code -1.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import java.util.ArrayList;

class PurchaseRefreshTask implements Runnable {
    PurchaseRefreshTask() {
    }

    @Override
    public void run() {
        if (priorityInitializationConfiguration.billingHelper != null && priorityInitializationConfiguration.initialized) {
            if (priorityInitializationConfiguration.billingHelper != null) {
                // The list is created lazily so that the clear below never meets null.
                if (priorityInitializationConfiguration.purchasedProducts == null) {
                    priorityInitializationConfiguration.purchasedProducts = new ArrayList();
                }

                // Purchased products and both flags are reset before querying, so nothing from an
                // earlier refresh survives into this one.
                priorityInitializationConfiguration.purchasedProducts.clear();
                priorityInitializationConfiguration.hasCachedPurchases = false;
                priorityInitializationConfiguration.queryDone = false;
                priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)101));
                // The product-detail query is started before checkPurchase, in that order.
                priorityInitializationConfiguration.queryProductDetails(priorityInitializationConfiguration.hostActivity);
                priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)101));
                priorityInitializationConfiguration.checkPurchase(priorityInitializationConfiguration.hostActivity);
            }
        } else {
            priorityInitializationConfiguration.postErrorMessage(-1, StringDecoder.decode((byte)101, new byte[0], new byte[0]));
        }

    }
}
