/*
 * Receives the billing library's answer to one purchase acknowledgement and passes it to every
 * listener in BillingManager.listeners. On success each listener gets onPurchaseAcknowledged; on
 * failure each gets onError with the ACKNOWLEDGE type, and the result is also logged when
 * BillingManager.debug is set.
 */
package prineNo.functionGetterFeature.billing;

import decoding.StringDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener
{

    private String accountId;
    private Purchase purchase;

    final BillingManager owner;

    public AcknowledgeListener(BillingManager owner, String accountId,
            Purchase purchase)
    {
        this.owner = owner;
        this.accountId = accountId;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result)
    {
        if (result.getResponseCode() == BillingResponseCode.OK)
        {
            // processEvent is true only for listeners whose tag equals the accountId captured at
            // construction; each tag must be non-null because equals is called on it.
            for (BillingListener listener : BillingManager.listeners)
            {
                listener.onPurchaseAcknowledged(purchase,
                        listener.tag.equals(accountId));
            }
        } else
        {
            for (BillingListener listener : BillingManager.listeners)
            {
                // The product type is looked up through owner from the purchase's first product; a
                // purchase with no products reports an empty type instead.
                if (purchase.getProducts().size() > 0)
                {
                    listener.onError(BillingEventType.ACKNOWLEDGE, result,
                            listener.tag.equals(accountId),
                            owner.getProductType(purchase.getProducts().get(0)));
                } else
                {
                    listener.onError(BillingEventType.ACKNOWLEDGE, result,
                            listener.tag.equals(accountId),"");
                }
            }
            if (BillingManager.debug)
            {
                // The message is a decoded prefix, the numeric response code, a decoded separator,
                // then the library's debug message.
                BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[] {},
                        (byte) 2, new byte[] {}) + result.getResponseCode()
                        + StringDecoder.decodeKeyMiddle(new byte[] {},
                                (byte) 2, new byte[] {})
                        + result.getDebugMessage());
            }
        }
    }

}
