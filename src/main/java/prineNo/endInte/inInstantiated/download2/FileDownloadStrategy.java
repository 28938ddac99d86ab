/*
 * Fetches the request's url through HttpCore, with the task id as the call tag and any request
 * headers copied in. The response body is streamed in 8 KB chunks to a file under the request
 * path, and the listener is told the running byte count after each chunk. deleteCache uses the
 * same targetFile rule as the download, so both resolve the same path.
 */
package prineNo.endInte.inInstantiated.download2;

import prineNo.endInte.inInstantiated.downloader.DownloadRequest;
import prineNo.endInte.inInstantiated.http.HttpCore;
import prineNo.endInte.inInstantiated.listener.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the request's url into the file named by its target in its path and
 * returns that file's path.
 */
public class FileDownloadStrategy implements DownloadStrategy {

    private static File targetFile(DownloadRequest request) {
        String name = request.getTarget();
        if (name == null || name.isEmpty()) {
            // With no target name, the file is named after the url's hashCode, so deleteCache can
            // find it again. The hash may be negative, giving a name such as "-12345".
            name = String.valueOf(request.getUrl().hashCode());
        }
        return new File(request.getPath(), name);
    }

    @Override
    public String downloadFile(DownloadRequest request, ProgressListener listener) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.getUrl()).tag(request.getTaskId());
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        // try-with-resources closes the Response on every exit, including the IOException thrown
        // for a non-2xx status.
        try (Response response = HttpCore.execute(builder.build())) {
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length. The progress call below then
            // reports done as the total, so each callback shows done equal to total.
            long total = body.contentLength();
            File file = targetFile(request);
            File dir = file.getParentFile();
            if (dir != null) {
                // The mkdirs result is ignored. If the directory still does not exist, the
                // FileOutputStream constructor throws FileNotFoundException, which is an
                // IOException.
                dir.mkdirs();
            }
            byte[] buffer = new byte[8 * 1024];
            long done = 0;
            // FileOutputStream truncates any existing file at this path before writing.
            try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    done += len;
                    if (listener != null) {
                        listener.onProgress(done, total > 0 ? total : done);
                    }
                }
            }
            return file.getAbsolutePath();
        }
    }

    @Override
    public void deleteCache(DownloadRequest request) {
        // The boolean result of delete is ignored, so a missing file is silently a no-op.
        targetFile(request).delete();
    }
}
