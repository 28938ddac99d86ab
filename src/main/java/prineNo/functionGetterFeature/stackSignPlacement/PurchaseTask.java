/*
 * Runs on the UI thread, posted by priorityInitializationConfiguration.purchase, and starts buying
 * one product id. It checks in turn for a host activity, for ready billing and for a sequence
 * already started. An id in the in-app list is bought directly. An id in the subscription list
 * first goes through requestProduct, then through a query of owned purchases that decides between
 * a new subscription and an update. Failures reach the engine through postFailure: -1 when billing
 * is not ready or a call throws, -2 when a sequence was started or the request fails.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import prineNo.functionGetterFeature.billing.StringCallback;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class PurchaseTask implements Runnable {
    final String sku;

    PurchaseTask(String sku) {
        this.sku = sku;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With no host activity the request is only logged, because postToEngine would drop a
        // failure posted without one.
        if (priorityInitializationConfiguration.hostActivity == null) {
            AppLogger.info(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), StringDecoder.decodeKeyFirst((byte) 83, new byte[0], new byte[0]));
        } else if (priorityInitializationConfiguration.billingHelper == null || !priorityInitializationConfiguration.initialized) {
            priorityInitializationConfiguration.postFailure(-1, StringDecoder.decodeKeyFirst((byte) 83, new byte[0], new byte[0]));
        } else if (priorityInitializationConfiguration.sequenceStarted) {
            // When sequenceStarted is set, the request is refused with code -2.
            priorityInitializationConfiguration.postFailure(-2, StringDecoder.decodeKeyFirst((byte) 83, new byte[0], new byte[0]));
        } else {
            if (priorityInitializationConfiguration.billingHelper != null) {
                try {
                    // The in-app list is checked first, so an id present in both lists is bought
                    // as an in-app product. An id in neither list does nothing.
                    if (priorityInitializationConfiguration.inAppProductIds.contains(this.sku)) {
                        priorityInitializationConfiguration.billingHelper.purchaseProduct(priorityInitializationConfiguration.hostActivity, this.sku);
                    } else if (priorityInitializationConfiguration.subscriptionProductIds.contains(this.sku)) {
                        // The request uses the shared currentSku, not this task's id. Its answer
                        // is stored as lastPurchaseJson before the subscription flow goes on.
                        priorityInitializationConfiguration.billingHelper.requestProduct(priorityInitializationConfiguration.currentSku, new StringCallback() {

                            @Override // prineNo.functionGetterFeature.billing.StringCallback
                            public void onSuccess(String str) {
                                priorityInitializationConfiguration.lastPurchaseJson = str;
                                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 11, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 11, new byte[0], new byte[0]) + priorityInitializationConfiguration.lastPurchaseJson);
                                if (!priorityInitializationConfiguration.billingHelper.queryPurchases(priorityInitializationConfiguration.hostActivity, new PurchasesResponseListener() {

                                    @Override // com.android.billingclient.api.PurchasesResponseListener
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                                        // The purchases answer is handled on the UI thread through
                                        // the host activity, the same thread the rest of this task
                                        // runs on.
                                        priorityInitializationConfiguration.hostActivity.runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                // With no owned purchases a new subscription is
                                                // bought. Otherwise the first owned purchase is
                                                // passed to updateSubscription as the one being
                                                // replaced.
                                                if (purchases == null || purchases.size() <= 0) {
                                                    priorityInitializationConfiguration.billingHelper.purchaseSubscription(priorityInitializationConfiguration.hostActivity, PurchaseTask.this.sku);
                                                } else {
                                                    priorityInitializationConfiguration.billingHelper.updateSubscription(priorityInitializationConfiguration.hostActivity, purchases.get(0), PurchaseTask.this.sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    // When queryPurchases returns false, the subscription is
                                    // bought as new without waiting for a listener answer.
                                    priorityInitializationConfiguration.billingHelper.purchaseSubscription(priorityInitializationConfiguration.hostActivity, PurchaseTask.this.sku);
                                }
                            }

                            @Override // prineNo.functionGetterFeature.billing.StringCallback
                            public void onError(String str) {
                                AppLogger.info(StringDecoder.decodeKeyFirst((byte) 11, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 11, new byte[0]) + str);
                                // A failed request is logged with its error, and the engine gets
                                // code -2 with a fixed message.
                                priorityInitializationConfiguration.postFailure(-2, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 11, new byte[0]));
                            }
                        });
                    }
                } catch (Exception e) {
                    // An exception from the calls made in this try goes to the engine with code -1
                    // and its message, and is also logged.
                    priorityInitializationConfiguration.postFailure(-1, e.getMessage());
                    AppLogger.error(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), e.getMessage());
                }
            }
        }
    }
}
