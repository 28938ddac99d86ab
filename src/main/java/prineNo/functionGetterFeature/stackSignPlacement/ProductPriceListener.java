/*
 * Receives the product-details answer for one purchase and turns it into a price and currency
 * code, then reports them to lifeInva together with the purchase's order id, product id, JSON and
 * signature. Only the first returned product is used. When productType equals a decoded constant,
 * the price comes from the first pricing phase of the first subscription offer; otherwise it comes
 * from the one-time purchase offer.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.List;

/**
 * Keeps the purchase data captured when the query was issued, so this asynchronous callback can
 * report it alongside the price it looks up.
 */
class ProductPriceListener implements ProductDetailsResponseListener {
  final BillingContext handler;
  final String productType;
  final Purchase purchase;
  final String productId;
  final String originalJson;
  final String signature;
  ProductPriceListener(BillingContext handler, String productType, Purchase purchase, String productId, String originalJson, String signature) {
    this.handler = handler;
    this.productType = productType;
    this.purchase = purchase;
    this.productId = productId;
    this.originalJson = originalJson;
    this.signature = signature;
  }
  @Override
  public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
    List<ProductDetails> productDetails = productDetailsResult.getProductDetailsList();
    // A null or empty list ends the callback without logging or reporting anything.
    if (productDetails != null && productDetails.size() > 0 ) {
      double priceAmount;
      String priceCurrencyCode;
      // Any further entries in the list are ignored.
      ProductDetails details = productDetails.get(0);
      if (StringDecoder.decodeKeyFirst((byte) 80, new byte[]{}, new byte[]{}).equals(productType)) {
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 80), StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 80, new byte[]{}) + details.toString());
        // Needs at least one subscription offer with at least one pricing phase, because each
        // get(0) on an empty list throws IndexOutOfBoundsException.
        ProductDetails.PricingPhase pricingPhase = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
        // Prices are reported in micros
        priceAmount = pricingPhase.getPriceAmountMicros() * 1.0/1000000;
        priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
      }else {
        // Multiplying by 1.0 makes the division floating-point, so 1990000 micros becomes 1.99
        // instead of the 1 that integer division would give.
        priceAmount = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() * 1.0 / 1000000;
        priceCurrencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
      }
      AppLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 80), StringDecoder.decodeKeyFirst((byte) 80, new byte[]{}, new byte[]{}) + priceAmount+ StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 80, new byte[]{}) + priceCurrencyCode);
      // The price is stored as its string form, for example "1.99", by joining it with an empty
      // string.
      lifeInva.signContainment(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 80, new byte[]{}), priceAmount + "");
      lifeInva.signContainment(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 80), purchase.getOrderId());
      // trackEvent gets the numeric price and currency, not the string stored above.
      lifeInva.trackEvent(productId, originalJson, signature, priceAmount, priceCurrencyCode);
    }
  }
}
