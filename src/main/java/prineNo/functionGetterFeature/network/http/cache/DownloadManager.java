/*
 * Process-wide entry point for HTTP downloads over one shared OkHttpClient, reached through
 * getInstance and InstanceHolder. download streams a URL to a file through FileCallback,
 * fetchBytes buffers it in memory through BytesCallback, and cancel aborts a call. The calls map,
 * keyed by URL, holds pending calls, and the callbacks remove their entry when they finish, so a
 * URL stays blocked only while its request is pending.
 */
package prineNo.functionGetterFeature.network.http.cache;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadManager {
    private static final String TAG = "";
    private final OkHttpClient client;
    /**
     * Package-private so the callbacks in this package can drop finished entries.
     */
    final Map<String, Call> calls;

    public static DownloadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    DownloadManager() {
        calls = new HashMap<>();
        client = new OkHttpClient();
    }

    // Creates the directory; if that fails, tries to create it as a file
    final String ensureDirectory(String dir) throws IOException {
        var file = new File(dir);
        if (!file.mkdirs()) file.createNewFile();
        return file.getAbsolutePath();
    }

    /**
     * Returns the text after the last occurrence of the decoded separator; if the separator is
     * absent, lastIndexOf gives -1 and the whole URL is returned.
     */
    final String fileNameOf(String url) {
        return url.substring(url.lastIndexOf(StringDecoder.decodeText(new byte[] { }, new byte[] { }, (byte) 121)) + 1);
    }


    public void download(String url, String directory, DownloadListener listener) {
        // A URL already pending is logged and skipped rather than requested twice.
        if (calls.containsKey(url)) {
            AppLogger.warn(TAG, StringDecoder.decodeText(new byte[] { }, new byte[] { }, (byte) 121) + url);
            return;
        }

        var request = new Request.Builder().url(url).build();

        var call = client.newCall(request);
        // The call is registered before enqueue so that a callback finishing quickly still finds
        // an entry to remove.
        calls.put(url, call);

        var callback = new FileCallback(this, listener, directory, url);
        call.enqueue(callback);
    }

    public void fetchBytes(String url, String imageDir, DownloadListener listener) {
        var request = new Request.Builder().url(url).build();
        var call = client.newCall(request);
        calls.put(url, call);
        var callback = new BytesCallback(this, listener, url);
        call.enqueue(callback);
    }


    public void cancel(String url) {
        try {
            var call = calls.get(url);
            if (call != null) {
                call.cancel();
            }
            // Removal runs even when no call was found, so cancelling an unknown URL does nothing.
            calls.remove(url);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
