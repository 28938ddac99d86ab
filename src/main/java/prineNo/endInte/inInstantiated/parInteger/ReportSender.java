/*
 * Builds a form-encoded POST from device, app and request identifiers plus the tokens given at
 * construction, sends it asynchronously with OkHttp, and applies a JSON reply to the settings held
 * by provider and store. Each constructor captures its tokens and calls refreshIdentifiers to take
 * a snapshot of the ids. sendImmediately starts a send; a failure while building or enqueuing
 * calls scheduleRetry, which waits and sends again until attemptCount passes store.maxRetries.
 * handleResponse parses a reply under this instance's lock, pushes flags, numbers and two id lists
 * into provider and store, then marks store initialized and flushes pending events.
 */
package prineNo.endInte.inInstantiated.parInteger;

import android.content.Context;
import android.text.TextUtils;

import decoding.StringDecoder;

import sdk.core.runtime.SdkCore;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportSender {
    /**
     * Holds the lists, flags, lazily created httpClient, maxRetries and appContext that this class
     * reads and writes; it is final, so it stays fixed for the sender's whole life.
     */
    final EventReporter store;

    /**
     * Supplies install id, counters and device info, and receives the settings parsed from a
     * reply; each apply method logs and returns early when this is null.
     */
    private EventReporter provider;
    private Context context;
    /**
     * The three retry fields are set only through setRetryPolicy and start at false, 0 and 0, so
     * without a policy a retry waits 0 seconds on the linear path.
     */
    private boolean fixedDelay;
    private int baseDelay;
    private int delayStep;
    /**
     * Counts retries on this instance and is increased before each wait; it is posted with every
     * send, so the first send reports 0.
     */
    private int attemptCount;
    private String appKey;
    private String deviceToken;
    /**
     * Stays empty unless one of the two constructors that take a client token is used, and is
     * posted on every send either way.
     */
    private String clientToken;
    /**
     * Fixed at construction and posted as a decimal string.
     */
    private long timestamp;
    private String deviceId;
    private String appId;
    private String accountId;
    private String sendCount;
    private String lastSendTime;
    private String requestId;

    /**
     * Variant with neither client token nor request or app id, so refreshIdentifiers uses both of
     * its fallbacks.
     */
    public ReportSender(EventReporter store, EventReporter provider, Context context, String appKey, String deviceToken, long timestamp) {
        this.store = store;
        this.attemptCount = 0;
        this.fixedDelay = false;
        this.baseDelay = 0;
        this.delayStep = 0;

        // Every identifier starts as an empty string; refreshIdentifiers then overwrites all of
        // them except clientToken, which stays empty here.
        this.deviceId = "";
        this.appId = "";
        this.accountId = "";
        this.sendCount = "";
        this.lastSendTime = "";
        this.requestId = "";
        this.clientToken = "";

        this.provider = provider;
        this.context = context;
        this.appKey = appKey;
        this.deviceToken = deviceToken;
        this.timestamp = timestamp;
        // Empty arguments make refreshIdentifiers use the current wall-clock milliseconds for
        // requestId and provider's elapsed time for accountId.
        this.refreshIdentifiers("", "");
    }

    /**
     * Rebuilds store.denyList from a JSON array under one key, after checking that data and both
     * store lists are non-null. If any is null it logs and returns with nothing changed.
     */
    private void applyIdList(JSONObject data) {
        try {
            if (data == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (store.allowList == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (store.denyList == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                return;
            }
            // This clear runs before the key check, so a reply that has no array still empties
            // allowList whenever store.reportOnStart is false.
            if (!store.reportOnStart) {
                AppLogger.verbose(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                store.allowList.clear();
            }
            if (data.has(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}))) {
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                // denyList is cleared only when the key is present, so a reply without it keeps
                // the previous entries.
                store.denyList.clear();
                JSONArray list = data.optJSONArray(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                for (int i = 0; i < list.length(); i++) {
                    // Each element is cast to String; a non-string element throws
                    // ClassCastException, which ends the loop and keeps the ids already added.
                    String blockedId = (String) list.get(i);
                    AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + blockedId);
                    // The check uses the trimmed id but adds the raw one: for ["x", " x "], only
                    // "x" is stored, because " x " trims to "x", which is already there.
                    if (!store.denyList.contains(blockedId.trim())) {
                        store.denyList.add(blockedId);
                    }
                }
            }
        } catch (Exception e) {
            // A null message becomes an empty suffix, so the log does not end in the text null.
            String errMsg = e.getMessage() != null ? e.getMessage() : "";
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + errMsg;
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), logMsg);
        }
    }

    /**
     * The appId parameter shadows the field. The field always comes from store.getAppId, while the
     * parameter only decides accountId.
     */
    private void refreshIdentifiers(String requestId, String appId) {
        this.deviceId = provider.getInstallId(context);
        this.appId = store.getAppId(context);
        // An empty or null appId falls back to provider's elapsed time as text; for example, 5230
        // gives accountId "5230".
        if (!TextUtils.isEmpty(appId)) {
            this.accountId = appId;
        } else {
            this.accountId = "" + provider.getElapsedTime();
        }
        // Concatenating with "" turns the numeric counters into the decimal strings the form
        // fields take.
        this.sendCount = "" + provider.getSendCount();
        this.lastSendTime = "" + provider.getLastSendTime();
        // A caller-supplied requestId is kept as given; otherwise the wall-clock milliseconds at
        // construction become the id.
        if (!TextUtils.isEmpty(requestId)) {
            this.requestId = requestId;
        } else {
            this.requestId = "" + System.currentTimeMillis();
        }
    }

    /**
     * Copies up to three integer settings from the reply into provider, each only when its key is
     * present. It first checks data, provider and store.appContext for null.
     */
    private void applyNumericSettings(JSONObject data) {
        String logMsg;
        try {
            if (data == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                return;
            }
            if (provider == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                return;
            }
            if (store.appContext == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                // optInt returns 0 when the value cannot be read as an int, so a non-numeric value
                // sets a batch size of 0.
                int batchSize = data.optInt(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + batchSize);
                provider.setBatchSize(batchSize);
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                int maxRetries = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + maxRetries);
                // Settings already applied stay applied if a later setter throws; the catch block
                // only logs.
                provider.setMaxRetries(maxRetries);
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                int postDelayStep = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + postDelayStep);
                provider.setPostDelayStep(postDelayStep);
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                logMsg = e.getMessage();
            } else {
                logMsg = "";
            }
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), logMsg);
        }
    }

    /**
     * Returns true when the reply was handled, including a code that differs from the expected
     * one. It returns false when the code key is missing or the text is not valid JSON.
     */
    final boolean handleResponse(String response) {
        // The reply is logged before the lock is taken; parsing and applying happen inside it.
        AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + response);
        // Holding this instance's lock makes concurrent calls on the same sender apply their
        // replies one at a time.
        synchronized (this) {
            try {
                JSONObject root = new JSONObject(response);
                if (root.has(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}))) {
                    String code = root.optString(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                    // Any code other than the expected value counts as handled: it returns true
                    // without changing a setting, initialized or the pending events.
                    if (!StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}).equals(code)) {
                        AppLogger.verbose(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                        return true;
                    }
                    // This retry limit goes to provider before any other setting group.
                    if (root.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                        int postMaxRetries = root.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                        AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + postMaxRetries);
                        provider.setPostMaxRetries(postMaxRetries);
                    }
                    // Each apply method catches its own exceptions, so a failure in one still lets
                    // the later groups, the initialized flag and the flush run.
                    applyProviderSettings(root);
                    applyNumericSettings(root);
                    applyTagList(root);
                    applyIdList(root);
                    // initialized is set only after all four groups have run, so
                    // flushPendingEvents runs with the flag already true.
                    store.initialized = true;
                    store.flushPendingEvents();
                    return true;
                }
                // With no code key the full reply is logged and false is returned; no setting is
                // touched.
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}) + response);
                return false;
            } catch (Exception e) {
                String msg = "";
                if (e.getMessage() != null) {
                    msg = e.getMessage();
                }
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), msg);
                return false;
            }
        }
    }

    /**
     * Runs on the calling thread and blocks it for the whole wait, then calls sendReport directly.
     * It increases both this sender's attemptCount and provider's retry counter before deciding.
     */
    final void scheduleRetry() {
        try {
            this.attemptCount++;
            provider.incrementRetryCount();
            // With a fixed delay and store.maxRetries = 3, attempts 1 to 3 each wait baseDelay
            // seconds and send again, while attempt 4 falls through to the limit check. On the
            // linear path with base 2 and step 3, attempts 1, 2 and 3 wait 2, 5 and 8 seconds.
            if (this.fixedDelay && this.attemptCount <= store.maxRetries) {
                // Seconds are turned into milliseconds, so a baseDelay of 5 sleeps 5000 ms.
                Thread.sleep(this.baseDelay * 1000);
                this.sendReport();
                return;
            }
            // Reached in both modes once attemptCount passes store.maxRetries; the error is logged
            // with the count and no further send happens.
            if (this.attemptCount > store.maxRetries) {
                String msg = StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}) + this.attemptCount;
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), msg);
                return;
            }
            // Linear backoff: every further attempt waits delayStep seconds longer
            Thread.sleep((this.baseDelay + (this.attemptCount - 1) * this.delayStep) * 1000);
            this.sendReport();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and stops the chain without sending again.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            String msg = "";
            if (e.getMessage() != null) {
                msg = e.getMessage();
            }
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), msg);
            // Each re-entry increases attemptCount again, so this chain ends once the count passes
            // store.maxRetries.
            this.scheduleRetry();
        }
    }

    /**
     * First send with no wait; attemptCount is not changed, so the form carries its current value.
     */
    final void sendImmediately() {
        this.sendReport();
    }

    /**
     * Mirrors applyIdList for the event lists. It checks data, provider, store.appContext and both
     * event lists for null, clears allowedEvents when store.debugMode is false, and rebuilds
     * blockedEvents from a JSON array.
     */
    private void applyTagList(JSONObject data) {
        try {
            if (data == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (provider == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (store.appContext == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                return;
            }
            if (store.allowedEvents == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                return;
            }
            if (store.blockedEvents == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                return;
            }
            if (!store.debugMode) {
                AppLogger.verbose(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
                // Runs even when the reply has no array, so allowedEvents empties whenever
                // debugMode is false.
                store.allowedEvents.clear();
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                // Cleared only when the key is present; the duplicate check compares the trimmed
                // id but adds the raw string, as in applyIdList.
                store.blockedEvents.clear();
                JSONArray blockedList = data.optJSONArray(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                for (int i = 0; i < blockedList.length(); i++) {
                    String eventId = (String) blockedList.get(i);
                    AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + eventId);
                    if (!store.blockedEvents.contains(eventId.trim())) {
                        store.blockedEvents.add(eventId);
                    }
                }
            }
        } catch (Exception e) {
            String errMsg = "";
            if (e.getMessage() != null) {
                errMsg = e.getMessage();
            }
            String logMsg = StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}) + errMsg;
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), logMsg);
        }
    }

    /**
     * Builds the form and hands the request to OkHttp's queue, returning before any reply arrives.
     * The reply goes to a ResponseCallback built with this sender and the thread id; an exception
     * while building or enqueuing is logged and passed to scheduleRetry.
     */
    private void sendReport() {
        try {
            // Tags the log lines of this attempt and is passed to the callback with the request.
            long threadId = Thread.currentThread().getId();
            // The client is created on first use and kept on store, so later sends through the
            // same store reuse it.
            if (store.httpClient == null) {
                store.httpClient = new OkHttpClient();
            }

            FormBody.Builder formBuilder = new FormBody.Builder();

            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + this.appKey);
            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}) + this.deviceToken);
            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + this.requestId);
            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + this.accountId);

            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + store.getSettingsDeviceId(store.appContext));

            // Device info entries are added first; an entry whose value is null is skipped and
            // only logged.
            Map<String, String> extraInfo = provider.getDeviceInfo();
            if (extraInfo != null) {
                AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + extraInfo.toString());
                for (String key : extraInfo.keySet()) {
                    if (extraInfo.get(key) != null) {
                        formBuilder.add(key, extraInfo.get(key));
                    } else {
                        String info = StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11);
                        AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), info);
                    }
                }
            }

            // Falls back to an empty string when ConfigRegistry has no value for the key.
            String packageName = ConfigRegistry.getString(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), "");
            formBuilder.add(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), packageName);
            formBuilder.add(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), this.deviceId);
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), this.appId);
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), this.accountId);
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), this.sendCount);
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), this.lastSendTime);
            formBuilder.add(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), this.requestId);
            formBuilder.add(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), store.getSettingsDeviceId(store.appContext));
            // Carries the retry count, for example "0" on the first send and "2" after two
            // retries.
            formBuilder.add(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), "" + this.attemptCount);
            // Posts provider's own retry counter, which scheduleRetry also increases, next to this
            // sender's count.
            formBuilder.add(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), "" + provider.getRetryCount());
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), SdkCore.getScreenSize(context));
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), "" + this.timestamp);

            // Logs the static EventReporter.eventCounter with the thread id; the value is not
            // added to the form.
            String evtLog = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + threadId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + EventReporter.eventCounter;
            AppLogger.debug(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), evtLog);

            formBuilder.add(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), this.appKey);
            formBuilder.add(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), this.deviceToken);
            formBuilder.add(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), this.clientToken);

            FormBody formBody = formBuilder.build();
            // A null or empty endpoint becomes "", which Request.Builder.url rejects with
            // IllegalArgumentException; the catch block then logs it and calls scheduleRetry.
            String endpoint = SdkCore.getEndpointUrl(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), store.appContext);
            if (TextUtils.isEmpty(endpoint)) {
                endpoint = "";
            }

            Request request = new Request.Builder().url(endpoint).post(formBody).build();
            // enqueue returns at once, and the reply is handled on OkHttp's callback thread.
            store.httpClient.newCall(request).enqueue(new ResponseCallback(this, threadId));
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : "";
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), msg);
            this.scheduleRetry();
        }
    }

    /**
     * For each of eleven keys present in the reply, reads the value through
     * provider.parseRemoteFlag and passes it to the matching provider setter. Absent keys leave
     * their settings unchanged.
     */
    private void applyProviderSettings(JSONObject data) {
        try {
            if (data == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                return;
            }
            // If a setter or parseRemoteFlag throws, the remaining keys are skipped and only the
            // message is logged.
            if (this.provider == null) {
                AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
                return;
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setWifiOnly(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setLogEnabled(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                this.provider.setAutoTrack(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setUploadAllowed(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setTrackingEnabled(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                this.provider.setDebugMode(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setReportOnStart(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                this.provider.setQueueEnabled(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setRealtimeEnabled(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
                this.provider.setEnabled(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), data));
            }
            if (data.has(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}))) {
                this.provider.setSyncMode(this.provider.parseRemoteFlag(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), data));
            }
        } catch (Exception e) {
            String msg = "";
            if (e.getMessage() != null) {
                msg = e.getMessage();
            }
            AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), msg);
        }
    }

    /**
     * Values are in seconds, as scheduleRetry multiplies them by 1000. With fixedDelay true,
     * delayStep is not used, and the policy affects only retries that start after this call.
     */
    public void setRetryPolicy(boolean fixedDelay, int baseDelay, int delayStep) {
        this.fixedDelay = fixedDelay;
        this.baseDelay = baseDelay;
        this.delayStep = delayStep;
    }

    /**
     * Caller-supplied requestId and appId take the place of the fallbacks whenever they are
     * non-empty; clientToken stays empty.
     */
    public ReportSender(EventReporter store, EventReporter provider, Context context, String appKey, String deviceToken, String requestId, String appId, long timestamp) {
        this.store = store;
        this.attemptCount = 0;
        this.fixedDelay = false;
        this.baseDelay = 0;
        this.delayStep = 0;

        this.deviceId = "";
        this.appId = "";
        this.accountId = "";
        this.sendCount = "";
        this.lastSendTime = "";
        this.requestId = "";
        this.clientToken = "";

        this.provider = provider;
        this.context = context;
        this.appKey = appKey;
        this.deviceToken = deviceToken;
        this.timestamp = timestamp;
        this.refreshIdentifiers(requestId, appId);
    }

    /**
     * The client token sits between appKey and deviceToken, so passing them in another order swaps
     * the values that are posted.
     */
    public ReportSender(EventReporter store, EventReporter provider, Context context, String appKey, String clientToken, String deviceToken, long timestamp) {
        this.store = store;
        this.attemptCount = 0;
        this.fixedDelay = false;
        this.baseDelay = 0;
        this.delayStep = 0;

        this.deviceId = "";
        this.appId = "";
        this.accountId = "";
        this.sendCount = "";
        this.lastSendTime = "";
        this.requestId = "";

        // Unlike the constructors without a client token, this one keeps the given token instead
        // of an empty string.
        this.clientToken = clientToken;
        this.provider = provider;
        this.context = context;
        this.appKey = appKey;
        this.deviceToken = deviceToken;
        this.timestamp = timestamp;
        this.refreshIdentifiers("", "");
    }

    /**
     * Takes every value a caller can supply: client token, request id and app id, with the same
     * fallbacks for empty ids.
     */
    public ReportSender(EventReporter store, EventReporter provider, Context context, String appKey, String clientToken, String deviceToken, String requestId, String appId, long timestamp) {
        this.store = store;
        this.attemptCount = 0;
        this.fixedDelay = false;
        this.baseDelay = 0;
        this.delayStep = 0;

        this.deviceId = "";
        this.appId = "";
        this.accountId = "";
        this.sendCount = "";
        this.lastSendTime = "";
        this.requestId = "";

        this.clientToken = clientToken;
        this.provider = provider;
        this.context = context;
        this.appKey = appKey;
        this.deviceToken = deviceToken;
        this.timestamp = timestamp;
        this.refreshIdentifiers(requestId, appId);
    }
}
