/*
 * Handles purchase updates from the billing client. On success, each purchase is checked against
 * every registered listener. Tokens already recorded in the persisted token map are only logged.
 * Purchased items for the listener whose tag matches accountId are consumed or acknowledged,
 * according to their product type and the manager's flags. Pending purchases have their token
 * saved to the map. Failures go to every listener as PURCHASES_UPDATED errors. The public
 * accountId is compared against each listener's tag; if it has not been set when updates arrive,
 * no listener counts as active.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.Nullable;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;
import java.util.Map;

class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    final BillingManager billing;
    public String accountId;

    PurchasesUpdatedHandler(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        BillingManager.log(StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                for (BillingListener listener : BillingManager.listeners) {
                    // The map is reloaded from storage on each listener iteration, so a token
                    // saved for a pending purchase by an earlier listener in this loop is seen by
                    // the next one.
                    Map tokenMap = BillingManager.loadTokenMap();
                    // Purchases whose token is already recorded in the token map are only logged
                    if (StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 9).equals(tokenMap.get(purchase.getPurchaseToken()))) {
                        BillingManager.log(StringDecoder.decrypt(new byte[]{}, (byte) 9, new byte[]{}) + purchase.getSkus().toString());
                        continue;
                    }
                    boolean isActiveListener = listener.tag.equals(accountId);
                    // shouldAcknowledge is called for every listener that reaches this point,
                    // whether or not it is the active one.
                    boolean shouldProcess = listener.shouldAcknowledge(purchase, isActiveListener);

                    // Only the active listener, with a PURCHASED item listing at least one SKU,
                    // takes this branch; the product type comes from the first product only.
                    if (isActiveListener && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {
                        String sku = billing.getProductType(purchase.getProducts().get(0));
                        BillingManager.log(StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + sku);

                        // With skipPurchaseHandling set, the purchase is logged but neither
                        // consumed nor acknowledged.
                        if (BillingManager.skipPurchaseHandling) continue;

                        if (StringDecoder.decrypt(new byte[]{}, (byte) 9, new byte[]{}).equals(sku)) {
                            // Consumption takes priority when the listener asks for it; otherwise
                            // an unacknowledged purchase is acknowledged only if autoAcknowledge
                            // is on.
                            if (shouldProcess) {
                                BillingManager.log(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 9));
                                billing.consumePurchase(accountId, purchase);
                            } else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.log(StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + sku);
                                billing.acknowledgePurchase(accountId, purchase);
                            }
                        } else if (StringDecoder.decrypt(new byte[]{}, (byte) 9, new byte[]{}).equals(sku)) {
                            // Here an unacknowledged purchase is only acknowledged, never
                            // consumed, and only when autoAcknowledge is on.
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.log(StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + sku);
                                billing.acknowledgePurchase(accountId, purchase);
                            }
                        }
                        // The active listener's handling ends here, so a purchased item never
                        // reaches the pending check below.
                        continue;
                    }

                    // The first listener to reach a pending purchase stores its token. It uses the
                    // same value the check above compares against, so later listeners reload the
                    // map, find the token and only log it.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        Map valuesToSave = BillingManager.loadTokenMap();
                        valuesToSave.put(purchase.getPurchaseToken(), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 9));
                        BillingManager.saveTokenMap(valuesToSave);
                        AppLogger.error(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                        BillingManager.log(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 9) + purchase.getSkus().toString());
                    }
                }
            }
        } else {
            // Failure details are logged only with verbose logging on, but every listener still
            // receives the error.
            if (BillingManager.verboseLogging) {
                BillingManager.log(StringDecoder.decode((byte) 9, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decrypt(new byte[]{}, (byte) 9, new byte[]{}) + billingResult.getDebugMessage());
            }
            for (BillingListener listener : BillingManager.listeners) {
                listener.onError(
                        BillingEventType.PURCHASES_UPDATED, billingResult, listener.tag.equals(accountId), null
                );
            }
        }
    }
}
