package prineNo.functionGetterFeature.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class SubscriptionUpdateListener implements ProductDetailsResponseListener {
    final BillingManager manager;
    final Purchase oldPurchase;
    final Activity activity;
    final String accountId;

    SubscriptionUpdateListener(BillingManager manager, com.android.billingclient.api.Purchase oldPurchase, Activity act, String accountId) {
        this.manager = manager;
        this.oldPurchase = oldPurchase;
        activity = act;
        this.accountId = accountId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull QueryProductDetailsResult qResult) {
        try {
            List<ProductDetails> products = qResult.getProductDetailsList();
            if (products != null && !products.isEmpty()) {
                // The size check keeps get(0) safe, so an old purchase with no products falls
                // through to the replacement branch. Example: old products ["a"] with a new first
                // product "a" gives the plain flow, while "b" gives the replacement flow.
                if (oldPurchase.getProducts().size() > 0 && products.get(0).getProductId().equals(oldPurchase.getProducts().get(0))) {
                    ImmutableList<BillingFlowParams.ProductDetailsParams> paramsList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(products.get(0))
                                    .setOfferToken(products.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(paramsList)
                            .setIsOfferPersonalized(true)
                            .build();

                    // Same as a fresh purchase flow. No update parameters are set, because the
                    // product matches the one already owned.
                    BillingManager.billingClient.launchBillingFlow(activity, params);
                } else {
                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                            .setOldPurchaseToken(oldPurchase.getPurchaseToken())
                                            .setSubscriptionReplacementMode(1)
                                            .build()
                            )
                            .setProductDetailsParamsList(ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(products.get(0))
                                            .setOfferToken(products.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                            .build()
                            ))
                            .setIsOfferPersonalized(true)
                            .build();

                    // As with the plain branch, the returned BillingResult is not inspected.
                    BillingManager.billingClient.launchBillingFlow(activity, params);
                }
            }
        } catch (Exception e) {
            // The logged text is a fixed prefix followed by the exception message, which may be
            // null.
            AppLogger.error(StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (56)) + e.getMessage());
            for (BillingListener cb : BillingManager.listeners) {
                // Every listener is notified, but only those whose non-null tag equals accountId
                // see isTarget as true.
                boolean isTarget = cb.tag.equals(accountId);
                cb.onFlowStarted(BillingEventType.FLOW_ERROR, isTarget);
            }
        }
    }
}
