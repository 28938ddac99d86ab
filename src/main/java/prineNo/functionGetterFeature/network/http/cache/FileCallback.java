/*
 * Streams a response body to a file named after the URL inside the requested directory, reporting
 * percentage progress while writing and an empty byte array on completion, since the data lives on
 * disk. Non-2xx statuses and I/O errors go to onError, and the finally block removes the URL from
 * DownloadManager.calls and closes both streams.
 */
package prineNo.functionGetterFeature.network.http.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileCallback implements Callback {
    final DownloadManager manager;
    final DownloadListener listener;
    final String directory;
    final String url;

    FileCallback(DownloadManager manager, DownloadListener listener, String directory, String url) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        manager.calls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Running count of bytes written, compared with the declared content length to compute
        // progress.
        var at = 0L;
        InputStream is = null;
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            if (!response.isSuccessful()) throw new IOException(response.toString());
            var saveDir = manager.ensureDirectory(directory);
            var total = response.body().contentLength();
            File file = new File(saveDir, manager.fileNameOf(url));
            // A file of the same size is taken as already downloaded
            if (file.exists() && file.length() == total) {
                // Completion is reported without rewriting the file; the return still passes
                // through finally, so the calls entry is cleared and the stream closed.
                listener.onComplete(new byte[] { });
                return;
            }
            // FileOutputStream truncates an existing file, so an earlier copy whose size differs
            // is overwritten from the start.
            fos = new FileOutputStream(file);
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                at += len;
                // Float arithmetic avoids integer division, which would stay at 0 until the last
                // byte; for example, 512 of 2048 bytes gives 25.
                var progress = (int) ((at * 1.0f / total * 100));
                listener.onProgress(progress);
            }
            // Flushing before onComplete means the listener sees a fully written file.
            fos.flush();
            listener.onComplete(new byte[] { });
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            manager.calls.remove(url);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
