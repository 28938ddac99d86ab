/*
 * Turns billing events during initialization into shared static state on
 * priorityInitializationConfiguration. Each of the three outcomes counts down initLatch, so a
 * thread waiting on that latch resumes whatever happens. An error stores the BillingResult and
 * clears pendingRestore. A started flow also clears pendingRestore. Loaded product details are
 * posted one by one and set pendingRestore to true.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import prineNo.functionGetterFeature.billing.BillingEventType;
import prineNo.functionGetterFeature.billing.BillingListener;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.List;

class ProductQueryCallback extends BillingListener{
  @Override
  public void onError(@NonNull BillingEventType type, BillingResult billingResult, boolean isRestore, String productType) {
    // lastBillingResult is set only on this error path, so after a successful load it still holds
    // whatever an earlier call left there.
    priorityInitializationConfiguration.pendingRestore = false;
    AppLogger.info(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101) + productType);
    priorityInitializationConfiguration.lastBillingResult = billingResult;
    priorityInitializationConfiguration.initLatch.countDown();
  }
  @Override
  public void onFlowStarted(@NonNull BillingEventType type, boolean isRestore) {
    priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + type.name());
    priorityInitializationConfiguration.pendingRestore = false;
    priorityInitializationConfiguration.initLatch.countDown();
  }
  @Override
  public void onProductDetailsLoaded(@NonNull String type, @NonNull List<ProductDetails> productDetails, boolean isRestore) {
    // @NonNull is not enforced at runtime, so a null list still counts down the latch here and a
    // waiting thread is not left blocked.
    if (null == productDetails) {
      priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}));
      priorityInitializationConfiguration.initLatch.countDown();
    } else {
      // The buffer holds only a decoded prefix, the type and a decoded suffix; the product entries
      // are posted, not appended.
      StringBuffer stringBuffer = new StringBuffer();
      priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}) + productDetails.size());
      priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101) + productDetails.toString());
      stringBuffer.append(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{})).append(type).append(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}));
      // Products are posted one at a time, in list order.
      for (int i = 0; i < productDetails.size(); i++) {
        priorityInitializationConfiguration.postProductDetails(productDetails.get(i));
      }
      priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + stringBuffer.toString());
      // Set before countDown, because actions before countDown happen-before a successful await
      // returns, so the waiting thread sees true.
      priorityInitializationConfiguration.pendingRestore = true;
      priorityInitializationConfiguration.initLatch.countDown();
    }
  }
}
