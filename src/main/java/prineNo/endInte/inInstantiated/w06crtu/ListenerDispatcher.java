/*
 * Fans out analytics events and activity lifecycle callbacks to every AnalyticsBase listener
 * registered by key. All methods are static and share one map, so a listener receives only the
 * events dispatched after its addListener call; nothing is buffered. Each dispatch method loops
 * over the entries and calls the matching listener method with the arguments unchanged. It catches
 * any Exception for each listener separately and logs it with that listener's key, so the
 * remaining listeners still run.
 */
package prineNo.endInte.inInstantiated.w06crtu;

import android.app.Activity;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class ListenerDispatcher {
    /**
     * This is a plain HashMap, so the order in which listeners are called is unspecified, and
     * access to it is not synchronized.
     */
    private static HashMap<String, AnalyticsBase> listeners = new HashMap<>();
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 187, new byte[]{}, new byte[]{});

    /**
     * A null or empty key, or a null listener, is logged and ignored. Reusing a key replaces the
     * earlier listener, so each key holds at most one listener.
     */
    public static void addListener(String key, AnalyticsBase listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 187, new byte[]{}));
            return;
        }
        listeners.put(key, listener);
    }

    /**
     * Forwards to onUserIdSet, which is a separate listener method from the one that onUserId
     * below calls; the caller chooses which notification listeners receive.
     */
    public static void onUserIdSet(String userId) {
        // If a listener registers a new key during this call, the iterator throws
        // ConcurrentModificationException outside the try, which ends the dispatch. Replacing the
        // listener for an existing key does not cause this.
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onUserIdSet(userId);
                } catch (Exception e) {
                    // The log message is a StringDecoder prefix followed by the failing listener's
                    // key, which identifies the registration that threw.
                    AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 187, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onUserId(String userId) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onUserId(userId);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Design, progress and custom events all take the same key and value strings; they differ only
     * in which listener method receives them.
     */
    public static void onDesignEvent(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onDesignEvent(key, value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 187, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onProgressEvent(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onProgressEvent(key, value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 187, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onCustomEvent(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onCustomEvent(key, value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The value stays a long here, while onIntegerEvent below passes an int to a separate listener
     * method.
     */
    public static void onValueEvent(String key, long value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onValueEvent(key, value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Screen events carry a single value and no key.
     */
    public static void onScreen(String value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onScreen(value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onIntegerEvent(String key, int value) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onIntegerEvent(key, value);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 187, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The lifecycle methods pass the Activity through unchanged, so listeners receive null if the
     * caller passes null.
     */
    public static void onPause(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onPause(activity);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) 187, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onResume(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onResume(activity);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onStart(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onStart(activity);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 187) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onStop(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> entry : listeners.entrySet()) {
            AnalyticsBase listener = entry.getValue();
            if (listener != null) {
                try {
                    listener.onStop(activity);
                } catch (Exception e) {
                    AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 187, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }
}
