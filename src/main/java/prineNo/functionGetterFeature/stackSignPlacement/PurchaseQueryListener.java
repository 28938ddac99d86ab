/*
 * Handles the answer to a query for existing purchases. On an OK response, each purchase whose
 * first product id is in consumedTokens is added to purchasedProducts and posted as owned.
 * queryDone is then set and the restore state logged, whatever the result was.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {
  @Override
  public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
      priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}) + list.size());
      for (Purchase purchase : list) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101) + purchase.toString());
        // Only the first product id of each purchase is checked, and purchases with no products
        // are skipped.
        if (purchase.getProducts().size() > 0 && priorityInitializationConfiguration.consumedTokens.contains(purchase.getProducts().get(0))) {
          priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
          priorityInitializationConfiguration.purchasedProducts.add(purchase.getProducts().get(0));
          priorityInitializationConfiguration.postOwnedPurchase(purchase);
        }
      }
    }
    // Runs on non-OK responses too, so queryDone marks that the query finished, not that it
    // succeeded.
    priorityInitializationConfiguration.queryDone = true;
    priorityInitializationConfiguration.logRestoreState();
  }
}
