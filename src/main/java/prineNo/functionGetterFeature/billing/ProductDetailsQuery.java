package prineNo.functionGetterFeature.billing;

import decoding.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsQuery implements Runnable {
    final BillingManager manager;
    final String accountId;
    final String productType;

    ProductDetailsQuery(BillingManager manager, String accountId, String productType) {
        this.manager = manager;
        this.accountId = accountId;
        this.productType = productType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for (BillingListener cb : BillingManager.listeners) {
                // A null accountId simply makes this false for every listener, but each listener's
                // tag must be non-null.
                boolean isTarget = cb.tag.equals(accountId);
                cb.onFlowStarted(BillingEventType.CLIENT_NOT_READY, isTarget);
            }
            return;
        }

        List<QueryProductDetailsParams.Product> products = new ArrayList<>();

        // productType must be non-null and is compared against two fixed type strings. Each
        // product gets the same type string that matched, so one query never mixes types.
        if (productType.equals(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (56)))) {
            for (String id : BillingManager.inAppProductIds) {
                // Logs every id as it is added, so the log shows exactly which ids were queried.
                AppLogger.debug(StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}),  StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{})+ id);
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (56)))
                        .build());
            }
        } else if (productType.equals(StringDecoder.decode((byte) (56), new byte[]{}, new byte[]{}))) {
            for (String id : BillingManager.subscriptionProductIds) {
                AppLogger.debug(StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}), StringDecoder.decode((byte) (56),new byte[]{}, new byte[]{}) + id);
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(StringDecoder.decode((byte) (56), new byte[]{}, new byte[]{}))
                        .build());
            }
        }

        // An unrecognised type or an empty id list leaves this empty. In that case no query is
        // sent and no listener is told anything.
        if (!products.isEmpty()) {
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build();

            // The call returns at once, and the answer arrives later on the callback.
            BillingManager.billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsCallback(productType, accountId));
        }
    }
}
