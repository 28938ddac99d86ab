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

    /** The account owns a purchase of the product, in the given Purchase.PurchaseState. */
    public static void own(String productId, int purchaseState) throws org.json.JSONException {
        BillingClient.owned.add(purchase(productId, purchaseState));
    }

    private static Purchase purchase(String productId, int purchaseState) throws org.json.JSONException {
        JSONObject json = new JSONObject().put("orderId", "order-" + productId)
                .put("productIds", new JSONArray().put(productId)).put("purchaseState", purchaseState)
                .put("purchaseToken", "token-" + productId).put("acknowledged", false);
        return new Purchase(json.toString(), "signature");
    }

    public static boolean acknowledged(String productId) {
        for (Purchase purchase : BillingClient.owned) {
            if (purchase.getProducts().contains(productId)) {
                return purchase.isAcknowledged();
            }
        }
        return false;
    }

    /** Every flow from now on is paid, leaving a purchase in the given Purchase.PurchaseState. */
    public static void pay(final int purchaseState) {
        BillingClient.checkout = new BillingClient.Checkout() {
            @Override
            public Purchase pay(BillingFlowParams params) throws org.json.JSONException {
                return purchase(params.productDetailsParamsList.get(0).productDetails.getProductId(), purchaseState);
            }
        };
    }

    public static int ownedCount() {
        return BillingClient.owned.size();
    }
}
