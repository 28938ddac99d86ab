/*
 * Second counts for ObjectCache.put expiry, which ObjectCache inherits by implementing this
 * interface.
 */
package prineNo.endInte.inInstantiated.secureCache;

public interface TimeConstants {
    public static final int ONE = 1;
    public static final int SECONDS_PER_DAY = 86400;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_MINUTE = 60;
}
