/*
 * Handles a purchase query result by broadcasting it to every listener in BillingManager's shared
 * list: the full purchase list on success, or a QUERY_PURCHASES error otherwise.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesQueryHandler implements PurchasesResponseListener {
    final BillingManager billing;
    private String accountId;

    public PurchasesQueryHandler(BillingManager billing, String accountId) {
        this.billing = billing;
        this.accountId = accountId;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for(BillingListener listener : BillingManager.listeners) {
                // The list is passed as received, so an empty result still reaches every listener.
                listener.onPurchasesLoaded(list);
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // All listeners hear about the error; the boolean is true only for the one whose
                // tag equals the stored accountId.
                listener.onError(
                        BillingEventType.QUERY_PURCHASES, billingResult, listener.tag.equals(accountId), null
                );
            }
        }
    }
}
