/*
 * Forwards the purchases returned by a query straight to BillingManager.processPurchases, using
 * the account derived from the activity given at construction.
 */
package prineNo.functionGetterFeature.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesRestoreListener implements PurchasesResponseListener {
    final BillingManager billing;
    final Activity activity;

    PurchasesRestoreListener(BillingManager billingManager, Activity activity) {
        this.billing = billingManager;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The response code is ignored, and the account id is looked up from the activity when the
        // response arrives, not when the listener is created.
        billing.processPurchases(
                billing.accountIdFor(activity), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 56), list
        );
    }
}
