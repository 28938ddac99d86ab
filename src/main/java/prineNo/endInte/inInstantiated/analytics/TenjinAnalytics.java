/*
 * Wraps the Tenjin SDK in static state: one lazily created SDK instance, an attribution request
 * with a timed retry, and events gated by install age and launch counters. initialize reads the
 * SDK key and consent setting and registers consumers on EventHub. startSession, also reached
 * through resumeTracking, connects the SDK and keeps requesting attribution until a response is
 * handled, copying the returned values into ConfigRegistry. getSdk builds the instance from the
 * current activity on first use, so events sent before any activity exists are dropped.
 * checkInstallCount and trackDailyOpen keep persisted counters in ConfigRegistry so their one-off
 * events fire only at a set launch or day count.
 */
package prineNo.endInte.inInstantiated.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import decoding.StringDecoder;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.endInte.inInstantiated.stanRela.DeviceIdStore;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Map;

public class TenjinAnalytics {

    private static final int MILLIS_PER_SECOND = 1000;
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{});
    /**
     * These constants are keys for AppInfo settings and ConfigRegistry entries, plus event names
     * passed to eventWithName; each is produced by StringDecoder when the class loads.
     */
    public static final String KEY_INSTALL_FLAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_STORED_FLAG = StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{});
    public static final String KEY_SECOND_FLAG = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String KEY_ATTR_CACHE = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_PLATFORM = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String KEY_DISABLE_FLAG = StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{});
    public static final String EVENT_SECOND_OPEN = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String EVENT_DAY_ONE = StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{});
    public static final String EVENT_DAILY_PING = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String TIMER_KEY = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String KEY_LAUNCH_COUNT = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String KEY_SESSION_START = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_OPEN_TIME = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_EVENT_GATE = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_LAUNCH_TIME = StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{});
    public static final String KEY_PREF_FLAG = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    public static final String KEY_DAY_COUNT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123);
    public static final String KEY_CONSENT = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});
    /**
     * Set true when a stored direct id is reported or a non-empty attribution value is stored;
     * while it stays false, every startSession call requests attribution again.
     */
    public static boolean attributionSent = false;
    /**
     * Set by startSession to the time of the latest attribution attempt.
     */
    private static long attemptStartMs = 0;
    /**
     * Set from an AppInfo setting in initialize, then recomputed from RemoteConfig on every
     * isTrackingActive call.
     */
    private static boolean trackingEnabled = false;
    /**
     * Empty until initialize runs; getSdk passes it to TenjinSDK.getInstance as it is, and
     * isTrackingActive treats an empty key as tracking off.
     */
    public static String sdkKey = "";
    /**
     * Cached SDK instance; once assigned, getSdk returns it without repeating any setup step.
     */
    public static TenjinSDK sdkInstance = null;
    /**
     * Once true, a pending retry no longer calls startSession, which ends the retry loop started
     * in fetchAttribution.
     */
    private static boolean attributionHandled = false;
    /**
     * Used both as the delay before a retry and as the minimum gap between attribution responses:
     * 5000 ms.
     */
    private static long retryDelayMs = 5000L;
    /**
     * Created on first use in fetchAttribution with new Handler(), so it is bound to the looper of
     * the thread that first requests attribution.
     */
    private static Handler retryHandler;
    /**
     * Time of the last attribution callback; starting at 0 makes the first elapsed value roughly
     * the current epoch time, far above retryDelayMs, so the first request is never skipped.
     */
    private static long lastAttributionMs = 0;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Reports a purchase with quantity 1 only when the AppInfo platform setting equals one fixed
     * string; any other value, including a missing one, logs and returns. If no SDK instance can
     * be created, the purchase is dropped without an error.
     */
    public static void sendTransaction(RevenueEvent revenueEvent) {
        if (!StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}).equals(AppInfo.getSetting(KEY_PLATFORM))) {
            AppLogger.info(StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
        TenjinSDK s = getSdk();
        if (s != null) {
            s.transaction(
                    revenueEvent.productName,
                    revenueEvent.currency,
                    1, // quantity
                    revenueEvent.revenue,
                    revenueEvent.purchaseData,
                    revenueEvent.dataSignature
            );
        }
    }

    /**
     * Returns the cached instance or creates one from the current activity and sdkKey; null means
     * no activity is available yet or setup threw, and every caller then skips its SDK call.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) return sdkInstance;

        Activity currentActivity = dataArrCombo.getActivity();

        // No activity yet: returns null without caching anything, so the next call tries again.
        if (currentActivity == null) return null;

        try {
            // sdkInstance is assigned before the setup calls below, so if one of them throws, this
            // call returns null while later calls return the stored instance without repeating
            // setup.
            sdkInstance = TenjinSDK.getInstance(
                    currentActivity,
                    sdkKey
            );
            // Asks the SDK to cache events, then tags the app subversion and Google Play as the
            // store before any event is sent through this instance.
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(AppInfo.getSubversion());

            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);

            // The device id from DeviceIdStore becomes the Tenjin customer user id, which is read
            // back on the EventHub line below.
            String customerUserId = DeviceIdStore.obtainDeviceId();
            sdkInstance.setCustomerUserId(customerUserId);

            ConfigRegistry.setString(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
            // Publishes the installation id and customer user id to EventHub once, when the
            // instance is created.
            EventHub.setCurrentSession(StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());
            return sdkInstance;
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void onActivityCreated(Activity activity) {}

    /**
     * Sends the named event only while the RemoteConfig flag is true; the same gate as
     * trackEventImmediate, without its logging.
     */
    public static void trackEvent(String string) {
        if (!RemoteConfig.isConfigFlagTrue01()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(string);
        }
    }

    /**
     * Connects the SDK on every call and starts an attribution request only while attributionSent
     * is false; the retry runnable in fetchAttribution calls back into this method.
     */
    public static void startSession(Activity activity) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
        TenjinSDK localSdk = null;
        try {
            localSdk = getSdk();
            if (localSdk != null) {
                localSdk.connect();
                if(!attributionSent) {
                    attemptStartMs = System.currentTimeMillis();
                    fetchAttribution(localSdk, activity);
                }
            }
        } catch (Exception e) {
            // A failure while connecting is logged and does not stop the listener step below.
            AppLogger.error(LOG_TAG, e.getMessage());
        }
        // When the RemoteConfig flag is set, each call hands AppInfo a new LoggingEventCallback.
        if (RemoteConfig.isConfigFlag20()) {
            AppInfo.setStringListener(new LoggingEventCallback());
        }
    }

    /**
     * Runs the session start first, then updates the daily-open counter, which may send the
     * second-open event.
     */
    public static void resumeTracking(Activity activity) {
        startSession(activity);
        trackDailyOpen(activity);
    }

    /**
     * Sends the event only if its name is in AppInfo's tag list; any other name is logged and
     * ignored.
     */
    static void trackEventIfAllowed(String target) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}) + target);
        if(!AppInfo.getTagList().contains(target)) {
            AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123) + target);
            return;
        }

        AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(target);
        }
    }

    /**
     * Counter stored under TIMER_KEY, starting at 1 and increased once per call: calls read 1, 2,
     * 3, so the third call fires the events and writes 4, and from then on the value stays at 4
     * because the >3 branch returns before the increment. An exception also skips the increment,
     * so the same count is read again next time.
     */
    public static void checkInstallCount() {
        try {
            int timerCount = ConfigRegistry.getInt(TIMER_KEY, 1);

            // Log current timer value for debugging
            AppLogger.error(LOG_TAG,
                    StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}) + timerCount);

            if (timerCount > 3) {
                AppLogger.error(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
                return;
            }

            if (timerCount == 3) {
                AppLogger.error(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));

                String firstFlag = StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{});

                String stored = AppInfo.getSetting(KEY_STORED_FLAG);

                // EVENT_DAY_ONE needs the stored AppInfo flag to equal a fixed string.
                if (firstFlag.equals(stored)) {
                    TenjinSDK s = getSdk();
                    if (s != null) {
                        s.eventWithName(EVENT_DAY_ONE);
                    }
                    AppLogger.error(LOG_TAG,
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
                }

                // EVENT_DAILY_PING additionally needs the install to be within a day, a
                // ConfigRegistry boolean, and a second AppInfo setting to match a fixed string.
                if(AppInfo.isWithinOneDayOfInstall()) {
                    AppLogger.error(LOG_TAG,
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123) +
                                    ConfigRegistry.getBoolean(StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}), false));
                    if(ConfigRegistry.getBoolean(StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}), false) &&
                            StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}).equals(AppInfo.getSetting(KEY_SECOND_FLAG))) {
                        TenjinSDK s = getSdk();
                        if (s != null) {
                            s.eventWithName(EVENT_DAILY_PING);
                        }
                        AppLogger.error(LOG_TAG,
                                StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
                    }
                }
            }
            // Advance timer
            ConfigRegistry.setInt(TIMER_KEY, timerCount + 1);
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Requests attribution info from the Tenjin SDK and stores the returned values in ConfigRegistry.
     * A call to startSession is scheduled after retryDelayMs, in place of one still pending, and made
     * while no attribution response has been handled; the request itself is skipped while the last
     * attribution response is more recent than retryDelayMs.
     */
    private static void fetchAttribution(TenjinSDK tenjinSdk, final Activity activity) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
        try {
            try {
                // If this class cannot be loaded, the method returns before scheduling a retry, so
                // no further attribution attempts are made from here.
                Class.forName(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
            } catch (ClassNotFoundException ex) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
                return;
            }
            if (tenjinSdk == null) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123));
                return;
            }

            long elapsed = System.currentTimeMillis() - lastAttributionMs;
            // Schedule another session start in place of a pending one, then skip the request
            // if the last attribution response came in less than retryDelayMs ago.
            if (retryHandler == null) retryHandler = new Handler();
            // Clearing every pending callback on this handler before posting keeps at most one
            // retry queued, however often startSession runs.
            retryHandler.removeCallbacksAndMessages(null);
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLogger.verbose(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2));
                    // Each retry calls startSession, which calls back into this method while
                    // attributionSent is false, so requests repeat every retryDelayMs until a
                    // response sets attributionHandled.
                    if (!attributionHandled) startSession(activity);
                }
            }, retryDelayMs);
            // For example, if the last response came 3000 ms ago, the request is skipped, but the
            // retry posted above still fires 5000 ms from now.
            if (elapsed < retryDelayMs) {
                AppLogger.info(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
                return; // Skip if called too soon
            }

            tenjinSdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> attribution) {
                    try {
                        // The timestamp is recorded before the null check, so even a null response
                        // holds off the next request for retryDelayMs.
                        lastAttributionMs = System.currentTimeMillis();
                        if (attribution == null) {
                            AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}));
                            return;
                        }
                        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMid(new byte[]{}, (byte)-2, new byte[]{}) + attribution.toString());

                        // When a direct id is already stored, it is reported and the method
                        // returns before storing any map values and without setting
                        // attributionHandled; the pending retry still calls startSession, which
                        // skips the request because attributionSent is now true.
                        String directId = ConfigRegistry.getString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2), "");
                        if (!TextUtils.isEmpty(directId)) {
                            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}) + directId);
                            EventReporter.getInstance().sendSimpleEvent(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2), directId);
                            attributionSent = true;
                            return;
                        }

                        // Handle attribution values
                        for (Map.Entry<String, String> entry : attribution.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMid(new byte[]{}, (byte)-2, new byte[]{}) + key);
                            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMid(new byte[]{}, (byte)-2, new byte[]{}) + value);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                ConfigRegistry.setString(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}) + key, value);
                            }
                        }

                        String attrKey = StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{});

                        // Three specific attribution fields are copied to fixed ConfigRegistry
                        // keys, each in its own try, so a failure on one still lets the others be
                        // stored.
                        if (attribution.containsKey(attrKey)) {
                            try {
                                ConfigRegistry.setString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2), attribution.get(attrKey));
                            } catch(Exception ex) {
                                AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        attrKey = StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{});

                        if (attribution.containsKey(attrKey)) {
                            try {
                                ConfigRegistry.setString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2), attribution.get(attrKey));
                            } catch(Exception ex) {
                                AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }
                        attrKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2);

                        if (attribution.containsKey(attrKey)) {
                            try {
                                ConfigRegistry.setString(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), attribution.get(attrKey));
                            } catch(Exception ex) {
                                AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }
                        attrKey = StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{});
                        if (attribution.containsKey(attrKey)) {
                            try {
                                // Set before the value is read, so retries stop even if a step
                                // below throws.
                                attributionHandled = true;
                                String value = attribution.get(attrKey);

                                // Several known values are stored as one common value
                                if (StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}).equalsIgnoreCase(value) ||
                                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2).equalsIgnoreCase(value) ||
                                        StringDecoder.decodeKeyMid(new byte[]{}, (byte)-2, new byte[]{}).equalsIgnoreCase(value) ||
                                        StringDecoder.decodeKeyMid(new byte[]{}, (byte)-2, new byte[]{}).equalsIgnoreCase(value)) {
                                    value = StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{});
                                }
                                ConfigRegistry.setString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-2), value);
                                // An empty value is still stored but leaves attributionSent false,
                                // so later startSession calls request attribution again, though no
                                // retry timer follows once attributionHandled is true.
                                if (!TextUtils.isEmpty(value)) {
                                    attributionSent = true;
                                }
                                coBasePrefix.logMessage(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}));
                                final String finalValue = value;
                                // The EventReporter calls are posted to the main looper, so they
                                // run on the main thread whichever thread delivers onSuccess.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventReporter.getInstance().execute();
                                        EventReporter.getInstance().sendSimpleEvent(StringDecoder.decodeKeyFirst((byte)-45, new byte[]{}, new byte[]{}), finalValue);
                                    }
                                });
                            } catch(Exception ex) {
                                AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), ex.getMessage());
                            }
                        }

                        // When the decisive field is absent, the response still counts as handled,
                        // so any non-null response without a direct id ends the retry loop.
                        if(!attributionHandled) {
                            attributionHandled = true;
                            coBasePrefix.logMessage(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}));
                        }
                    } catch(Exception e) {
                        AppLogger.error(StringDecoder.decodeKeyFirst((byte)-2, new byte[]{}, new byte[]{}), e.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Must run before getSdk first creates the instance, because the SDK key is read only here and
     * the created instance is cached. Each consumer is registered on EventHub under its own key.
     */
    public static void initialize(Application application, boolean isTracking) {
        sdkKey = AppInfo.getSetting(StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
        trackingEnabled = Boolean.parseBoolean(AppInfo.getSetting(KEY_CONSENT));
        EventHub.registerPayloadListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new AdImpressionConsumer());
        EventHub.registerTextListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new FirstDayEventConsumer());
        EventHub.registerLabelListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new AnyDayEventConsumer());
        EventHub.registerIndexListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new IndexInstallCountConsumer());
        EventHub.registerLevelListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new LevelInstallCountConsumer());
        EventHub.registerUrlListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new TrackNamedEventConsumer());
        EventHub.registerRecordListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new RevenueConsumer());
        EventHub.registerNameListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new ImmediateEventConsumer());
        EventHub.registerMessageListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new TrackEventConsumer());
        EventHub.registerStringListener(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-123), new AllowedEventConsumer());
    }

    /**
     * Persisted day counter, starting at 1; at 2 or more the method returns at once, so the
     * second-open event can fire at most once per install.
     */
    private static void trackDailyOpen(Activity activity) {
        try {
            Long launchTimeMs = ConfigRegistry.getLong(KEY_LAUNCH_TIME, 0L);

            int dayCount = ConfigRegistry.getInt(KEY_DAY_COUNT, 1);

            if (dayCount >= 2) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
                return;
            }

            Long now = System.currentTimeMillis();

            // The first call stores the current time as the reference launch time.
            if (launchTimeMs == 0) {
                launchTimeMs = now;
                ConfigRegistry.setLong(KEY_LAUNCH_TIME, launchTimeMs);
            }

            // While AppInfo.isWithinOneDay holds for now and the stored time, a ConfigRegistry
            // flag is copied into KEY_PREF_FLAG and the stored time is left unchanged.
            if (AppInfo.isWithinOneDay(now, launchTimeMs)) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}));
                ConfigRegistry.setBoolean(KEY_PREF_FLAG, ConfigRegistry.getBoolean(StringDecoder.decodeKeyFirst((byte)-123, new byte[]{}, new byte[]{}), false));
                return;
            }

            AppLogger.error(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
            // The first launch outside that window raises the count from 1 to 2 and fires
            // EVENT_SECOND_OPEN only if the copied flag is set and the install setting matches a
            // fixed string; then count 2 and the new time are stored.
            dayCount++;

            if (dayCount == 2) {
                if (ConfigRegistry.getBoolean(KEY_PREF_FLAG, false) && StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}).equals(AppInfo.getSetting(KEY_INSTALL_FLAG))) {
                    AppLogger.error(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
                    TenjinSDK s = getSdk();
                    if (s != null) s.eventWithName(EVENT_SECOND_OPEN);
                    AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}));
                }
            }

            ConfigRegistry.setInt(KEY_DAY_COUNT, dayCount);
            ConfigRegistry.setLong(KEY_LAUNCH_TIME, now);
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Overwrites trackingEnabled with RemoteConfig consent and a non-empty sdkKey, replacing the
     * value set in initialize. With firstDayOnly, the install must also be at most ONE_DAY_MS old:
     * 23 hours is 82,800,000 ms, which passes, while 25 hours is 90,000,000 ms, which fails.
     */
    static boolean isTrackingActive(boolean firstDayOnly) {
        trackingEnabled = RemoteConfig.getBoolean(KEY_CONSENT, false) && !TextUtils.isEmpty(sdkKey);
        long openMs = AppInfo.getInstallTime();
        if (firstDayOnly) {
            return trackingEnabled && System.currentTimeMillis() - openMs <= ONE_DAY_MS;
        }
        return trackingEnabled;
    }

    public static void onAppCreate(Activity activity, Application application, boolean isTracking) {

    }

    /**
     * Logs the name, then applies the same RemoteConfig gate as trackEvent before sending.
     */
    public static void trackEventImmediate(String eventToTrack) {
        AppLogger.verbose(LOG_TAG, StringDecoder.decodeKeyMid(new byte[]{}, (byte)-123, new byte[]{}) + eventToTrack);
        if (!RemoteConfig.isConfigFlagTrue01()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(eventToTrack);
        }
    }

    public static void onActivityPaused(Activity activity) {}

}
