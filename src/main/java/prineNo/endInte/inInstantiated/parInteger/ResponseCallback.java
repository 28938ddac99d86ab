/*
 * OkHttp callback for the report that ReportSender sends. A network failure, a non-2xx status, or
 * a body that handleResponse rejects all lead to scheduleRetry on the same sender.
 */
package prineNo.endInte.inInstantiated.parInteger;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The report's answer: applied when it is understood, else the report is sent again. */
class ResponseCallback implements Callback {
    final ReportSender sender;
    final long threadId;

    ResponseCallback(ReportSender sender, long threadId) {
        this.sender = sender;
        this.threadId = threadId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLogger.error(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), threadId + " " + e.getMessage());
        sender.scheduleRetry();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing body becomes an empty string.
        String body = response.body() == null ? "" : response.body().string();
        response.close();
        // Because of the short-circuit, handleResponse runs only for a 2xx status, and its false
        // result is what triggers a retry there.
        if (!response.isSuccessful() || !sender.handleResponse(body)) {
            sender.scheduleRetry();
        }
    }
}
