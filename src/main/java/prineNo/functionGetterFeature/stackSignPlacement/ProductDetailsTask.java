/*
 * Works out a display price for one billing product, then passes its id, price, title and
 * description to priorityInitializationConfiguration.binaLoa. When the product type equals the
 * decoded constant, the subscription offers are scanned for a paid pricing phase. Otherwise the
 * one-time purchase price is used. Any exception while reading prices is logged and the decoded
 * default price is kept, so binaLoa is still called.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.ProductDetails;

import prineNo.functionGetterFeature.logging.AppLogger;

class ProductDetailsTask implements Runnable {
    final ProductDetails details;

    ProductDetailsTask(ProductDetails productDetails) {
        this.details = productDetails;
    }

    @Override
    public void run() {
        String productId = details.getProductId();
        String price = StringDecoder.decodeKeyMiddle(new byte[0], (byte) 83, new byte[0]);
        try {
            AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 83, new byte[0]) + details.toString());
            if (StringDecoder.decode(new byte[0], new byte[0], (byte) 83).equals(details.getProductType())) {
                // Later offers overwrite earlier ones, so the final price comes from the last
                // offer that has a paid phase. For example, offers [0, 4.99] and [2.99] leave
                // 2.99. An offer with only free phases keeps the previous value.
                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : details.getSubscriptionOfferDetails()) {
                    AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), StringDecoder.decodeKeyFirst((byte) 83, new byte[0], new byte[0]) + subscriptionOfferDetails.toString());
                    // Take the first paid phase of each offer
                    for (ProductDetails.PricingPhase pricingPhase : subscriptionOfferDetails.getPricingPhases().getPricingPhaseList()) {
                        // Micros are millionths of the currency unit, so a zero amount is a free
                        // phase and is skipped.
                        if (pricingPhase.getPriceAmountMicros() > 0) {
                            price = pricingPhase.getFormattedPrice();
                            break;
                        }
                    }
                }
            } else {
                // If getOneTimePurchaseOfferDetails returns null, the exception lands in the catch
                // below and price keeps its default.
                price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception e) {
            // Only the message is logged. Execution carries on, so the callback below still
            // receives whatever price was set before the failure.
            AppLogger.error(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), e.getMessage());
        }
        String title = details.getTitle();
        String description = details.getDescription();
        AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 83), StringDecoder.decodeKeyFirst((byte) 83, new byte[0], new byte[0]) + productId + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 83, new byte[0]) + price + StringDecoder.decode(new byte[0], new byte[0], (byte) 83) + title + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 83, new byte[0]) + description);
        // Reached on every run, including after a pricing failure.
        priorityInitializationConfiguration.binaLoa(productId, price, title, description);
    }
}
