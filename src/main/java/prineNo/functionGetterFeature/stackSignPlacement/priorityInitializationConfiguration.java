package prineNo.functionGetterFeature.stackSignPlacement;

import android.app.Activity;

import decoding.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import app.player.activity.BaseGameActivity;

import prineNo.functionGetterFeature.billing.BillingManager;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's purchases: the engine calls the public methods; the state the billing tasks share;
 * the answers posted back to the engine on its thread.
 */
public class priorityInitializationConfiguration {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 101, new byte[]{});

    static BaseGameActivity hostActivity;
    static BillingManager billingHelper;
    static List<String> subscriptionProductIds = new ArrayList<>();
    static List<String> inAppProductIds = new ArrayList<>();
    static List<String> consumedTokens = new ArrayList<>();
    static List<String> purchasedProducts = new ArrayList<>();
    static String currentSku = "";
    static String lastPurchaseJson;
    static BillingResult lastBillingResult;
    static CountDownLatch initLatch = new CountDownLatch(0);
    static volatile boolean initialized = false;
    static boolean sequenceStarted = false;
    static boolean pendingRestore = false;
    static boolean hasCachedPurchases = false;
    static boolean queryDone = false;

    // The engine's callbacks
    static native void paletteStackLife(int code, String message);

    static native void paEscape(int code, String message);

    static native void binaLoa(String productId, String price, String title, String description);

    static native void coverRoutine(String originalJson, String signature, String productId, String orderId, String payload);

    /** Starts billing for the game activity. */
    public static void start(BaseGameActivity activity) {
        hostActivity = activity;
        activity.runOnUiThread(new BillingInitTask());
    }

    /** Adds a product to buy; a suffixed id is a subscription. */
    public static void addProduct(String sku) {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new AddProductTask(sku));
        }
    }

    public static void purchase(String sku) {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new PurchaseTask(sku));
        }
    }

    public static void refreshPurchases() {
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new PurchaseRefreshTask());
        }
    }

    public static void restorePurchases() {
        if (billingHelper == null || !initialized) {
            postErrorMessage(-1, StringDecoder.decode((byte) 101, new byte[0], new byte[0]));
            return;
        }
        billingHelper.queryPurchases(hostActivity, new PurchaseCallback(hostActivity));
    }

    static void logWithTimestamp(String message) {
        AppLogger.info(logTag, System.currentTimeMillis() + StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + message);
    }

    /** The service account JSON the purchase server is asked with, from the app's assets. */
    static String loadServiceAccountJson(Activity activity) {
        if (activity == null) {
            return "";
        }
        try (InputStream in = activity.getAssets().open(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 101))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            return "";
        }
    }

    private static void postToEngine(Runnable task) {
        if (hostActivity != null) {
            hostActivity.runOnUi(task);
        }
    }

    static void postSuccess(int code, String message) {
        postToEngine(new EngineSuccessTask(message, code));
    }

    static void postFailure(int code, String message) {
        postToEngine(new EngineFailureTask(message, code));
    }

    static void postError(int code, String message) {
        postFailure(code, message);
    }

    static void postErrorMessage(int code, String message) {
        postFailure(code, message);
    }

    static void postInitError(int code, String message) {
        postFailure(code, message);
    }

    static void reportError(int code, String message) {
        postFailure(code, message);
    }

    static void postProductDetails(ProductDetails details) {
        postToEngine(new ProductDetailsTask(details));
    }

    /** A bought product was consumed or acknowledged. */
    static void postPurchaseResult(String sku, String orderId, String payload) {
        logWithTimestamp(sku + orderId + payload);
        postSuccess(BillingClient.BillingResponseCode.OK, sku);
    }

    /** Tells the engine about an owned purchase. */
    static void postOwnedPurchase(Purchase purchase) {
        try {
            postToEngine(new PurchaseRecordTask(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature())));
        } catch (JSONException e) {
            postErrorMessage(-1, e.getMessage());
        }
    }

    /** A purchase the purchase server confirmed: kept as the cached record and told to the engine. */
    static void postPurchase(Purchase purchase, String json) {
        BillingManager.setCachedJson(json);
        postOwnedPurchase(purchase);
    }

    /** A bought purchase: its token is recorded with its product, and the engine is told. */
    static void acknowledgeLocally(Purchase purchase) {
        Map<String, String> tokens = BillingManager.loadTokenMap();
        tokens.put(purchase.getPurchaseToken(), purchase.getProducts().get(0));
        BillingManager.saveTokenMap(tokens);
        purchasedProducts.addAll(purchase.getProducts());
        postOwnedPurchase(purchase);
    }

    /** Whether the purchase server's record shows the purchase as bought. */
    static boolean isPurchaseValid(JSONObject record) {
        return record.optInt(StringDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{}), -1) == 0;
    }

    /** The order id without the suffix that renewals add to it. */
    static String stripOrderSuffix(JSONObject record) {
        String orderId = record.optString(StringDecoder.decode((byte) 6, new byte[0], new byte[0]));
        String separator = StringDecoder.decodeSwapped(new byte[0], new byte[0], (byte) 7);
        int cut = separator.isEmpty() ? -1 : orderId.indexOf(separator);
        return cut < 0 ? orderId : orderId.substring(0, cut);
    }

    /** Asks the purchase server about a purchase (ReceiptVerifyCallback takes the answer). */
    static void verifyPurchase(Activity activity, Purchase purchase, String productId, String originalJson) {
        billingHelper.requestProduct(currentSku, new ReceiptVerifyCallback(hostActivity, productId, purchase, originalJson));
    }

    /** No owned purchases to restore. */
    static void processPurchases(Activity activity) {
        hasCachedPurchases = true;
        logRestoreState();
    }

    static void logRestoreState() {
        logWithTimestamp(queryDone + StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + hasCachedPurchases
                + StringDecoder.decodeKeyFirst((byte) 101, new byte[]{}, new byte[]{}) + purchasedProducts);
    }

    /** Asks for the owned subscriptions; those of restorable products are told to the engine. */
    static void checkPurchase(Activity activity) {
        if (billingHelper != null) {
            billingHelper.queryPurchases(activity, new PurchaseQueryListener());
        }
    }

    /** Asks for the in-app and subscription products' details; each is told to the engine. */
    static void queryProductDetails(Activity activity) {
        initLatch = new CountDownLatch(2);
        billingHelper.queryProductDetails(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 56), new ProductQueryCallback());
        billingHelper.queryProductDetails(billingHelper.accountIdFor(activity), StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}));
    }
}
