/*
 * OkHttp callback for one IterativePoller call. A transport failure or a non-2xx status hands the
 * poller's same method back to scheduleRetry, with the error text or status code as the reason. A
 * successful body is parsed as JSON and passed to applyResponse.
 */
package prineNo.endInte.inInstantiated.parInteger;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/** The answer to the poller's request or form post: its settings are applied, a failure is retried. */
class RequestCallback implements Callback {
    final IterativePoller poller;
    /**
     * Used only to tag the error log lines of this call.
     */
    final long threadId;

    RequestCallback(IterativePoller poller, long threadId) {
        this.poller = poller;
        this.threadId = threadId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), threadId + " " + e.getMessage());
        poller.scheduleRetry(poller.method, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        // The body is read into a string before the response is closed; the status is still
        // readable after closing.
        response.close();
        if (!response.isSuccessful()) {
            poller.scheduleRetry(poller.method, "" + response.code());
            return;
        }
        try {
            // A body that is not valid JSON, or that applyResponse throws on, is only logged and
            // is not retried.
            poller.applyResponse(new JSONObject(body));
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -7), e.getMessage());
        }
    }
}
