/*
 * Implements the BillingListener callbacks, turning each one into log lines, lifeInva event
 * records, tasks posted to the host activity's UI thread, and calls on the shared
 * priorityInitializationConfiguration state. The main path is shouldAcknowledge. For a purchased
 * or pending order it logs the order and queries product details. It then either caches the order
 * JSON under its product ID and posts PurchaseStateHandler, or starts a product request through
 * ReceiptVerifyCallback. onPurchaseConsumed later removes each consumed product's entry from that
 * same cache. onBusyChanged marks the shared state initialized and then starts checkPurchase.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import app.player.activity.BaseGameActivity;

import prineNo.functionGetterFeature.billing.BillingListener;
import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.billing.BillingEventType;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 订阅管理器回调
 */
class BillingContext extends BillingListener {
    /**
     * Host activity. Its runOnUi posts the follow-up tasks, and it is passed to checkPurchase,
     * queryProductDetails and ReceiptVerifyCallback.
     */
    BaseGameActivity controller;

    public BillingContext(BaseGameActivity activity ){
        this.controller = activity ;
    }

    /**
     * Maps a Purchase.PurchaseState to a decoded text, used only in the shouldConsume log line.
     * Any state outside the three named constants falls to the default branch.
     */
    private String stateLabel(int state) {
        switch (state) {
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B);
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{});
        }
    }

    /**
     * Ignores isBusy. Each call logs, sets initialized to true, posts BillingReadyTask to the UI
     * thread and runs checkPurchase.
     */
    @Override
    public void onBusyChanged(boolean isBusy) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
        // Set before the UI task is posted and before checkPurchase runs, so both start with
        // initialized already true.
        priorityInitializationConfiguration.initialized = true;
        controller.runOnUi(new BillingReadyTask(this));
        priorityInitializationConfiguration.checkPurchase(controller);
    }

    /**
     * Every path that completes returns true. The work depends on the product list and purchase
     * state, and the outcome is reported through postFailure, the posted tasks and the logs.
     */
    @Override
    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean manually) {
        // Collects status text for the single log line at the end. Only the non-empty product
        // branch writes to it.
        StringBuffer buffer = new StringBuffer();
        // With no products there is no index 0 to read, so the failure is posted with code -1 and
        // nothing else runs.
        if (purchase.getProducts().size() == 0){ // 购买商品为0
            priorityInitializationConfiguration.postFailure(-1, StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B));
        } else {
            // Only the first product is examined; any further product IDs in the purchase are not
            // read here.
            String sku = priorityInitializationConfiguration.billingHelper.getProductType(purchase.getProducts().get(0));
            String originalJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            final int purchaseState = purchase.getPurchaseState();
            // Pending orders share the logging, event recording and detail query with purchased
            // ones. Only the second branch below also requires PURCHASED.
            if ((purchaseState == Purchase.PurchaseState.PURCHASED || purchaseState == Purchase.PurchaseState.PENDING)){ // 已购买或待定交易
                buffer.append(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
                lifeInva.librFieLvalue(productId);

                AppLogger.error(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) +
                        sku + StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) +
                        productId + StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) +
                        purchase.getPurchaseToken() + StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());

                AppLogger.error(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
                lifeInva.recordEvent(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}), productId);
                lifeInva.recordEvent(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}), purchase.getOrderId());
                // Product details are requested for every purchased or pending order, before and
                // regardless of which of the branches below is taken.
                priorityInitializationConfiguration.billingHelper.queryProductDetails(controller, sku, productId, new ProductPriceListener(this, sku, purchase, productId, originalJson, signature));
                // Compares the value from getProductType against a decoded text. Only this branch
                // caches the order and posts PurchaseStateHandler, and it does so for pending
                // orders as well.
                if (StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B).equals(sku)) {
                    try {
                        // 以商品ID为键缓存原始订单
                        Map<String, String> detail = BillingManager.loadPurchaseCache();
                        // Stores the raw order JSON keyed by product ID, replacing any earlier
                        // entry for that ID; onPurchaseConsumed deletes the entry by the same key.
                        // A failure in loading or saving is reported through postFailure with code
                        // -1.
                        detail.put(productId, originalJson);
                        BillingManager.savePurchaseCache(detail);
                        controller.runOnUi(new PurchaseStateHandler(this, purchase, productId, buffer));
                    } catch (Exception e) {
                        priorityInitializationConfiguration.postFailure(-1, e.getMessage());
                        AppLogger.error(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), e.getMessage());
                    }
                } else if (StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}).equals(sku) && purchaseState == Purchase.PurchaseState.PURCHASED){
                    AppLogger.error(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
                    lifeInva.recordEvent(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), productId);
                    lifeInva.recordEvent(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}), purchase.getOrderId());
                    try {
                        if (priorityInitializationConfiguration.billingHelper != null) {
                            // Requests priorityInitializationConfiguration.currentSku rather than
                            // productId; the purchase's own product ID goes to the callback.
                            priorityInitializationConfiguration.billingHelper.requestProduct(priorityInitializationConfiguration.currentSku, new ReceiptVerifyCallback(controller, productId, purchase, originalJson));
                        } else {
                            // Without a billingHelper no request is made, and the failure is
                            // posted with code -1.
                            priorityInitializationConfiguration.postFailure(-1, StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception e) {
                        priorityInitializationConfiguration.postFailure(-1, e.getMessage());
                        AppLogger.error(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), e.getMessage());
                    }
                }
            } else {
                // For any state other than PURCHASED or PENDING, the raw purchase state is passed
                // as the failure code.
                buffer.append(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}));
                priorityInitializationConfiguration.postFailure(purchase.getPurchaseState(), StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}));
            }
            // Appended on every non-empty path, so the log line always ends with the first product
            // ID, formatted with the device locale.
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), purchase.getProducts().get(0)));
            priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + buffer.toString());
        }
        return true;
    }

    @Override
    public void onPurchasesStart() {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B));
    }

    /**
     * Only logs; the loaded purchases are counted but not processed here. A null list gets its own
     * log line and an early return.
     */
    @Override
    public void onPurchasesLoaded(@NonNull List<Purchase> purchases) {
        if (purchases == null){
            priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
            return;
        }
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + purchases.size());
    }

    /**
     * Every error is logged first. Unless hostActivity is null, SETUP, CONSUME and
     * PURCHASES_UPDATED are then each forwarded with the response code and debug message.
     * QUERY_PURCHASES and any other type are only logged.
     */
    @Override
    public void onError(@NonNull BillingEventType type, BillingResult result, boolean manually, String productType) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) + type.name() + StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B) + result.getResponseCode() + StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + result.getDebugMessage() + StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) + productType);
        // When there is no host activity, nothing can be posted to, so the method returns after
        // the info log.
        if (priorityInitializationConfiguration.hostActivity == null){
            AppLogger.info(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
            return;
        }
        switch (type){
            case SETUP:
                priorityInitializationConfiguration.postInitError(result.getResponseCode(), result.getDebugMessage());
                break;
            case CONSUME:
                priorityInitializationConfiguration.postSuccess(result.getResponseCode(), result.getDebugMessage());
                break;
            case PURCHASES_UPDATED:
                priorityInitializationConfiguration.postFailure(result.getResponseCode(), result.getDebugMessage());
                break;
            case QUERY_PURCHASES:
                AppLogger.info(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B), StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) + productType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFlowStarted(@NonNull BillingEventType type, boolean manually) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + type.name());
    }

    /**
     * Handles each product in the purchase separately: it records two events, logs, and posts one
     * result per product, all carrying the same order ID and developer payload.
     */
    @Override
    public void onPurchaseAcknowledged(Purchase purchase, boolean manually) {
        for (String sku : purchase.getProducts()) {
            lifeInva.recordEvent(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}), sku);
            lifeInva.recordEvent(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}), purchase.getOrderId());
            priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B));
            priorityInitializationConfiguration.postPurchaseResult(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    /**
     * 判断是否已经处理过该商品 true 不执行 false 执行
     * @param sku 商品ID
     * @param purchase purchase
     */
    @Override
    public boolean shouldConsume(@NonNull String sku, @NonNull Purchase purchase, boolean manually) {
        // A null purchase is logged and answered with true before any of its fields are read.
        if (purchase == null) {
            priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
            return true;
        }
        StringBuffer sb = new StringBuffer().append(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + sku + StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B) + purchase.getProducts().toString() + StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B) + stateLabel(purchase.getPurchaseState()) + StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}));
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) + sb.toString());

        // Returns true when the purchase has no products, or when its first product ID is not in
        // consumedTokens. For example, products ["a"] with "a" already in consumedTokens gives
        // false; otherwise it gives true.
        return !(purchase.getProducts().size() > 0) || !priorityInitializationConfiguration.consumedTokens.contains(purchase.getProducts().get(0));
    }

    /**
     * Logs the order JSON and passes the purchase on to postOwnedPurchase unchanged.
     */
    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
        priorityInitializationConfiguration.postOwnedPurchase(purchase);
    }

    /**
     * For each product ID, records two events, posts the purchase result and removes the cached
     * order entry keyed by that ID.
     */
    @Override
    public void onPurchaseConsumed(Purchase purchase, @NonNull String purchaseToken, boolean manually) {
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}) + purchaseToken);
        for (String sku : purchase.getProducts()) {
            lifeInva.recordEvent(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}), sku);
            lifeInva.recordEvent(StringDecoder.decodeFirst(new byte[]{}, (byte)0x1B, new byte[]{}), purchase.getOrderId());
            priorityInitializationConfiguration.postPurchaseResult(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            // 从缓存中移除已消耗的订单
            Map<String, String> detail = BillingManager.loadPurchaseCache();
            // Loads and saves the cache once per product, so a purchase with two products rewrites
            // the cache twice. Removing an absent key leaves the map unchanged.
            detail.remove(sku);
            BillingManager.savePurchaseCache(detail);
        }
    }

    /**
     * Does nothing unless the load was started manually. A null list is logged and then ignored.
     */
    @Override
    public void onProductDetailsLoaded(@NonNull String productType, @NonNull List<ProductDetails> detailsList, boolean manually) {
        if (!manually){
            return;
        }
        StringBuffer buffer = new StringBuffer();
        if (detailsList == null){
            priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B));
            return;
        }
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B) + detailsList.size());
        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + detailsList.toString());

        buffer.append(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + productType + StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)0x1B));
        // Each ProductDetails is posted on its own in list order, so an empty list posts nothing
        // and only the size and summary are logged.
        for (int i = 0; i < detailsList.size(); i++) {
            priorityInitializationConfiguration.postProductDetails(detailsList.get(i));
        }

        priorityInitializationConfiguration.logWithTimestamp(StringDecoder.decodeThird((byte)0x1B, new byte[]{}, new byte[]{}) + buffer.toString());
    }
}
