// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (billing service; not rebuilt).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
