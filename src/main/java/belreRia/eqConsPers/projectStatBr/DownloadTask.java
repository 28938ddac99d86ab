/*
 * Prepares and starts one HTTP download for a task id. It parses the host from the URL and derives
 * a temporary file beside the target path. Bytes already in that file are either kept for
 * resumption or truncated, depending on whether the host's domain is flagged true in
 * textInitialize.resumableDomains. It then builds an OkHttp request with the given header pairs,
 * records the call in the downloader's calls map under the task id, and enqueues it with a
 * FileDownloadCallback. If preparation fails, no call is made, an error task is posted to the host
 * and the downloader's slot is released.
 */
package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import okhttp3.Call;
import okhttp3.Request;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

class DownloadTask implements Runnable {

     final String path;

     final String targetUrl;

     final textInitialize downloader;

     final String[] headers;

     final int taskId;

     String host;

     String domain;

     File tempFile;

     File finalFile;

     long existingLength;

     DownloadTask(String path, String url, textInitialize downloader,
                                      String[] headers, int id) {
        this.path = path;
        this.targetUrl = url;
        this.downloader = downloader;
        this.headers = headers;
        this.taskId = id;
        host = null;
        domain = null;
        tempFile = null;
        finalFile = null;
        existingLength = 0L;
    }

    @Override
    public void run() {
        Request.Builder requestBuilder;
        Request request;
        Call call = null;
        // An empty path counts as already prepared, so all file setup is skipped and the request
        // is sent with no resume offset.
        boolean prepared = path.length() == 0;
        if (!prepared) {
            boolean hostParsed = true;
            try {
                URI uri = new URI(targetUrl);
                host = uri.getHost();
            } catch (URISyntaxException e) {
                AppLogger.error(textInitialize.logTag, e.getMessage());
                // A malformed URL, or a null one raising NullPointerException, leaves hostParsed
                // false, so no request is built.
                hostParsed = false;
            } catch (NullPointerException e) {
                AppLogger.error(textInitialize.logTag, e.getMessage());
                hostParsed = false;
            }
            if (hostParsed) {
                tempFile = new File(this.path + this.downloader.tempFileSuffix);
                if (!tempFile.isDirectory()) {
                    File parent = tempFile.getParentFile();
                    if (parent.isDirectory() || parent.mkdirs()) {
                        finalFile = new File(this.path);
                        if (!finalFile.isDirectory()) {
                            long length = tempFile.length();
                            // Hosts beginning with the decoded prefix lose their first four
                            // characters before the resumableDomains lookup.
                            domain = host.startsWith(StringDecoder.unmask(new byte[]{}, (byte) 74, new byte[]{})) ?
                                    this.host.substring(4) : this.host;
                            if (length > 0L) {
                                // resume from the bytes already on disk, else start the file over
                                if (textInitialize.resumableDomains.containsKey(domain)
                                        && (Boolean) textInitialize.resumableDomains.get(domain)) {
                                    existingLength = length;
                                } else {
                                    try {
                                        // Opening a new PrintWriter and printing nothing truncates
                                        // the temporary file to zero length, so the download
                                        // starts over; a failure to open is ignored.
                                        PrintWriter writer = new PrintWriter(tempFile);
                                        writer.print("");
                                        writer.close();
                                    } catch (FileNotFoundException e) {

                                    }
                                }
                            }
                            prepared = true;
                        }
                    }
                }
            }
        }

        if (prepared) {
            requestBuilder = (new Request.Builder()).url(targetUrl);

            // Headers are flat name/value pairs; with an odd length the last element is dropped by
            // the integer division.
            for (int i = 0; i < headers.length / 2; ++i) {
                requestBuilder.addHeader(headers[2 * i], headers[2 * i + 1]);
            }

            // Only when bytes were kept on disk is an extra header added, whose value places
            // existingLength between two decoded strings.
            if (existingLength > 0L) {
                requestBuilder.addHeader(StringDecoder.unmask(new byte[]{}, (byte) 74, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 74) + this.existingLength +
                                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 74));
            }

            request = requestBuilder.build();
            call = downloader.client.newCall(request);
            downloader.calls.put(this.taskId, call);
            call.enqueue(new FileDownloadCallback(this));
        }

        // Reached when the host could not be parsed or a directory check failed; the slot is
        // released here because no call was enqueued.
        if (call == null) {
            String error = StringDecoder.unmask(new byte[]{}, (byte) 74,
                    new byte[]{}) + targetUrl;
            dataArrCombo.runOnHost(new DownloadErrorTask(this, error));
            downloader.releaseSlot();
        }

    }

}
