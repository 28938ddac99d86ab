/*
 * Sends one HTTP request to a fixed URL and retries it when it fails. send() checks the method
 * string: if it matches a fixed string from StringDecoder, it posts the JSON payload as form
 * fields; otherwise it issues a plain GET. Both paths build their client from the OkHttpClient
 * held by the reporter and hand the asynchronous result to RequestCallback. Any failure goes to
 * scheduleRetry, which sleeps and resends until attemptCount passes reporter.postMaxRetries. After
 * that it logs the token and the error through coBasePrefix.logPair. applyResponse copies the
 * server's sample rate, report level and retry limit into the callback reporter.
 */
package prineNo.endInte.inInstantiated.parInteger;

import android.content.Context;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class IterativePoller {
    /**
     * Counts retries for the life of this poller. scheduleRetry is the only place that changes it,
     * always by incrementing before any check, so it is never reset between requests.
     */
    private int attemptCount = 0;
    /**
     * Delay in seconds before a retry. In linear mode it is the delay before the first retry.
     */
    private int baseDelay = 0;
    /**
     * Seconds added for each further retry in linear mode. With baseDelay 2 and delayStep 3,
     * retries wait 2, 5 and then 8 seconds.
     */
    private int delayStep = 0;
    String method;
    /**
     * Receives incrementCount on every retry and the settings read by applyResponse, so it must be
     * non-null before a retry happens.
     */
    private EventReporter callback;
    String token;
    /**
     * Shared owner of the lazily created httpClient, the appContext checked by applyResponse and
     * the postMaxRetries limit.
     */
    final EventReporter reporter;
    /**
     * Connect timeout applied to each request's client; the constructor keeps this 30-second
     * default unless a positive timeout is passed.
     */
    private long timeoutSeconds =30L;
    private Context context;
    /**
     * Holds the construction time in milliseconds as a decimal string.
     */
    private String timestamp ="";
    private String url;
    /**
     * When true, every retry within the limit waits exactly baseDelay; when false, the wait grows
     * by delayStep per attempt.
     */
    private boolean useFixedDelay = false;
    private String payload;
    public IterativePoller(EventReporter reporter, EventReporter callback, Context context, String url, String payload, long timeout, String token, String method) {
        this.reporter = reporter;
        this.url = url;
        this.token = token;
        this.payload= payload;
        this.method = method;
        this.callback = callback;
        this.context = context;
        // A zero or negative timeout is ignored, so the connect timeout never drops below one
        // second from here.
        if(timeout>0) this.timeoutSeconds = timeout;
        updateTimestamp();
    }

    //sendGetRequest(): This method sends a GET request to the given URL. It also handles exceptions and retries in case of failure.
    private void sendGetRequest() {
        // Building or enqueuing the call can throw synchronously, for example on a malformed URL.
        // Those errors are caught below and retried, while network errors arrive later in
        // RequestCallback.
        try {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
            long threadId = Thread.currentThread().getId();
            // Created once and stored on the reporter so that later requests reuse it.
            if (reporter.httpClient == null) {
                reporter.httpClient = new OkHttpClient();
            }

            // newBuilder gives a client that shares the reporter's connection pool but carries
            // this poller's connect timeout, leaving the shared client unchanged.
            OkHttpClient client = reporter.httpClient.newBuilder().connectTimeout(timeoutSeconds, TimeUnit.SECONDS).build();

            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + timeoutSeconds);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}) + token);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}) + payload);

            Request request;

            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + url);
            request = new Request.Builder().url(url).build();
            // enqueue returns at once; RequestCallback receives this poller and the id of the
            // calling thread, so it can call back into applyResponse or scheduleRetry.
            client.newCall(request).enqueue(new RequestCallback(this, threadId));


        } catch (Exception e) {
            // The logger gets an empty string instead of null, while scheduleRetry gets the raw
            // message and normalizes it itself.
            String message = e.getMessage() == null ? "" : e.getMessage();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), message);
            scheduleRetry(method, e.getMessage());
        }
    }// updateTimestamp(): This method updates the timestamp with the current time in milliseconds.
    private void updateTimestamp() {
        timestamp = "" + System.currentTimeMillis();
    }
    /**
     * Does nothing if the response, the callback or the reporter's appContext is null. Each of the
     * three settings is applied only when its key is present, and optInt yields 0 for a value that
     * is not numeric. Any exception is logged and swallowed, so a bad response never triggers a
     * retry.
     */
    void applyResponse(JSONObject jsonResponse) {
        try {
            if (jsonResponse == null) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
                return;
            }

            if (callback == null) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}));
                return;
            }

            if (reporter.appContext == null) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{},
                        new byte[]{}));
                return;
            }

            if (jsonResponse.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7))) {
                int sampleRate = jsonResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{}) + sampleRate);
                callback.setSampleRate(sampleRate);
            }

            if (jsonResponse.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7))) {
                int reportLevel = jsonResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{}) + reportLevel);
                callback.setReportLevel(reportLevel);
            }

            if (jsonResponse.has(StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{}))) {
                int postMaxRetries = jsonResponse.optInt(StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}) + postMaxRetries);
                callback.setPostMaxRetries(postMaxRetries);
            }
        } catch (Exception e) {
            String exceptionMessage = e.getMessage() != null ? e.getMessage() : "";
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), exceptionMessage);
        }
    }
    /**
     * Increments attemptCount before comparing it with reporter.postMaxRetries. With a limit of 3,
     * attempts 1 to 3 sleep and resend, and attempt 4 gives up and reports. The sleep blocks
     * whichever thread called this method.
     */
    final void scheduleRetry(String method, String error) {
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + attemptCount);
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{},
                new byte[]{}) + useFixedDelay);
        // A null or empty error becomes "", so the logged JSON always has an error field.
        if (TextUtils.isEmpty(error)) {
            error = "";
        }

        try {
            attemptCount++;
            callback.incrementCount();
            // The fixed branch also checks the limit, so an exceeded count falls through to the
            // give-up branch rather than the linear one.
            if (useFixedDelay && attemptCount <= reporter.postMaxRetries) {
                Thread.sleep(baseDelay * 1000);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7).equals(method)) {
                    sendPostRequest();
                } else {
                    sendGetRequest();
                }
            } else if (attemptCount > reporter.postMaxRetries) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{},
                        new byte[]{}) + attemptCount);
                try {


                    // The final report pairs the token with the last error text and is sent once;
                    // no further request follows.
                    JSONObject logData = new JSONObject();
                    logData.put(StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{}), token);
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), error);

                    String logDataString = logData.toString();
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decodeLeadingKey((byte) -7, new byte[]{},
                            new byte[]{}) + logDataString);

                    coBasePrefix.logPair(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), logDataString);
                } catch (Exception e) {
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), e.getMessage());
                }
            } else {
                // Linear backoff is baseDelay plus delayStep for each earlier attempt. The third
                // attempt with baseDelay 2 and delayStep 3 sleeps (2 + 2 * 3) * 1000 = 8000 ms.
                Thread.sleep((baseDelay + (attemptCount - 1) * delayStep) * 1000);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7).equals(method)) {
                    sendPostRequest();
                } else {
                    sendGetRequest();
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and stops retrying without reporting.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            String errorMessage = e.getMessage() != null ? e.getMessage() : "";
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), errorMessage);
            // Recursing is bounded because each call increments attemptCount until the give-up
            // branch is reached.
            scheduleRetry(method, e.getMessage());
        }
    }
    /**
     * Entry point for the first attempt; call setRetryPolicy beforehand, or retries use zero
     * delays.
     */
    final void send() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7).equals(method)) {
            sendPostRequest();
        } else {
            sendGetRequest();
        }
    }

    private void sendPostRequest() {
        try {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
            long threadId = Thread.currentThread().getId();
            if (reporter.httpClient == null) {
                reporter.httpClient = new OkHttpClient();
            }
            OkHttpClient client = reporter.httpClient.newBuilder().connectTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
            // Starts empty, so a payload that fails to parse still produces a POST with whatever
            // fields were added before the error.
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + timeoutSeconds);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}) + token);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{}) + payload);
            // Each top-level key of the JSON payload becomes one form field whose value is
            // getString of that key. A parse error or a failing getString is only logged, and the
            // request is still sent.
            try {
                // Get the JSON object from the string

                JSONObject paramsJSON = new JSONObject(payload);

                Iterator<String> keys = paramsJSON.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    System.out.println(key);
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7)+threadId+StringDecoder.decodeLeadingKey((byte) -7, new byte[]{}, new byte[]{})+key+StringDecoder.decodeInnerKey(new byte[]{}, (byte) -7, new byte[]{})+paramsJSON.getString(key));
                    formBodyBuilder.add(key, paramsJSON.getString(key));
                }
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), e.getMessage());

            }
            // Built after the parsing block so the POST goes out even when that block failed.
            FormBody formBody = formBodyBuilder.build();
            Request request;

            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7) + threadId + StringDecoder.decodeLeadingKey((byte) -7, new byte[]{},
                    new byte[]{}) + url);
            request = new Request.Builder().url(url).post(formBody).build();

            // As in the GET path, the response and any network failure reach this poller only
            // through RequestCallback.
            client.newCall(request).enqueue(new RequestCallback(this, threadId));


        } catch (Exception e) {
            String message = e.getMessage() == null ? "" : e.getMessage();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), message);
            scheduleRetry(method, e.getMessage());
        }
    }

    /**
     * Values are in seconds, because scheduleRetry multiplies them by 1000 before sleeping; it
     * affects only retries that come after this call.
     */
    public void setRetryPolicy(boolean useFixedDelay, int baseDelay, int delayStep) {
        this.useFixedDelay = useFixedDelay;
        this.baseDelay = baseDelay;
        this.delayStep = delayStep;
    }

}
