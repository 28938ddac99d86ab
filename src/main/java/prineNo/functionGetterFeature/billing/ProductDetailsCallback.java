/*
 * Handles the answer to a product details query for one product type and request tag. A response
 * counts as success only when the code is OK and the list is non-null. Then the debug message, the
 * list size and each product id are written through AppLogger.error, and every listener in
 * BillingManager.listeners receives the list. Any other response goes to each listener's onError
 * as PRODUCT_DETAILS, with a debug log when BillingManager.debug is set.
 */
package prineNo.functionGetterFeature.billing;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class ProductDetailsCallback implements ProductDetailsResponseListener
{

    private String productType;
    private String tag;

    public ProductDetailsCallback(String productType,String tag)
    {
        this.productType = productType;
        this.tag = tag;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result,
            @NonNull QueryProductDetailsResult details)
    {

        List<ProductDetails> productDetailsList = details
                .getProductDetailsList();
        // An OK code with a null list still takes the error branch.
        if (result.getResponseCode() == BillingResponseCode.OK
                && productDetailsList != null)
        {
            // These lines are written on every success, not only in debug mode; three products,
            // for example, give five lines: the message, the size and one line per id.
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) -70, new byte[] {},
                    new byte[] {}), StringDecoder
                            .decodeKeyMiddle(new byte[] {}, (byte) -70,
                                    new byte[] {})
                    + result.getDebugMessage());
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) -70, new byte[] {},
                    new byte[] {}), StringDecoder
                            .decodeKeyMiddle(new byte[] {}, (byte) -70,
                                    new byte[] {})
                    + productDetailsList.size());
            for (ProductDetails product : productDetailsList)
            {
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) -70,
                        new byte[] {}, new byte[] {}),
                        StringDecoder.decodeKeyMiddle(new byte[] {},
                                (byte) -70, new byte[] {})
                                + product.getProductId());
            }
            for (BillingListener listener : BillingManager.listeners)
            {
                // productType is the one given at construction, not read from the products;
                // processEvent is true only when the listener's non-null tag equals this request's
                // tag.
                listener.onProductDetailsLoaded(productType, productDetailsList,
                        listener.tag.equals(tag));
            }
        } else
        {
            for (BillingListener listener : BillingManager.listeners)
            {
                listener.onError(BillingEventType.PRODUCT_DETAILS, result,
                        listener.tag.equals(tag), productType);
            }
            if (BillingManager.debug)
            {
                BillingManager.log(StringDecoder.decodeKeyLast(new byte[] {},
                        new byte[] {}, (byte) -70) + result.getResponseCode()
                        + StringDecoder.decodeKeyMiddle(new byte[] {},
                                (byte) -70, new byte[] {})
                        + result.getDebugMessage());
            }
        }
    }
}
