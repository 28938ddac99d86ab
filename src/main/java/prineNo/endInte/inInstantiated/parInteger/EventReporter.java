/*
 * Keeps one process-wide reporter that takes named events, filters them, queues each as a JSON
 * object and drains the queue into one post per event. sendEventWithProps is the entry point for
 * every event. It queues under the pendingEvents lock and flushes at once only after initialized
 * is true, so events that arrive earlier wait in the queue. execute needs a context that an
 * earlier event supplied, and it starts the settings report at most once. Package-private setters,
 * counters and id helpers give the rest of the package access to the limits, send statistics and
 * device details.
 */
package prineNo.endInte.inInstantiated.parInteger;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.analytics.EventHub;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import sdk.core.runtime.SdkCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * The app's event reporter: start-up and feature events with their properties. Events wait until
 * the report (ReportSender) has been answered with the reporting settings, then each is posted
 * (IterativePoller, retried) to the configured address. Disabled tracking drops events; names on
 * the answer's lists are not sent. Each event also goes to the attribution's track-event consumer.
 */
public class EventReporter {
    private static final String TAG = EventReporter.class.getSimpleName();
    private static final String KEY_INSTALL_ID = "report_install_id";
    private static EventReporter instance;
    /**
     * Static, so it counts calls from the whole process, dropped events included, and it is
     * incremented before any filter runs.
     */
    static int eventCounter = 0;

    Context appContext;
    OkHttpClient httpClient;
    boolean initialized = false;
    boolean reportOnStart = false;
    boolean debugMode = false;
    int maxRetries = 3;
    int postMaxRetries = 3;
    List<String> allowList = new ArrayList<>();
    List<String> denyList = new ArrayList<>();
    List<String> allowedEvents = new ArrayList<>();
    List<String> blockedEvents = new ArrayList<>();
    /**
     * Events waiting to be posted, oldest first. Every access locks the list itself, so add, drain
     * and size stay consistent.
     */
    private final List<JSONObject> pendingEvents = new ArrayList<>();
    /**
     * Baseline for getElapsedTime, taken when the singleton is constructed.
     */
    private final long createdAt = SystemClock.elapsedRealtime();
    /**
     * Set by the first effective execute call, so the report is never started twice by this
     * instance.
     */
    private boolean started = false;
    private boolean enabled = true;
    private boolean trackingEnabled = true;
    private boolean uploadAllowed = true;
    private boolean wifiOnly, logEnabled, autoTrack, queueEnabled, realtimeEnabled, syncMode;
    /**
     * Most events taken per flush; zero or less drains the whole queue in one flush.
     */
    private int batchSize = 0;
    /**
     * Handed unchanged to each poller's retry policy.
     */
    private int postDelayStep = 0;
    private int sampleRate = 0;
    private int reportLevel = 0;
    private int retryCount = 0;
    private int sendCount = 0;
    private long lastSendTime = 0;

    /**
     * Creates the shared reporter lazily; the method is synchronized so two first callers cannot
     * build two instances.
     */
    public static synchronized EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    /**
     * Uses whatever context the singleton already holds, which stays null until some call supplies
     * one.
     */
    public static void reportEventSimple(String name, String value) {
        getInstance().sendSimpleEvent(name, value);
    }

