/*
 * Reads a whole response body into memory and hands the bytes to a DownloadListener, reporting
 * failures through onError. On both the success and the failure path the URL is removed from
 * DownloadManager.calls, so the same URL can be requested again.
 */
package prineNo.functionGetterFeature.network.http.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesCallback implements Callback {
    final DownloadManager manager;
    final DownloadListener listener;
    final String url;

    BytesCallback(DownloadManager manager, DownloadListener listener, String url) {
        this.manager = manager;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        manager.calls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is copied in 2048-byte chunks into a growable buffer, and only the filled part
        // of each chunk (len bytes) is written, so a short final read adds no stray bytes.
        var buffer = new byte[2048];
        var baos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = response.body().byteStream();
            // The stream is opened before the status check so the finally block still closes it
            // when a non-2xx status is turned into an IOException and routed to onError.
            if (!response.isSuccessful()) throw new IOException(response.toString());
            int len;

            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            listener.onComplete(baos.toByteArray());
        } catch (Throwable e) {
            listener.onError((Exception) e);
        } finally {
            manager.calls.remove(url);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
