/*
 * Receives the result of consuming one purchase and passes it to every listener in
 * BillingManager.listeners: onPurchaseConsumed with the token on success, otherwise onError with
 * the CONSUME type, plus a debug log when BillingManager.debug is set.
 */
package prineNo.functionGetterFeature.billing;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeResponseHandler implements ConsumeResponseListener
{

    private String tag;
    private Purchase purchase;

    final BillingManager owner;

    public ConsumeResponseHandler(BillingManager owner, String tag,
            Purchase purchase)
    {
        this.owner = owner;
        this.tag = tag;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken)
    {
        if (result.getResponseCode() == BillingResponseCode.OK)
        {
            for (BillingListener listener : BillingManager.listeners)
            {
                // processEvent is true only where the listener's tag equals the tag given at
                // construction; each listener tag must be non-null because equals is called on it.
                listener.onPurchaseConsumed(purchase, purchaseToken,
                        listener.tag.equals(tag));
            }
        } else
        {
            for (BillingListener listener : BillingManager.listeners)
            {

                // Unlike the acknowledge path, no product type is looked up here, so null is
                // passed.
                listener.onError(BillingEventType.CONSUME, result,
                        listener.tag.equals(tag),null);
            }
            if (BillingManager.debug)
            {
                // Logged as a decoded prefix, the response code, a decoded separator and the debug
                // message.
                BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[] {},
                        (byte) -44, new byte[] {}) + result.getResponseCode()
                        + StringDecoder.decodeKeyMiddle(new byte[] {},
                                (byte) -44, new byte[] {})
                        + result.getDebugMessage());
            }
        }
    }
}
