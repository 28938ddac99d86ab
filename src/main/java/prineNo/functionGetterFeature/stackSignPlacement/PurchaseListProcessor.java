/*
 * This class walks the purchase list handed to a PurchaseCallback and handles each purchase in one
 * of two ways. It either reuses the cached purchase record from BillingManager or sends the
 * purchase to verifyPurchase on the host activity. Only the first product ID of each purchase is
 * compared and verified. A null or empty list skips the loop and goes to processPurchases instead.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.Purchase;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseListProcessor implements Runnable {
    final PurchaseCallback host;
    final List purchases;

    PurchaseListProcessor(PurchaseCallback callback, List purchaseList) {
        this.host = callback;
        this.purchases = purchaseList;
    }

    @Override
    public void run() {
        // A null list and an empty list are treated the same way.
        if (this.purchases != null && this.purchases.size() != 0) {
            for(Object item : this.purchases) {
                Purchase purchase = (Purchase)item;
                priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decode((byte)6, new byte[0], new byte[0]) + purchase.toString());
                if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
                    String productId = (String)purchase.getProducts().get(0);
                    String originalJson = purchase.getOriginalJson();
                    String cachedJson = BillingManager.getCachedJson();
                    // A cached purchase record is used when it matches this product and is valid
                    if (!StringUtils.isBlank(cachedJson)) {
                        try {
                            JSONObject cachedObject = new JSONObject(cachedJson);
                            // The value returned by stripOrderSuffix overwrites a field under a
                            // decoded key. The rebuilt Purchase therefore carries the stripped
                            // value, not the cached one.
                            String strippedOrderId = priorityInitializationConfiguration.stripOrderSuffix(cachedObject);
                            cachedObject.put(StringDecoder.decode((byte)6, new byte[0], new byte[0]), strippedOrderId);
                            AppLogger.error(StringDecoder.decode((byte)6, new byte[0], new byte[0]), StringDecoder.decode((byte)6, new byte[0], new byte[0]) + cachedObject.toString());
                            // The cached Purchase is built from the rewritten JSON with an empty
                            // signature string.
                            Purchase cachedPurchase = new Purchase(cachedObject.toString(), "");
                            boolean valid = priorityInitializationConfiguration.isPurchaseValid(cachedObject);
                            // Reuse needs both a product match and validity. For example, if the
                            // cached record holds product "a" and this purchase holds "b", the
                            // live purchase is verified with its own original JSON.
                            if (cachedObject.optString(StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)6)).equals(productId) && valid) {
                                priorityInitializationConfiguration.purchasedProducts.addAll(cachedPurchase.getProducts());
                                // postPurchase receives the untouched cachedJson string, not the
                                // rewritten object.
                                priorityInitializationConfiguration.postPurchase(cachedPurchase, cachedJson);
                            } else {
                                priorityInitializationConfiguration.verifyPurchase(this.host.activity, purchase, productId, originalJson);
                            }
                        } catch (JSONException e) {
                            // When the cached JSON fails to parse, this purchase is neither posted
                            // nor verified, and the loop moves on to the next one.
                            AppLogger.error(StringDecoder.decode((byte)6, new byte[0], new byte[0]), e.getMessage());
                        }
                    } else {
                        priorityInitializationConfiguration.verifyPurchase(this.host.activity, purchase, productId, originalJson);
                    }
                } else {
                    // A purchase without products aborts the whole list
                    priorityInitializationConfiguration.postErrorMessage(-1, StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte)6));
                    // Purchases earlier in the list have already been posted or verified, so
                    // returning here affects only the ones still left.
                    return;
                }
            }
        } else {
            priorityInitializationConfiguration.processPurchases(this.host.activity);
        }

    }
}
