/*
 * Static entry points for event reporting. Most of them fetch the current activity from
 * dataArrCombo.getActivity(), return quietly when there is none, and otherwise post a small
 * Runnable task to that activity's UI thread. signContainment is the exception: with no activity,
 * recordEvent keeps the event as JSON in ConfigRegistry. startSession sets up the session once and
 * then calls flushPendingRecords, which replays the stored events through signContainment and
 * clears the store. recordMetric and trackEvent skip the activity lookup and call EventHub
 * directly on the caller's thread.
 */
package prineNo.gePostfix.robQueue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;
import app.player.activity.BaseGameActivity;

import prineNo.endInte.inInstantiated.DialogCallback;
import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.endInte.inInstantiated.w06crtu.AnalyticsStarter;
import prineNo.endInte.inInstantiated.w06crtu.ListenerDispatcher;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.appLifecycle.ActivityStack;
import prineNo.functionGetterFeature.appLifecycle.ExitCallback;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class lifeInva {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{});
    /**
     * Set only by startSession, after an activity has been found, so a call made while no activity
     * exists can still start the session later.
     */
    private static boolean initialized = false;
    public static void refreshUi() {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActivityRunnable(activity));
    }
    // Stores the event in preferences until an activity is available to send it
    public static void recordEvent(String eventName, String eventValue) {
        String json = ConfigRegistry.getString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}), "");
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), json);
        try {
            JSONObject root;
            // The stored default is "", and TextUtils.isEmpty also treats null as empty, so both
            // cases start a fresh root instead of failing to parse.
            if (TextUtils.isEmpty(json)) {
                root = new JSONObject();
            } else {
                root = new JSONObject(json);
            }
            JSONArray events;
            if (root.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117))) {
                events = root.getJSONArray(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
            } else {
                events = new JSONArray();
                // org.json keeps the array by reference, so the events.put further down still
                // shows up when root is serialized.
                root.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), events);
            }
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), eventName);
            event.put(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), eventValue);
            event.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}), AppInfo.getCurrentTime());
            AppLogger.debug(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), event.toString());
            events.put(event);
            ConfigRegistry.setString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}), root.toString());
        } catch (JSONException e) {
            AppLogger.error(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}) + e.getMessage());
        }
    }
    public static void initUi() {
        AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TrackingTask(activity));
    }
    /**
     * The argument is only checked for null; startSession looks up its own activity through
     * dataArrCombo.
     */
    public static void initialize(Activity activity) {
        AppLogger.debug(logTag, StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}));
        if (activity == null) {
            AppLogger.error(logTag, StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}));
            return;
        }
        startSession();
    }
    public static void startSession() {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        // Runs on every call, before the initialized guard, so ensureInitialized is reached even
        // when the session already exists.
        AnalyticsStarter.ensureInitialized();
        AppLogger.debug(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
        if (initialized) {
            AppLogger.verbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
            return;
        }
        // Set before the listeners run, so a call back into startSession from them returns at the
        // guard.
        initialized = true;
        ListenerDispatcher.onStart(activity);
        ActivityStack.getInstance().addExitCallback(exitListener);
        AppInfo.setExternalListener(rateDialogListener);
        // Flush pending records
        flushPendingRecords();
    }
    /**
     * Static initializers run when the class loads, before any static method, so these are set by
     * the time startSession registers them.
     */
    private static ExitCallback exitListener = new ExitDispatchCallback();
    private static DialogCallback rateDialogListener = new RateDialogEventListener();
    /**
     * When no activity exists it returns before the clearing step, so the stored events stay for a
     * later flush. Otherwise each stored event goes to signContainment with its value behind a
     * decoded prefix, and the store is then set to "" even when parsing failed, which drops
     * content that will not parse.
     */
    private static void flushPendingRecords() {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            AppLogger.error(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
            return;
        }
        String json = ConfigRegistry.getString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}), "");
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), json);
        if (!TextUtils.isEmpty(json)) {
            JSONObject root = null;
            JSONArray events = null;
            try {
                root = new JSONObject(json);
                if (root.has(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117))) {
                    events = root.getJSONArray(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
                }
            } catch (JSONException e) {
                AppLogger.error(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}) + e.getMessage());
            }
            if (events != null) {
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = events.optJSONObject(i);
                    AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), event.toString());
                    // The stored timestamp is read here but its value is not used.
                    event.optString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
                    String eventName = event.optString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
                    String eventValue = event.optString(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}));
                    signContainment(eventName, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117) + eventValue);
                }
            }
        }
        // Empty after flushing
        ConfigRegistry.setString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}), "");
    }
    /**
     * Filled by TimestampTask.run with the event name as key; a repeated name overwrites the
     * earlier time.
     */
    static Map<String, Long> pendingTimestamps = new HashMap<>();
    /**
     * Ignores referrer and always returns ""; the getActivityContext result is discarded.
     */
    public static String emptyValue(String referrer) {
        BaseGameActivity.getActivityContext();
        return "";
    }
    private static boolean started = false;
    /**
     * The activity argument is passed on but never used by startOnce.
     */
    static void ensureStarted(Activity activity) {
        startOnce(activity);
    }
    /**
     * Because it is synchronized, only the first caller across threads sets started and logs;
     * every later call returns at once.
     */
    private static synchronized void startOnce(Activity activity) {
        if (started) return;
        started = true;

        AppLogger.error(logTag, StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}));

        AppLogger.error(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
    }
    /**
     * The activity parameter is unused; only the boolean is saved, under a decoded preference key.
     */
    public static void storeFlag(Activity activity, boolean debug) {
        ConfigRegistry.setBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), debug);
    }
    public static void menuBest(String eventName, int count) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CountEventTask(eventName, count));
    }
    public static void decHanCo(boolean enable) {
    }
    /**
     * Calls EventHub on the caller's thread with no activity check, so it runs even when no
     * activity exists.
     */
    public static void recordMetric(String key, int deviceCount) {
        EventHub.fireUrl(key);
        EventHub.fireIndex(deviceCount);
    }
    @SuppressLint("NamingConventionWarning")
    public static void identifierRvaOve() {
    }
    /**
     * Forwards all five purchase values unchanged to EventHub.fireRecord, with no activity lookup
     * and no UI-thread hop.
     */
    public static void trackEvent(String productId, String purchaseData, String dataSignature, Double price, String currency) {
        EventHub.fireRecord(productId, purchaseData, dataSignature, price, currency);
    }
    @SuppressLint("NamingConventionWarning")
    public static void searchQuOrdinary() {
    }
    public static void operatorTa(String eventName) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimestampTask(eventName));
    }
    /**
     * The only dispatcher that keeps events when no activity exists: it logs, then saves through
     * recordEvent so that flushPendingRecords can replay them later.
     */
    public static void signContainment(String name, String detail) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}));
            recordEvent(name, detail);
            return;
        }
        activity.runOnUiThread(new NamedEventTask(activity, name, detail));
    }
    /**
     * This and the dispatchers below drop the call silently when no activity is present; nothing
     * is queued.
     */
    public static void communicationOrdinarySolution(String name, String value) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MessageTask(name, value));
    }
    public static void cursorSeEqu(String network) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new NetworkNameTask(network));
    }
    public static void equalityIde(String key, String value) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UserPropertyTask(key, value));
    }
    public static void inteOpPrin(String key) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ElapsedTimeRunnable(key));
    }
    @SuppressLint("NamingConventionWarning")
    public static void infrastructureSupportFont() {
    }
    public static void librFieLvalue(String event) {
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UserIdSetTask(event));
    }
    public static void creationNetw() {
        // Logs before the activity lookup, so the message appears even when the task is never
        // posted.
        AppLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
        Activity activity = dataArrCombo.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LogRunnable());
    }
}
