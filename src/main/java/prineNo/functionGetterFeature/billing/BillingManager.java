/*
 * Holds the billing state in static fields shared through one instance: the client, the listener
 * list, the product id lists and the flags. It turns app calls into Play Billing requests, whose
 * results go to helper listener objects built with this manager and an account tag. queryPending
 * must run before the consume, acknowledge and account-level query paths, because they use
 * billingClient without a null check. Purchase and subscription calls first fetch product details,
 * then hand them to a flow listener bound to the calling activity's account tag. The token map,
 * purchase cache and confirmed record are stored as JSON strings in ConfigRegistry.
 */
package prineNo.functionGetterFeature.billing;

import android.app.Activity;

import decoding.StringDecoder;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;
import prineNo.functionGetterFeature.network.http.HttpUtils;
import prineNo.functionGetterFeature.network.http.StringResponseListener;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Play Billing client: connects, queries products and purchases, runs purchase flows,
 * acknowledges and consumes, and tells its listeners (each tagged with the account it serves).
 * Keeps the product lists and the purchase token, purchase cache and product maps in the stored settings.
 */
public class BillingManager {
    private static final String TOKEN_MAP_KEY = "billing.tokens";
    private static final String PURCHASE_CACHE_KEY = "billing.purchases";
    private static final String CACHED_JSON_KEY = "billing.verified";

    /**
     * Copy-on-write, so configure can add listeners while a dispatch loop is iterating without a
     * ConcurrentModificationException. Each entry's tag selects which account's events it
     * receives.
     */
    static final List<BillingListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Created once by queryPending and shared by all callers. It stays null until then;
     * queryPurchases(Activity, ...) checks for that, but the consume, acknowledge and
     * account-level query paths do not.
     */
    static BillingClient billingClient;
    static boolean debug = false;
    static boolean verboseLogging = false;
    static boolean autoAcknowledge = false;
    static boolean skipPurchaseHandling = false;
    /**
     * The setters assign the caller's list itself, so later changes to that list show here too.
     * clearStaleState keeps only cached purchases whose ids are in this list.
     */
    static List<String> inAppProductIds = new ArrayList<>();
    static List<String> subscriptionProductIds = new ArrayList<>();

    /**
     * Built eagerly. The constructor is package-private, so other classes in this package can
     * create instances too, but all state is static and therefore shared.
     */
    private static final BillingManager instance = new BillingManager();

    BillingManager() {
    }

    public static BillingManager getInstance() {
        return instance;
    }

