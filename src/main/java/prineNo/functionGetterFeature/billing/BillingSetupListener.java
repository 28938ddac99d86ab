/*
 * Reacts to the billing service connection for one account. On a successful setup it tells each
 * listener whether it belongs to that account, clears and then refreshes the account's stored
 * state, and queries purchases for the manager to process. On a failed setup it logs the code and
 * debug message and sends a SETUP error to every registered listener. A disconnect calls each
 * listener's onPurchasesStart and logs.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class BillingSetupListener implements BillingClientStateListener {
    final BillingManager billing;
    final String accountId;

    BillingSetupListener(BillingManager billingManager, String accountId) {
        this.billing = billingManager;
        this.accountId = accountId;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // On disconnect, every listener in the shared static list is notified, whatever account it
        // belongs to.
        for(BillingListener listener : BillingManager.listeners) {
            listener.onPurchasesStart();
        }
        BillingManager.log(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        AppLogger.info(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, (byte) 56, new byte[]{}));
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingListener listener : BillingManager.listeners) {
                // Each listener gets true only when its tag equals this object's accountId, so
                // only the account that opened the connection sees itself as the active one.
                listener.onBusyChanged(listener.tag.equals(accountId));
            }
            // These two calls run in this order and both finish issuing before the purchase query
            // below is started.
            billing.clearStaleState(accountId);
            billing.refreshPendingState(accountId);

            billing.queryPurchases(accountId, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    // The query's own BillingResult is not checked; the returned list goes to
                    // processPurchases whatever the response code.
                    billing.processPurchases(
                            accountId, StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -70), list
                    );
                }
            });
        } else {
            BillingManager.log(StringDecoder.decrypt(new byte[]{}, (byte) 56, new byte[]{}) + billingResult.getResponseCode());
            BillingManager.log(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 56) + billingResult.getDebugMessage());
            for (BillingListener listener : BillingManager.listeners) {
                // The product type argument is null for setup errors, and the flag marks only the
                // listener whose tag matches accountId.
                listener.onError(
                        BillingEventType.SETUP, billingResult, listener.tag.equals(accountId), null
                );
            }
        }
    }
}
