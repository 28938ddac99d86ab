/*
 * Handles the HTTP result of one DownloadTask and reports back to the task's downloader through
 * onRequestFinished, calling reportProgress after each chunk read. When the task has a non-empty
 * path, the body is streamed into tempFile, appending if bytes already exist, and then moved onto
 * finalFile. Otherwise the whole body is collected in memory and handed over as a byte array.
 * drainPending is called only after a successful finish.
 */
package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class FileDownloadCallback implements Callback {

    final DownloadTask downloadTask;

    FileDownloadCallback(final DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onFailure(final Call httpCall, final IOException iOException) {
        // Status 0 is also what success reports; here the exception text in the message slot is
        // what differs.
        this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, 0, iOException.toString(), null);
    }

    @Override
    public void onResponse(final Call httpCall, final Response httpResponse) throws IOException {
        int bufferSize = 4096;
        final byte[] buffer = new byte[bufferSize];
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            // Only codes 200 through 206 continue, so 206 Partial Content is accepted, while a 304
            // or 404 reports -2 with the server's reason phrase.
            if (httpResponse.code() < 200 || httpResponse.code() > 206) {
                this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, -2, httpResponse.message(), null);
                return;
            }
            // OkHttp gives -1 when no length is sent, which records false for the domain below and
            // leaves the in-memory buffer at its default size.
            final long contentLength = httpResponse.body().contentLength();
            // The flag is written only the first time a domain is seen for a file download, and is
            // never overwritten afterwards.
            if (this.downloadTask.path.length() > 0 && !textInitialize.resumableDomains.containsKey(this.downloadTask.domain)) {
                if (contentLength > 0L) {
                    textInitialize.resumableDomains.put(this.downloadTask.domain, true);
                }
                else {
                    textInitialize.resumableDomains.put(this.downloadTask.domain, false);
                }
            }
            // Counting starts from the bytes already on disk, so with 1000 bytes kept, a first
            // 4096-byte chunk reports a total of 5096.
            long totalRead = this.downloadTask.existingLength;
            inputStream = httpResponse.body().byteStream();
            if (this.downloadTask.path.length() > 0) {
                // Appending keeps the earlier bytes when existingLength is positive; otherwise
                // tempFile is truncated.
                if (this.downloadTask.existingLength > 0L) {
                    fileOutputStream = new FileOutputStream(this.downloadTask.tempFile, true);
                }
                else {
                    fileOutputStream = new FileOutputStream(this.downloadTask.tempFile, false);
                }
                while (true) {
                    final int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                    fileOutputStream.write(buffer, 0, read);
                    this.downloadTask.downloader.reportProgress(this.downloadTask.taskId, read, totalRead, contentLength);
                }
                fileOutputStream.flush();
                String errorMessage = null;
                // A directory at finalFile leaves errorMessage null and skips the rename, so it is
                // reported as success; an existing file is deleted before the rename, and its path
                // is reported if either step fails.
                if (this.downloadTask.finalFile.exists()) {
                    if (this.downloadTask.finalFile.isDirectory()) {
                        errorMessage = null;
                    }
                    else if (!this.downloadTask.finalFile.delete()) {
                        errorMessage = StringDecoder.decodeWithKey(new byte[] {
                            
                        }, (byte)(-105), new byte[]{

            })+ this.downloadTask.finalFile.getAbsolutePath();
                    }
                    else if (!this.downloadTask.tempFile.renameTo(this.downloadTask.finalFile)) {
                        errorMessage = this.downloadTask.finalFile.getAbsolutePath();
                    }
                }
                else if (!this.downloadTask.tempFile.renameTo(this.downloadTask.finalFile)) {
                    errorMessage = this.downloadTask.finalFile.getAbsolutePath();
                }
                if (errorMessage == null) {
                    this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, 0, null, null);
                    this.downloadTask.downloader.drainPending();
                }
                else {
                    this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, 0, errorMessage, null);
                }
            }
            else {
                ByteArrayOutputStream byteArrayOutputStream;
                if (contentLength > 0L) {
                    // A known length presizes the buffer so it need not regrow; otherwise it
                    // starts at 4096 bytes.
                    byteArrayOutputStream = new ByteArrayOutputStream((int)contentLength);
                }
                else {
                    byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
                }
                while (true) {
                    final int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                    byteArrayOutputStream.write(buffer, 0, read);
                    this.downloadTask.downloader.reportProgress(this.downloadTask.taskId, read, totalRead, contentLength);
                }
                this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, 0, null, byteArrayOutputStream.toByteArray());
                this.downloadTask.downloader.drainPending();
            }
        } catch (final IOException ioException) {
            AppLogger.error(textInitialize.logTag, ioException.getMessage());
            this.downloadTask.downloader.onRequestFinished(this.downloadTask.taskId, 0, ioException.toString(), null);
        } finally {
            // Both streams are closed on every exit, including the early return for a bad status,
            // when both are still null.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (final IOException closeException) {
                AppLogger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) (-105)), closeException.toString());
            }
        }
    }
}
