/*
 * Keeps a string in a static cache that is backed by a named preferences store from
 * ConfigRegistry. readStoredValue reloads the cache from the store. fetchValue returns the cache
 * if it is non-empty. Otherwise it runs ValueFetchTask on a new thread, waits up to one second for
 * it, and caches and saves any non-empty result under the same store name and key. Calling
 * readStoredValue first lets fetchValue skip the thread when a value was already saved.
 */
package prineNo.endInte.inInstantiated;

import android.content.Context;
import android.text.TextUtils;

import prineNo.functionGetterFeature.preferences.SharedPrefsStore;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * Caches a value, reading and saving it through a preferences store.
 */
public class ValueStore {

    private static final String logTag = decoding.StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{});
    /**
     * An empty string means nothing is cached.
     */
    private static String cachedValue = "";

    public static String readStoredValue(Context context) {
        // This always overwrites the cache. A missing store or key yields null, which is turned
        // into "".
        cachedValue = loadValue(context, decoding.StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}), decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = "";
        }
        return cachedValue;
    }

    /**
     * Helper to save key value.
     *
     * @param context
     */
    private static void saveValue(Context context, String storeName, String key, String value) {
        SharedPrefsStore store = ConfigRegistry.getStore(storeName);
        // If the registry has no store for that name, nothing is saved.
        if (store != null) {
            store.putString(key, value);
        }
    }

    public static String fetchValue(Context context) {

        if (!TextUtils.isEmpty(cachedValue)) {
            AppLogger.debug(logTag, decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
            return cachedValue;
        }

        // Fetch on a worker thread, waiting at most one second for it
        final String[] value = {null};
        Thread fetchThread = new Thread(new ValueFetchTask(context, value));
        fetchThread.start();
        try {
            // join returns after one second even if the worker is still running. A value it writes
            // later is not read by this call.
            fetchThread.join(1000);
            AppLogger.debug(logTag,  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22) + value[0]);
        } catch (InterruptedException e) {
            AppLogger.error(logTag, e.getMessage());
        }

        // Only a non-empty result is cached and saved, so an empty or late result makes the next
        // call start another worker.
        if (!TextUtils.isEmpty(value[0])) {
            cachedValue = value[0];
            saveValue(context, decoding.StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}), decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22), cachedValue);
        }
        return (TextUtils.isEmpty(value[0])) ? "" : value[0];
    }

    private static String loadValue(Context context, String source, String key) {
        SharedPrefsStore store = ConfigRegistry.getStore(source);
        String value = null;
        if (store != null) {
            // A null default means an absent key returns null, the same as a missing store.
            value = store.getString(key, null);
        }
        return value;
    }
}
