package prineNo.functionGetterFeature.stackSignPlacement;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** Takes the owned purchases to restore and hands them to PurchaseListProcessor on the UI thread. */
class PurchaseCallback implements PurchasesResponseListener {
    final Activity activity;

    PurchaseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        activity.runOnUiThread(new PurchaseListProcessor(this, purchases));
    }
}
