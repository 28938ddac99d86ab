package prineNo.functionGetterFeature.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class PurchaseFlowListener implements ProductDetailsResponseListener {
    final BillingManager manager;
    final String productType;
    final Activity activity;
    final String accountId;

    PurchaseFlowListener(BillingManager manager, String type, Activity act, String accountId) {
        this.manager = manager;
        productType = type;
        activity = act;
        this.accountId = accountId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull QueryProductDetailsResult qResult) {
        try {
            List<ProductDetails> products = qResult.getProductDetailsList();
            if (products != null && !products.isEmpty()) {
                // Example: for a product with no one-time offer, getOneTimePurchaseOfferDetails()
                // returns null, and the resulting NullPointerException ends in FLOW_ERROR. The
                // same happens when a subscription product has no offers and get(0) fails.
                ImmutableList<BillingFlowParams.ProductDetailsParams> paramsList = StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}).equals(productType)
                        ? ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(products.get(0))
                                .setOfferToken(products.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                        )
                        : ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(products.get(0))
                                .setOfferToken(products.get(0).getOneTimePurchaseOfferDetails().getOfferToken())
                                .build()
                        );

                // setIsOfferPersonalized(true) tells the purchase screen to disclose that the
                // price was personalised.
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(paramsList)
                        .setIsOfferPersonalized(true)
                        .build();

                // The BillingResult returned here is not checked, and a flow that fails to start
                // raises no listener event.
                BillingManager.billingClient.launchBillingFlow(activity, params);
            }
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}), e.getMessage());
            // Only exceptions reach this loop. A failing result code, or an empty answer, notifies
            // no one.
            for (BillingListener cb : BillingManager.listeners) {
                boolean isTarget = cb.tag.equals(accountId);
                cb.onFlowStarted(BillingEventType.FLOW_ERROR, isTarget);
            }
        }
    }
}
