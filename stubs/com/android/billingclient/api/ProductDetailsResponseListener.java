// Stand-in for Google Play Billing's ProductDetailsResponseListener (billing service; not rebuilt).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
