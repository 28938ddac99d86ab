/*
 * Base callback for billing events whose methods do nothing or return fixed defaults; subclasses
 * override only what they need. The response handlers iterate BillingManager.listeners and call
 * these methods with processEvent true when tag matches the id of the request.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingListener
{

    /**
     * Compared with equals by the response handlers, so it must be given a non-null value before
     * any event arrives.
     */
    public String tag = null;

    public boolean shouldAcknowledge(@NonNull Purchase purchase,
            boolean processEvent)
    {
        // By default every purchase may be acknowledged, while the next method's default declines
        // consumption.
        return true;
    }

    public boolean shouldConsume(@NonNull String sku,
            @NonNull Purchase purchase, boolean processEvent)
    {
        return false;
    }

    public void onBusyChanged(boolean busy)
    {
    }

    public void onPurchasesStart()
    {
    }

    public void onFlowStarted(@NonNull BillingEventType eventType,
            boolean processEvent)
    {
    }

    public void onProductDetailsLoaded(@NonNull String productType,
            @NonNull List<ProductDetails> productDetailsList,
            boolean processEvent)
    {
    }

    public void onPurchaseUpdated(Purchase purchase)
    {     
    }

    public void onPurchasesLoaded(@NonNull List<com.android.billingclient.api.Purchase> purchases)
    {
    }

    public void onPurchaseAcknowledged(Purchase purchase, boolean processEvent)
    {
    }

    public void onPurchaseConsumed(Purchase purchase, @NonNull String purchaseToken,
            boolean processEvent)
    {
    }

    public void onError(@NonNull BillingEventType eventType,BillingResult result,
            boolean processEvent, String productType)
    {
    }

}
