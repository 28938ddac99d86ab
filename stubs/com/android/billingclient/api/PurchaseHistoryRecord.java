// Stand-in for Google Play Billing's PurchaseHistoryRecord (billing service; not rebuilt): a past
// purchase read from the same JSON record as Purchase.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

public class PurchaseHistoryRecord {
    private final Purchase record;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        record = new Purchase(jsonPurchaseInfo, signature);
    }

    public List<String> getProducts() {
        return record.getProducts();
    }

    public String getOriginalJson() {
        return record.getOriginalJson();
    }

    public String getSignature() {
        return record.getSignature();
    }

    public String getDeveloperPayload() {
        return record.getDeveloperPayload();
    }
}