    static void log(String message) {
        AppLogger.debug(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}), message);
    }

    /** Turns acknowledging of bought non-consumables on or off. */
    public static void setAutoAcknowledge(boolean enabled) {
        autoAcknowledge = enabled;
    }

    /** Turns logging of failed billing calls on or off. */
    public static void setDebugLogging(boolean enabled) {
        debug = enabled;
        verboseLogging = enabled;
    }

    /** The subscription products. */
    public static void setSubscriptionProductIds(List<String> productIds) {
        subscriptionProductIds = productIds;
    }

    /** The in-app products. */
    public static void setInAppProductIds(List<String> productIds) {
        inAppProductIds = productIds;
    }

    /**
     * Reads a JSON array of strings stored under key. A blank value, the JSON null literal, or
     * unparsable JSON (which is logged) all give a new empty list, so callers never receive null.
     */
    public static List<String> loadStored(String key) {
        String json = ConfigRegistry.getString(key, "");
        List<String> list = null;
        try {
            list = StringUtils.isBlank(json) ? null : new Gson().<List<String>>fromJson(json, new StringListToken().getType());
        } catch (RuntimeException e) {
            AppLogger.error(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}), e.getMessage());
        }
        return list == null ? new ArrayList<String>() : list;
    }

    public static void saveList(String key, List<String> list) {
        // Stored as a JSON array so loadStored can read it back. A null list is written as the
        // JSON null literal, which loadStored turns into an empty list.
        ConfigRegistry.setString(key, new Gson().toJson(list));
    }

    /**
     * Parses a flat JSON object into a string map, and optString turns nested values into their
     * string form. A blank value gives an empty map, and so does malformed JSON, which is logged
     * because the JSONObject constructor fails before any entry is read.
     */
    private static Map<String, String> loadMap(String key) {
        Map<String, String> map = new HashMap<>();
        String json = ConfigRegistry.getString(key, "");
        if (StringUtils.isBlank(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, object.optString(name));
            }
        } catch (JSONException e) {
            AppLogger.error(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}), e.getMessage());
        }
        return map;
    }

    private static void saveMap(String key, Map<String, String> map) {
        // Written as a JSON object so loadMap reads it back entry for entry.
        ConfigRegistry.setString(key, new JSONObject(map).toString());
    }

    /** Purchase token to what was recorded for it (pending, or the product it bought). */
    public static Map<String, String> loadTokenMap() {
        return loadMap(TOKEN_MAP_KEY);
    }

    public static void saveTokenMap(Map<String, String> map) {
        saveMap(TOKEN_MAP_KEY, map);
    }

    /** Product id to the original JSON of its purchase, while the purchase is being handled. */
    public static Map<String, String> loadPurchaseCache() {
        return loadMap(PURCHASE_CACHE_KEY);
    }

    public static void savePurchaseCache(Map<String, String> map) {
        saveMap(PURCHASE_CACHE_KEY, map);
    }

    /** The last purchase record that the purchase server confirmed. */
    public static String getCachedJson() {
        return ConfigRegistry.getString(CACHED_JSON_KEY, "");
    }

    public static void setCachedJson(String json) {
        ConfigRegistry.setString(CACHED_JSON_KEY, json);
    }

    /** Copies the fields of the second object into the first. */
    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        // Fields already in target are overwritten by those in source. For example, target
        // {a:1,b:2} merged with source {b:3} becomes {a:1,b:3}. The target object itself is
        // changed and returned.
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String name = keys.next();
            target.put(name, source.get(name));
        }
        return target;
    }

    /** Asks the purchase server, with the access token, for the record of this purchase. */
    public static void verifyPurchase(Activity activity, String productId, String purchaseToken,
            String accessToken, StringResponseListener listener) throws IOException {
        // The request address joins decoded pieces with the package name, the product id and the
        // purchase token, in that order. The access token is sent after a decoded prefix, and the
        // response or failure reaches listener asynchronously.
        HttpUtils.getAsync(StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}) + activity.getPackageName()
                + StringDecoder.decode((byte) 58, new byte[]{}, new byte[]{}) + productId
                + StringDecoder.decode((byte) 59, new byte[]{}, new byte[]{}) + purchaseToken,
                StringDecoder.decode((byte) 60, new byte[]{}, new byte[]{}) + accessToken, listener);
    }

    /** The tag of the listeners that serve this activity's account. */
    public String accountIdFor(Activity activity) {
        // The account tag is the activity's class name, so every instance of one activity class
        // shares the same listeners. A null activity gives the empty tag.
        return activity == null ? "" : activity.getClass().getName();
    }

    public String getProductType(String productId) {
        // Ids in subscriptionProductIds get one decoded type string. Any other id, known or not,
        // gets the other type string.
        if (subscriptionProductIds.contains(productId)) {
            return StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{});
        }
        return StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 56);
    }

    public BillingManager configure(Activity activity, BillingListener listener) {
        // The tag is set even for a listener that is already registered, so configuring it again
        // from another activity moves it to that account. The contains check keeps it from being
        // added twice.
        listener.tag = accountIdFor(activity);
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    /** Connects the client; once connected it loads the pending and owned purchases. */
    public BillingManager queryPending(Activity activity) {
        String accountId = accountIdFor(activity);
        // The client and its purchases-updated handler are built only on the first call. The
        // handler therefore keeps the first activity's account id even when later calls come from
        // other activities. startConnection runs on every call with the current account.
        if (billingClient == null) {
            PurchasesUpdatedHandler handler = new PurchasesUpdatedHandler(this);
            handler.accountId = accountId;
            billingClient = BillingClient.newBuilder(activity).setListener(handler).build();
        }
        billingClient.startConnection(new BillingSetupListener(this, accountId));
        return this;
    }

    /** Drops the purchases cached for products that are no longer handled. */
    void clearStaleState(String accountId) {
        Map<String, String> cache = loadPurchaseCache();
        // retainAll removes every cached product id that is not in inAppProductIds and reports
        // whether anything changed. The cache is rewritten only when entries were dropped.
        if (cache.keySet().retainAll(inAppProductIds)) {
            log(accountId);
            savePurchaseCache(cache);
        }
    }

    void refreshPendingState(String accountId) {
        // Looks up purchases of the type that the account-level queryPurchases asks for, and
        // passes them to a handler bound to this account.
        queryPurchases(accountId, new PurchasesQueryHandler(this, accountId));
    }

    void queryPurchases(String accountId, PurchasesResponseListener listener) {
        // Unlike the Activity overload, there is no readiness check here, so billingClient must
        // already exist.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 56)).build(), listener);
    }

    /** Queries the subscriptions; false when the client isn't connected. */
    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener) {
        // Returns false at once rather than queueing the request, so a caller has to try again
        // once setup has completed.
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{})).build(), listener);
        return true;
    }

    /** Hands the owned purchases whose products are to be restored to the account's listeners. */
    void processPurchases(String accountId, String productType, List<Purchase> purchases) {
        // Logs the product type directly followed by the purchase count.
        log(productType + purchases.size());
        for (Purchase purchase : purchases) {
            // Purchases with no products are skipped, because listeners decide on the first
            // product id.
            if (purchase.getProducts().isEmpty()) {
                continue;
            }
            for (BillingListener listener : listeners) {
                // Only listeners tagged with this account take part, and for them active is always
                // true. A listener gets onPurchaseUpdated only when its own shouldConsume returns
                // false, so with two matching listeners each one decides independently.
                boolean active = listener.tag.equals(accountId);
                if (active && !listener.shouldConsume(purchase.getProducts().get(0), purchase, active)) {
                    listener.onPurchaseUpdated(purchase);
                }
            }
        }
    }

    void handlePurchase(Activity activity, Purchase purchase, String offerToken) {
        for (BillingListener listener : listeners) {
            // Every listener whose tag matches the activity's class name receives the purchase.
            if (listener.tag.equals(accountIdFor(activity))) {
                listener.onPurchaseUpdated(purchase);
            }
        }
    }

    void consumePurchase(String accountId, Purchase purchase) {
        // The outcome goes to a ConsumeResponseHandler that holds this account and purchase.
        // billingClient must already have been built.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new ConsumeResponseHandler(this, accountId, purchase));
    }

    void acknowledgePurchase(String accountId, Purchase purchase) {
        // The outcome goes to an AcknowledgeListener that holds this account and purchase. As with
        // consuming, billingClient must already exist.
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new AcknowledgeListener(this, accountId, purchase));
    }

    /** The in-app or subscription products' details, to every listener. */
    public void queryProductDetails(String accountId, String productType) {
        // run is called directly, so the query object starts on the calling thread.
        new ProductDetailsQuery(this, accountId, productType).run();
    }

    /** The in-app or subscription products' details, to one callback. */
    public void queryProductDetails(String productType, BillingListener callback) {
        new ProductDetailsRequest(this, callback, productType).run();
    }

    public void queryProductDetails(Activity activity, String productType, String productId, ProductDetailsResponseListener listener) {
        new ProductDetailsQueryTask(this, productId, productType, listener).run();
    }

    public void purchaseProduct(Activity activity, String productId) {
        // The type comes from the product id lists, so an id missing from subscriptionProductIds
        // is bought as the other type.
        String productType = getProductType(productId);
        queryProductDetails(activity, productType, productId,
                new PurchaseFlowListener(this, productType, activity, accountIdFor(activity)));
    }

    public void purchaseSubscription(Activity activity, String productId) {
        // Always uses the subscription type string, whichever list the id is in.
        String productType = StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{});
        queryProductDetails(activity, productType, productId,
                new PurchaseFlowListener(this, productType, activity, accountIdFor(activity)));
    }

    public void updateSubscription(Activity activity, Purchase oldPurchase, String productId) {
        // Fetches the new product's details and gives them, together with the old purchase, to the
        // update listener.
        queryProductDetails(activity, StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{}), productId,
                new SubscriptionUpdateListener(this, oldPurchase, activity, accountIdFor(activity)));
    }

    /** Fetches an access token for the purchase server with the service account's JSON. */
    public void requestProduct(String serviceAccountJson, StringCallback callback) {
        // Each call starts its own thread, with no pool and no limit on how many fetches run at
        // once.
        new Thread(new AccessTokenFetcher(this, serviceAccountJson, callback)).start();
    }
}
