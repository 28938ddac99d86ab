/*
 * Runs a two-stage purchase check. A successful first request stores its body in lastPurchaseJson
 * and passes it, with the product id and purchase token, to BillingManager.verifyPurchase. The
 * inner listener parses that reply and merges it with the payload given to the constructor. It
 * then records the purchase's products and posts the purchase when isPurchaseValid accepts the
 * merged JSON. Failures at either stage go to postErrorMessage, with -1 when no server code
 * exists.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import com.android.billingclient.api.Purchase;

import app.player.activity.BaseGameActivity;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.billing.StringCallback;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.network.http.StringResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

class ReceiptVerifyCallback implements StringCallback {
  final BaseGameActivity prime;
  final String productId;
  final Purchase purchase;
  final String payload;
  ReceiptVerifyCallback(BaseGameActivity prime, String productId, Purchase purchase, String payload) {
    this.prime = prime;
    this.productId = productId;
    this.purchase = purchase;
    this.payload = payload;
  }
  @Override
  public void onError(String message) {
    AppLogger.info(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + message);
    // The code -1 marks a failure that has no server code; the inner onFailure passes the real
    // one.
    priorityInitializationConfiguration.postErrorMessage(-1, message);
  }
  @Override
  public void onSuccess(String body) {
    // The body is stored in the shared field first, and verifyPurchase reads it back from that
    // field.
    priorityInitializationConfiguration.lastPurchaseJson = body;
    AppLogger.error(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + priorityInitializationConfiguration.lastPurchaseJson);
    try {
      BillingManager.verifyPurchase(prime, productId, purchase.getPurchaseToken(), priorityInitializationConfiguration.lastPurchaseJson, new StringResponseListener() {
        @Override
        public void onSuccess(String body) {
          try {
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16), StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + body);
            JSONObject bodyJson = new JSONObject(body);
            // Malformed JSON in either the payload or the reply throws JSONException, which is
            // caught below and reported with code -1.
            JSONObject payloadJson = BillingManager.mergeJson(new JSONObject(payload), bodyJson);
            // Products are added before the validity check, so they are recorded even when
            // isPurchaseValid returns false.
            priorityInitializationConfiguration.purchasedProducts.addAll(purchase.getProducts());
            if (priorityInitializationConfiguration.isPurchaseValid(payloadJson)) {
              // Record successful purchase
              priorityInitializationConfiguration.postPurchase(purchase, payloadJson.toString());
            }
            // Set whether or not the purchase was posted, but skipped when JSON parsing fails.
            priorityInitializationConfiguration.hasCachedPurchases = true;
            priorityInitializationConfiguration.logRestoreState();
          } catch (JSONException e) {
            priorityInitializationConfiguration.postErrorMessage(-1, e.getMessage());
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16), e.getMessage());
          }
        }

        @Override
        public void onFailure(int errorCode, String errorString) {
          AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16), StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + errorString);
          // The server's error code is passed through unchanged instead of -1.
          priorityInitializationConfiguration.postErrorMessage(errorCode, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + errorString);
        }
      });
    } catch (Exception e) {
      // Catches any exception thrown while verification is being started and reports it with code
      // -1.
      priorityInitializationConfiguration.postErrorMessage(-1,e.getMessage());
      AppLogger.error(StringDecoder.decodeKeyInMiddle(new byte[]{}, (byte) 101, new byte[]{}), e.getMessage());
    }
  }
}
