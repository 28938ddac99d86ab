/*
 * Handles the list of owned purchases for one activity. It first passes the whole list to
 * owner.processPurchases under the activity's account id, then hands each purchase to
 * owner.handlePurchase with an offer token chosen by its position among the requested product ids.
 */
package prineNo.functionGetterFeature.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class QueryPurchasesCallback implements PurchasesResponseListener
{

    /**
     * productIds and offerTokens are parallel raw lists, read so that the token at index i goes
     * with the product at index i; productIds must be non-null whenever a purchase has products.
     */
    final List productIds;
    final List offerTokens;
    final Activity activity;
    final BillingManager owner;

    QueryPurchasesCallback(BillingManager owner, Activity activity,
            List productIds, List offerTokens)
    {
        this.owner = owner;
        this.activity = activity;
        this.productIds = productIds;
        this.offerTokens = offerTokens;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result,
            @NonNull List<Purchase> purchases)
    {
        owner.processPurchases(owner.accountIdFor(activity),
                StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 57,
                        new byte[] {}),
                purchases);
        if (purchases != null)
        {
            for (Purchase purchase : purchases)
            {
                if (purchase.getProducts().size() > 0)
                {
                    // Only the first product of a purchase is matched. Example: productIds [a, b,
                    // c] and offerTokens [t0, t1] give t1 for a purchase of b, but null for c,
                    // because index 2 is not below size 2.
                    int offset = productIds.indexOf(purchase.getProducts().get(0));
                    // purchases of products not requested are skipped
                    if (offset != -1)
                    {
                        if (offerTokens != null && offset < offerTokens.size())
                        {
                            owner.handlePurchase(activity, purchase,
                                    (String) offerTokens.get(offset));
                        }
                        else
                        {
                            owner.handlePurchase(activity, purchase, null);
                        }
                    }
                } else
                {
                    // A purchase with no products is always handled, with no offer token.
                    owner.handlePurchase(activity, purchase, null);
                }
            }
        }
    }
}
