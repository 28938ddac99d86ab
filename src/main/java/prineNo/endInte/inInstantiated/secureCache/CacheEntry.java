/*
 * Mutable pair of an expiry time in milliseconds (-1 meaning never) and a value.
 */
package prineNo.endInte.inInstantiated.secureCache;

final class CacheEntry {
    long expireTime;
    Object value;

    CacheEntry(long expireTime, Object value) {
        this.expireTime = expireTime;
        this.value = value;
    }
}
