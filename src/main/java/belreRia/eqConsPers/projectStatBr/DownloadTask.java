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

     final String basePath;

     final String targetUrl;

     final textInitialize init;

     final String[] params;

     final int taskId;

     String host;

     String key;

     File targetFile;

     File baseDir;

     long existingLength;

     DownloadTask(String basePath, String url, textInitialize downloadMgr,
                                      String[] headers, int reqId) {
        this.basePath = basePath;
        this.targetUrl = url;
        this.init = downloadMgr;
        this.params = headers;
        this.taskId = reqId;
        host = null;
        key = null;
        targetFile = null;
        baseDir = null;
        existingLength = 0L;
    }

    @Override
    public void run() {
        Request.Builder messageProtocol;
        Request message;
        Call socket = null;
        boolean prepared = basePath.length() == 0;
        if (!prepared) {
            boolean hostParsed = true;
            try {
                URI uri = new URI(targetUrl);
                host = uri.getHost();
            } catch (URISyntaxException e) {
                AppLogger.error(textInitialize.endpointKey, e.getMessage());
                hostParsed = false;
            } catch (NullPointerException e) {
                AppLogger.error(textInitialize.endpointKey, e.getMessage());
                hostParsed = false;
            }
            if (hostParsed) {
                targetFile = new File(this.basePath + this.init.url);
                if (!targetFile.isDirectory()) {
                    File parent = targetFile.getParentFile();
                    if (parent.isDirectory() || parent.mkdirs()) {
                        baseDir = new File(this.basePath);
                        if (!baseDir.isDirectory()) {
                            long length = targetFile.length();
                            key = host.startsWith(StringDecoder.unmask(new byte[]{}, (byte) 74, new byte[]{})) ?
                                    this.host.substring(4) : this.host;
                            if (length > 0L) {
                                // resume from the bytes already on disk, else start the file over
                                if (textInitialize.activeKeys.containsKey(key)
                                        && (Boolean) textInitialize.activeKeys.get(key)) {
                                    existingLength = length;
                                } else {
                                    try {
                                        PrintWriter writer = new PrintWriter(targetFile);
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
            messageProtocol = (new Request.Builder()).url(targetUrl);

            for (int i = 0; i < params.length / 2; ++i) {
                messageProtocol.addHeader(params[2 * i], params[2 * i + 1]);
            }

            if (existingLength > 0L) {
                messageProtocol.addHeader(StringDecoder.unmask(new byte[]{}, (byte) 74, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 74) + this.existingLength +
                                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 74));
            }

            message = messageProtocol.build();
            socket = init.client.newCall(message);
            init.callbacks.put(this.taskId, socket);
            socket.enqueue(new FileDownloadCallback(this));
        }

        if (socket == null) {
            String error = StringDecoder.unmask(new byte[]{}, (byte) 74,
                    new byte[]{}) + targetUrl;
            dataArrCombo.runOnHost(new HyperlinkTextTask(this, error));
            init.releaseSlot();
        }

    }

}