    public void sendEventWithProps(Context context, String name, String props) {
        // The first non-null context is kept as its application context, so later calls may pass
        // null.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        eventCounter++;
        if (!enabled || !trackingEnabled) {
            AppLogger.debug(TAG, "tracking off, dropped: " + name);
            return;
        }
        // An event name on either the deny list or the blocked list is dropped before it is queued
        // or sent to the hub.
        if (denyList.contains(name) || blockedEvents.contains(name)) {
            AppLogger.debug(TAG, "listed, not sent: " + name);
            return;
        }
        AppLogger.info(TAG, name + " " + props);
        try {
            JSONObject event = new JSONObject();
            event.put("name", name);
            // Each record holds the name, the props with null stored as an empty string, and the
            // wall-clock time in milliseconds. A JSON error only skips queuing.
            event.put("props", props == null ? "" : props);
            event.put("time", System.currentTimeMillis());
            synchronized (pendingEvents) {
                pendingEvents.add(event);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        // The hub is told of every event that passed the filters, even one whose record could not
        // be built.
        EventHub.fireMessage(name);
        // Before initialization events only pile up. The first call after it flushes up to
        // batchSize of the backlog, oldest first.
        if (initialized) {
            flushPendingEvents();
        }
    }

    public void sendSimpleEvent(String name, String value) {
        // With no stored context the event is still queued, but flushPendingEvents returns early
        // until some later call supplies a context.
        sendEventWithProps(appContext, name, value);
    }

    /** Sends the report that asks for the reporting settings; events are posted once it is answered. */
    public void execute() {
        // started is set before the report is sent, so a second call returns early whatever
        // happens to the first report.
        if (appContext == null || started) {
            return;
        }
        started = true;
        // The app key and the device token come from ConfigRegistry and default to empty strings.
        new ReportSender(this, this, appContext, profileValue("report_app_key"),
                profileValue("report_device_token"), System.currentTimeMillis()).sendImmediately();
    }

    void flushPendingEvents() {
        // With uploads turned off or no context, nothing leaves the queue, so events wait for a
        // later flush.
        if (!uploadAllowed || appContext == null) {
            return;
        }
        List<JSONObject> batch = new ArrayList<>();
        synchronized (pendingEvents) {
            // Example: with batchSize 2 and five queued events, two leave oldest first and three
            // remain; with batchSize 0, all five leave.
            while (!pendingEvents.isEmpty() && (batchSize <= 0 || batch.size() < batchSize)) {
                batch.add(pendingEvents.remove(0));
            }
        }
        // posted to the address the report is sent to
        String url = SdkCore.getEndpointUrl(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), appContext);
        for (JSONObject event : batch) {
            // Each event gets its own poller carrying its JSON text and the install id. sendCount
            // and lastSendTime go up for every send call, whatever the answer.
            IterativePoller poller = new IterativePoller(this, this, appContext, url, event.toString(), 0, getInstallId(appContext), "");
            poller.setRetryPolicy(false, 0, postDelayStep);
            poller.send();
            sendCount++;
            lastSendTime = System.currentTimeMillis();
        }
    }

    int pendingCount() {
        synchronized (pendingEvents) {
            return pendingEvents.size();
        }
    }

    private static String profileValue(String key) {
        return ConfigRegistry.getString(key, "");
    }

    String getInstallId(Context context) {
        // A missing id is replaced by a random UUID that is stored at once, so later calls return
        // the same value.
        String id = ConfigRegistry.getString(KEY_INSTALL_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            ConfigRegistry.setString(KEY_INSTALL_ID, id);
        }
        return id;
    }

    String getAppId(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    String getSettingsDeviceId(Context context) {
        // String.valueOf turns a null ANDROID_ID into the text "null" instead of returning null.
        return context == null ? "" : String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        return info;
    }

    long getElapsedTime() {
        // Milliseconds since the singleton was created, counted by a clock that keeps running
        // through device sleep.
        return SystemClock.elapsedRealtime() - createdAt;
    }

    int getSendCount() {
        return sendCount;
    }

    long getLastSendTime() {
        return lastSendTime;
    }

    int getRetryCount() {
        return retryCount;
    }

    void incrementRetryCount() {
        retryCount++;
    }

    void incrementCount() {
        sendCount++;
    }

    /** The answer's flag under the key; a value that is no flag leaves it on. */
    boolean parseRemoteFlag(String key, JSONObject data) {
        // A missing key also gives true, and org.json accepts the strings "true" and "false" as
        // flags.
        return data.optBoolean(key, true);
    }

    void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    void setPostDelayStep(int postDelayStep) {
        this.postDelayStep = postDelayStep;
    }

    void setPostMaxRetries(int postMaxRetries) {
        this.postMaxRetries = postMaxRetries;
    }

    void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    void setReportLevel(int reportLevel) {
        this.reportLevel = reportLevel;
    }

    void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    /**
     * Turning this off stops flushes but not queuing, so events build up until it is turned back
     * on.
     */
    void setUploadAllowed(boolean uploadAllowed) {
        this.uploadAllowed = uploadAllowed;
    }

    /**
     * Turning this off, or turning off enabled, drops new events before they are queued.
     */
    void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    void setReportOnStart(boolean reportOnStart) {
        this.reportOnStart = reportOnStart;
    }

    void setQueueEnabled(boolean queueEnabled) {
        this.queueEnabled = queueEnabled;
    }

    void setRealtimeEnabled(boolean realtimeEnabled) {
        this.realtimeEnabled = realtimeEnabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setSyncMode(boolean syncMode) {
        this.syncMode = syncMode;
    }
}
