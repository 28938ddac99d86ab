/*
 * Keeps named, process-wide string-keyed LRU caches whose entries may carry an expiry time.
 * getInstance creates one cache per name on first request and hands back the same object
 * afterwards, so every caller using a name shares its contents. put wraps each value in a
 * CacheEntry holding an absolute expiry in milliseconds, or -1 for none. get drops an entry only
 * when it is read after expiry, so stale entries count toward size() until read, evicted or
 * cleared.
 */
package prineNo.endInte.inInstantiated.secureCache;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache implements TimeConstants {
    private static final int DEFAULT_MAX_SIZE = 1048576;
    /**
     * Registry shared by all callers; a name maps to one cache for the life of the process.
     */
    private static final Map<String, ObjectCache> INSTANCES = new ConcurrentHashMap<>();
    private final LruCache<String, CacheEntry> cache;
    private final String name;

    private ObjectCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    public static ObjectCache getInstance() {
        // Uses the name "1048576", so it shares its cache with getInstance(1048576).
        return getInstance(DEFAULT_MAX_SIZE);
    }

    /**
     * Removes and returns the value without checking expiry, so an expired value can still come
     * back here.
     */
    public Object pop(@NonNull String key) {
        CacheEntry entry = this.cache.remove(key);
        return entry == null ? null : entry.value;
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public int size() {
        return this.cache.size();
    }

    public void clear() {
        this.cache.evictAll();
    }

    @Override
    public String toString() {
        return this.name + decoding.StringDecoder.decodeText(new byte[]{}, (byte) -23, new byte[]{}) + Integer.toHexString(hashCode());
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    public static ObjectCache getInstance(int maxSize) {
        return getInstance(String.valueOf(maxSize), maxSize);
    }

    public <T> T get(@NonNull String key, T defaultValue) {
        CacheEntry entry = this.cache.get(key);
        if (entry == null) {
            return defaultValue;
        }
        long expireTime = entry.expireTime;
        // Expiry is checked lazily: with a put at t for 60 seconds, a read at t+60001 removes the
        // entry and returns the default.
        if (expireTime != -1 && expireTime < System.currentTimeMillis()) {
            this.cache.remove(key);
            return defaultValue;
        }
        // Unchecked cast, so a wrong T surfaces as a ClassCastException where the caller assigns
        // the result.
        return (T)entry.value;
    }

    public void put(@NonNull String key, Object value, int second) {
        // Null values are ignored, so a null from get always means absent or expired.
        if (value == null) {
            return;
        }
        // A negative second means no expiry, while 0 expires as soon as the clock moves past the
        // put time.
        long expireTime = second < 0 ? -1 : System.currentTimeMillis() + (second * 1000L);
        this.cache.put(key, new CacheEntry(expireTime, value));
    }

    public static ObjectCache getInstance(String name, int maxSize) {
        ObjectCache cache = INSTANCES.get(name);
        if (cache == null) {
            synchronized (ObjectCache.class) {
                // Checked again under the lock so two threads missing at once cannot both create
                // and register a cache. A later call with the same name but another maxSize gets
                // the existing cache and its original size.
                cache = INSTANCES.get(name);
                if (cache == null) {
                    cache = new ObjectCache(name, new LruCache(maxSize));
                    INSTANCES.put(name, cache);
                }
            }
        }
        return cache;
    }
}
