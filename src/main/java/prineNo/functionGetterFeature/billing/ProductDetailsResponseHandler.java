/*
 * Receives the answer to a product details query and forwards it to the callback held by the
 * ProductDetailsRequest, tagged with that request's product type. A successful response is logged,
 * including each product id, and then delivered through onProductDetailsLoaded. Any other outcome
 * is reported as a PRODUCT_DETAILS error, and its code and debug message are logged only when
 * verbose logging is on.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class ProductDetailsResponseHandler implements ProductDetailsResponseListener {
    final ProductDetailsRequest detailsHolder;

    ProductDetailsResponseHandler(ProductDetailsRequest detailsHolder) {
        this.detailsHolder = detailsHolder;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        // Both an OK code and a non-null list are required; an OK response with a null list takes
        // the error branch.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            AppLogger.error(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -26), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -26) + billingResult.getDebugMessage());
            AppLogger.error(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -26), StringDecoder.decode((byte) -26, new byte[]{}, new byte[]{}) + productDetailsList.size());
            for (ProductDetails pd : productDetailsList) {
                AppLogger.debug(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) -26), StringDecoder.decode((byte) -26, new byte[]{}, new byte[]{}) + pd.getProductId());
            }
            // An empty list still counts as success and reaches the callback with the flag set to
            // true.
            detailsHolder.callback.onProductDetailsLoaded(detailsHolder.productType, productDetailsList, true);
        } else {
            // Only the requester's callback is told, always with the active flag true, rather than
            // the manager's shared listener list.
            detailsHolder.callback.onError(
                    BillingEventType.PRODUCT_DETAILS, billingResult, true, detailsHolder.productType
            );
            if (BillingManager.verboseLogging) {
                BillingManager.log(StringDecoder.decrypt(new byte[]{}, (byte) -26, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decode((byte) -26, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
