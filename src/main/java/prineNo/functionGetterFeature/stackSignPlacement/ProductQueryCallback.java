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
  public void onError(@NonNull BillingEventType type, BillingResult billingResult, boolean isRestore, String errorMessage) {
    PurchaseState.pendingRestore = false;
    AppLogger.info(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101) + errorMessage);
    PurchaseState.lastBillingResult = billingResult;
    PurchaseState.initLatch.countDown();
  }
  @Override
  public void onFlowStarted(@NonNull BillingEventType type, boolean isRestore) {
    PurchaseState.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + type.name());
    PurchaseState.pendingRestore = false;
    PurchaseState.initLatch.countDown();
  }
  @Override
  public void onProductDetailsLoaded(@NonNull String type, @NonNull List<ProductDetails> productDetails, boolean isRestore) {
    if (null == productDetails) {
      PurchaseState.logWithTimestamp(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}));
      PurchaseState.initLatch.countDown();
    } else {
      StringBuffer stringBuffer = new StringBuffer();
      PurchaseState.logWithTimestamp(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}) + productDetails.size());
      PurchaseState.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101) + productDetails.toString());
      stringBuffer.append(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{})).append(type).append(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}));
      for (int i = 0; i < productDetails.size(); i++) {
        PurchaseState.postProductDetails(productDetails.get(i));
      }
      PurchaseState.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + stringBuffer.toString());
      PurchaseState.pendingRestore = true;
      PurchaseState.initLatch.countDown();
    }
  }
}
