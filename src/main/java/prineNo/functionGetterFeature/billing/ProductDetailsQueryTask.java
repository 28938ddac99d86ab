/*
 * Asks the shared billing client for the details of a single product of a given type and hands the
 * asynchronous answer to the supplied listener. The static client is read from BillingManager when
 * the task runs, not when it is built.
 */
package prineNo.functionGetterFeature.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsQueryTask implements Runnable {
    final BillingManager billing;
    final String productId;
    final String productType;
    final ProductDetailsResponseListener listener;

    ProductDetailsQueryTask(BillingManager billing, String productId, String productType, ProductDetailsResponseListener listener) {
        this.billing = billing;
        this.productId = productId;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // If no client exists yet, the task returns without calling the listener, so the requester
        // never gets a response.
        if (BillingManager.billingClient == null) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build());
        if (!products.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build();
            // The call only issues the request; run returns at once, and the listener receives the
            // result later.
            BillingManager.billingClient.queryProductDetailsAsync(params, listener);
        }
    }
}
