package prineNo.functionGetterFeature.billing;

import decoding.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsRequest implements Runnable {
    final BillingManager manager;
    final BillingListener callback;
    final String productType;

    ProductDetailsRequest(BillingManager manager, BillingListener cb, String type) {
        this.manager = manager;
        callback = cb;
        productType = type;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            callback.onFlowStarted(BillingEventType.CLIENT_NOT_READY, true);
            return;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        // productType must be non-null, and the type string that matched is reused for every
        // product so the query stays single-typed.
        if (productType.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (56)))) {
            for (String id : BillingManager.inAppProductIds) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (56)))
                        .build());
            }
        } else if (productType.equals(StringDecoder.decode((byte) (56), new byte[]{}, new byte[]{}))) {
            for (String id : BillingManager.subscriptionProductIds) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(StringDecoder.decode((byte) (56), new byte[]{}, new byte[]{}))
                        .build());
            }
        }

        // An unmatched type or an empty id list sends no query and gives the listener no event at
        // all.
        if (!productList.isEmpty()) {
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();

            // The handler receives this object, so it can reach the callback and productType
            // through the package-visible fields.
            BillingManager.billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsResponseHandler(this));
        }
    }
}
