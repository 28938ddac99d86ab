/*
 * OkHttp callback that ignores failures and closes each response unread, which frees its
 * connection and drops the body.
 */
package prineNo.functionGetterFeature.network.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DiscardCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
    }
}
