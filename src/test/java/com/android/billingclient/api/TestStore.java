package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

/** Test-only access to the Play Billing stand-in: tell it a product, or pay its flows. */
public final class TestStore {
    private TestStore() {
    }

    public static void reset() {
        BillingClient.catalog.clear();
        BillingClient.owned.clear();
        BillingClient.checkout = null;
    }

    public static void tell(String productId, String productType, String price, long micros, String currency) {
        BillingClient.catalog.put(productId, new ProductDetails(productId, productType, productId, productId, price, micros, currency));
    }

    /** Every flow from now on is paid, leaving a purchase in the given Purchase.PurchaseState. */
    public static void pay(final int purchaseState) {
        BillingClient.checkout = new BillingClient.Checkout() {
            @Override
            public Purchase pay(BillingFlowParams params) throws org.json.JSONException {
                String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
                JSONObject json = new JSONObject().put("orderId", "order-" + productId)
                        .put("productIds", new JSONArray().put(productId)).put("purchaseState", purchaseState)
                        .put("purchaseToken", "token-" + productId).put("acknowledged", false);
                return new Purchase(json.toString(), "signature");
            }
        };
    }

    public static int ownedCount() {
        return BillingClient.owned.size();
    }
}
