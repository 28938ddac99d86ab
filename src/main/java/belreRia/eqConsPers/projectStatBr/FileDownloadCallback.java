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
        this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, 0, iOException.toString(), null);
    }

    @Override
    public void onResponse(final Call httpCall, final Response httpResponse) throws IOException {
        int bufferSize = 4096;
        final byte[] array = new byte[bufferSize];
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            if (httpResponse.code() < 200 || httpResponse.code() > 206) {
                this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, -2, httpResponse.message(), null);
                return;
            }
            final long contentLength = httpResponse.body().contentLength();
            if (this.downloadTask.basePath.length() > 0 && !textInitialize.activeKeys.containsKey(this.downloadTask.key)) {
                if (contentLength > 0L) {
                    textInitialize.activeKeys.put(this.downloadTask.key, true);
                }
                else {
                    textInitialize.activeKeys.put(this.downloadTask.key, false);
                }
            }
            long startOffset = this.downloadTask.existingLength;
            final InputStream bodyStream = httpResponse.body().byteStream();
            inputStream = bodyStream;
            if (this.downloadTask.basePath.length() > 0) {
                if (this.downloadTask.existingLength > 0L) {
                    fileOutputStream = new FileOutputStream(this.downloadTask.targetFile, true);
                }
                else {
                    fileOutputStream = new FileOutputStream(this.downloadTask.targetFile, false);
                }
                while (true) {
                    final int read = bodyStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    startOffset += read;
                    fileOutputStream.write(array, 0, read);
                    this.downloadTask.init.reportProgress(this.downloadTask.taskId, read, startOffset, contentLength);
                }
                fileOutputStream.flush();
                String errorMessage = null;
                if (this.downloadTask.baseDir.exists()) {
                    if (this.downloadTask.baseDir.isDirectory()) {
                        errorMessage = null;
                    }
                    else if (!this.downloadTask.baseDir.delete()) {
                        errorMessage = StringDecoder.decodeWithKey(new byte[] {
                            
                        }, (byte)(-105), new byte[]{

            })+ this.downloadTask.baseDir.getAbsolutePath();
                    }
                    else if (!this.downloadTask.targetFile.renameTo(this.downloadTask.baseDir)) {
                        errorMessage = this.downloadTask.baseDir.getAbsolutePath();
                    }
                }
                else if (!this.downloadTask.targetFile.renameTo(this.downloadTask.baseDir)) {
                    errorMessage = this.downloadTask.baseDir.getAbsolutePath();
                }
                if (errorMessage == null) {
                    this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, 0, null, null);
                    this.downloadTask.init.drainPending();
                }
                else {
                    this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, 0, errorMessage, null);
                }
            }
            else {
                ByteArrayOutputStream byteArrayOutputStream;
                if (contentLength > 0L) {
                    byteArrayOutputStream = new ByteArrayOutputStream((int)contentLength);
                }
                else {
                    byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
                }
                while (true) {
                    final int read = bodyStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    startOffset += read;
                    byteArrayOutputStream.write(array, 0, read);
                    this.downloadTask.init.reportProgress(this.downloadTask.taskId, read, startOffset, contentLength);
                }
                this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, 0, null, byteArrayOutputStream.toByteArray());
                this.downloadTask.init.drainPending();
            }
        } catch (final IOException ioException) {
            AppLogger.error(textInitialize.endpointKey, ioException.getMessage());
            this.downloadTask.init.onRequestFinished(this.downloadTask.taskId, 0, ioException.toString(), null);
        } finally {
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
