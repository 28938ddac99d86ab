/*
 * Adapts an OkHttp callback to a StringResponseListener: transport failures report code -1 with
 * the exception message, non-2xx responses report the HTTP status code and message, and successful
 * bodies become a String passed to onSuccess.
 */
package prineNo.functionGetterFeature.network.http;

import decoding.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StringCallback implements Callback {
    final StringResponseListener listener;

    StringCallback(StringResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The body is first read as a String and turned back into bytes with the platform
            // default charset, and those bytes are then rebuilt under the charset name
            // StringDecoder returns.
            var result = response.body().string().getBytes();
            var charsetName = StringDecoder.decode((byte) 57, new byte[] {  }, new byte[] {  });
            var resultString = new String(result, charsetName);
            listener.onSuccess(resultString);
        } else {
            listener.onFailure(response.code(), response.message());
        }
    }
}
