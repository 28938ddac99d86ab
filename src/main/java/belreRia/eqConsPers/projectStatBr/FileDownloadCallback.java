package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import belreRia.eqConsPers.http.HttpCall;
import belreRia.eqConsPers.http.HttpResponse;
import belreRia.eqConsPers.http.ResponseCallback;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class FileDownloadCallback implements ResponseCallback {

    final DownloadTask downloadTask;

    FileDownloadCallback(final DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onFailure(final HttpCall httpCall, final IOException iOException) {
        this.downloadTask.manager.reportResult(this.downloadTask.requestId, 0, iOException.toString(), null);
    }

    @Override
    public void onResponse(final HttpCall httpCall, final HttpResponse httpResponse) throws IOException {
        int bufferSize = 4096;
        final byte[] array = new byte[bufferSize];
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            if (httpResponse.code() < 200 || httpResponse.code() > 206) {
                this.downloadTask.manager.reportResult(this.downloadTask.requestId, -2, httpResponse.message(), null);
                return;
            }
            final long contentLength = httpResponse.body().contentLength();
            if (this.downloadTask.resumeToken.length() > 0 && !DownloadManager.activeKeys.containsKey(this.downloadTask.taskKey)) {
                if (contentLength > 0L) {
                    DownloadManager.activeKeys.put(this.downloadTask.taskKey, true);
                }
                else {
                    DownloadManager.activeKeys.put(this.downloadTask.taskKey, false);
                }
            }
            long startOffset = this.downloadTask.startOffset;
            final InputStream bodyStream = httpResponse.body().byteStream();
            inputStream = bodyStream;
            if (this.downloadTask.resumeToken.length() > 0) {
                if (this.downloadTask.startOffset > 0L) {
                    fileOutputStream = new FileOutputStream(this.downloadTask.tempFile, true);
                }
                else {
                    fileOutputStream = new FileOutputStream(this.downloadTask.tempFile, false);
                }
                while (true) {
                    final int read = bodyStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    startOffset += read;
                    fileOutputStream.write(array, 0, read);
                    this.downloadTask.manager.reportProgress(this.downloadTask.requestId, read, startOffset, contentLength);
                }
                fileOutputStream.flush();
                String errorMessage = null;
                if (this.downloadTask.targetFile.exists()) {
                    if (this.downloadTask.targetFile.isDirectory()) {
                        errorMessage = null;
                    }
                    else if (!this.downloadTask.targetFile.delete()) {
                        errorMessage = StringDecoder.decodeWithKey(new byte[] {
                            
                        }, (byte)(-105), new byte[]{

            })+ this.downloadTask.targetFile.getAbsolutePath();
                    }
                    else {
                        this.downloadTask.tempFile.renameTo(this.downloadTask.targetFile);
                        errorMessage = null;
                    }
                }
                else {
                    this.downloadTask.tempFile.renameTo(this.downloadTask.targetFile);
                    errorMessage = null;
                }
                if (errorMessage == null) {
                    this.downloadTask.manager.reportResult(this.downloadTask.requestId, 0, null, null);
                    this.downloadTask.manager.drainPending();
                }
                else {
                    this.downloadTask.manager.reportResult(this.downloadTask.requestId, 0, errorMessage, null);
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
                    this.downloadTask.manager.reportProgress(this.downloadTask.requestId, read, startOffset, contentLength);
                }
                this.downloadTask.manager.reportResult(this.downloadTask.requestId, 0, null, byteArrayOutputStream.toByteArray());
                this.downloadTask.manager.drainPending();
            }
        } catch (final IOException ioException) {
            AppLogger.error(DownloadManager.endpointKey, ioException.getMessage());
            this.downloadTask.manager.reportResult(this.downloadTask.requestId, 0, ioException.toString(), null);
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
