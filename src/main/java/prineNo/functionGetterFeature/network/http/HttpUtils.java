/*
 * Static helpers that send HTTP requests and return text, write a file, or report back through
 * callbacks; most go through one shared OkHttpClient, while uploadFile and the five-argument
 * postTextWithCharset open their own HttpURLConnection. The synchronous OkHttp methods build a
 * Request, execute it on the calling thread, turn any unsuccessful status into an IOException and
 * read the body as text. The asynchronous ones enqueue the call and pass its outcome to
 * StringCallback, TextCallback or DiscardCallback, which wrap a StringResponseListener. The
 * HttpURLConnection methods catch any Exception themselves, log it under errorTag and return
 * whatever text was read, which is empty when the request failed before reading.
 */
package prineNo.functionGetterFeature.network.http;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    /**
     * Tag given to AppLogger.error by both HttpURLConnection methods when a request or a close
     * fails; it is decoded once, when the class loads.
     */
    private static final String errorTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98);
    /**
     * Charset name used to rebuild response text in postText and getText and sent as a request
     * property in uploadFile; an unsupported name makes new String throw
     * UnsupportedEncodingException, which is an IOException.
     */
    private static final String charset = StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{});
    /**
     * One client serves every OkHttp-based method, so all calls share its connection pool and
     * dispatcher; enqueued callbacks run on the dispatcher's threads, not on the caller's.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Fetches url joined to queryParams by a decoded string and streams the body into savePath; it
     * returns true only after the whole copy finishes, and every failure comes out as an exception
     * rather than as false.
     */
    public static boolean downloadFile(String url, String queryParams, String savePath) throws IOException {
        String query = url + StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + queryParams;
        Request request = new Request.Builder()
                .url(query)
                .build();

        try (Response response = client.newCall(request).execute()) {
            // An unsuccessful status throws before the file is opened, so savePath is not touched
            // on HTTP errors.
            if (!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + response);

            // The lowercased content type is checked against two decoded strings, and a match
            // throws instead of writing. String.valueOf turns a missing content type into the text
            // null rather than throwing.
            if (String.valueOf(response.body().contentType()).toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98))
                    || String.valueOf(response.body().contentType()).toLowerCase().contains(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}))
            ) {
                throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98) + query);
            }

            // FileOutputStream creates or truncates savePath; both streams are closed even when a
            // read fails, but the bytes already written stay in the file.
            try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(savePath)) {
                int readLen = 0, bufferLen = 2048;
                byte[] bytes = new byte[bufferLen];
                // Copies in chunks of up to 2048 bytes; for example, a 5000-byte body whose reads
                // each fill the buffer is written as 2048, 2048 and 904 bytes.
                while ((readLen = is.read(bytes, 0, bufferLen)) > 0) {
                    fos.write(bytes, 0, readLen);
                }
            }
        }

        return true;
    }

    /**
     * Returns at once; the GET runs on the client's dispatcher and StringCallback forwards the
     * outcome to responseCallback. A malformed url fails here, with IllegalArgumentException from
     * the builder.
     */
    public static void getAsync(String url, StringResponseListener responseCallback) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new StringCallback(responseCallback));
    }

    /**
     * Sends each map entry as a form field and posts the form asynchronously, routing the outcome
     * through TextCallback rather than StringCallback.
     */
    public static void postAsync(String url, Map<String,String> params, StringResponseListener responseCallback) throws IOException {
        FormBody.Builder builder = new FormBody.Builder( );

        // Fields are added in the map's own iteration order, so a HashMap gives no fixed order on
        // the wire.
        for(String key : params.keySet( )) {
            builder.add(key, params.get(key));
        }
        FormBody formBody = builder.build( );

        // header() replaces any earlier value of the same name on this builder.
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98))
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new TextCallback(responseCallback));
    }
    /**
     * Runs a request the caller built and returns the open Response; the caller owns it and must
     * close it to release the connection.
     */
    public static Response executeRequest(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    /**
     * Posts toSend under a decoded media type and blocks until the whole response body has been
     * read as text.
     */
    public static String postText(String url, String toSend) throws IOException {
        MediaType mediaType = MediaType.parse(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}));
        RequestBody requestBody = RequestBody.create(mediaType, toSend);
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98))
                .post(requestBody)
                .build();
        Response response = client.newCall(request).execute();
        // The failed response is closed before the throw, because the caller never receives it.
        if (!response.isSuccessful()) { response.close(); throw new IOException(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + response); }
        // OkHttp decodes the body, the text is turned back into bytes with the platform default
        // charset, and those bytes are decoded again with charset; the text comes through
        // unchanged only when both charsets encode it the same way.
        byte[] bytes = response.body().string().getBytes();
        return new String(bytes, charset);
    }

    /**
     * Lets callers supply their own Callback while still using the shared client.
     */
    public static void enqueueCall(Request request, Callback responseCallback) {
        client.newCall(request).enqueue(responseCallback);
    }

    /**
     * Sends file as one multipart part over a new HttpURLConnection and returns the response lines
     * joined with their line breaks dropped; if any Exception occurs, the result is empty or only
     * partly read.
     */
    public static String uploadFile(String urlServer, File file) {
        HttpURLConnection connection;
        DataOutputStream outputStream = null;
        DataInputStream inputStream = null;
        BufferedReader reader = null;

        FileInputStream fileInputStream = null;
        String lineEnd = "\r\n";
        String twoHyphens = StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{});
        String boundary = StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{});
        int bytesRead;
        byte[] buffer;
        // Size of the 8 KiB copy buffer; for example, a 20000-byte file goes out as 8192, 8192 and
        // 3616 bytes when each read fills the buffer.
        int maxBufferSize = 8 * 1024;
        String result, line;
        result = "";

        try {
            URL url = new URL(urlServer);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98));

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // Only connecting is limited to 5000 ms; no read timeout is set here, so reading the
            // response can wait as long as the server takes.
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98), StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}));
            connection.setRequestProperty(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}), charset);
            // The boundary is appended to this property value, and the same string frames the body
            // below, so the two must stay identical.
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}) + boundary);

            outputStream = new DataOutputStream(connection.getOutputStream());

            // Multipart part header for the file, followed by a blank line
            String partHeader = StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + file.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98);
            // The doubled lineEnd leaves a blank line that ends the part headers, so the raw file
            // bytes written next are taken as the part's content.
            outputStream.write((twoHyphens + boundary + lineEnd + partHeader + lineEnd + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98) + lineEnd + lineEnd).getBytes(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{})));

            fileInputStream = new FileInputStream(file);
            inputStream = new DataInputStream(fileInputStream);

            buffer = new byte[maxBufferSize];
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // Writing twoHyphens after the boundary marks this delimiter as the close of the
            // multipart body.
            outputStream.write((lineEnd + twoHyphens + boundary + twoHyphens + lineEnd).getBytes(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}))
            );
            outputStream.flush();
            // getInputStream sends the request and waits for the reply; for an error status it
            // throws, which lands in the catch and leaves result empty.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            while ((line = reader.readLine()) != null) {
                result += line;
            }

            // The joined lines are encoded with the default charset and decoded with a decoded
            // charset name, much as in postText.
            byte[] bytes = result.getBytes();
            result = new String(bytes, StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}));
        } catch (Exception e) {
            System.out.println(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}) + e);
            AppLogger.error(errorTag, e.getMessage( ));
        } finally {
            // The streams are closed in a fixed order inside one try, so if one close throws, the
            // streams after it are not closed.
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
                if (fileInputStream != null) fileInputStream.close();
                if (reader != null) reader.close();
            } catch (IOException exception) {
                AppLogger.error(errorTag, exception.getMessage( ));
            }
        }

        return result;
    }

    /**
     * Blocking counterpart of the three-argument getAsync: it joins url and queryParams, waits for
     * the response and reads the body the same way as postText.
     */
    public static String getText(String url, String queryParams) throws IOException {
        String query = url + StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + queryParams;
        Request request = new Request.Builder()
                .url(query)
                .build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) { response.close(); throw new IOException(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + response); }
        byte[] bytes = response.body().string().getBytes();
        return new String(bytes, charset);
    }

    /**
     * Fires the request asynchronously and hands the result to DiscardCallback, so the caller
     * receives no outcome.
     */
    public static void enqueueDiscard(Request request) {
        client.newCall(request).enqueue(new DiscardCallback( ));
    }
    /**
     * Same as the two-argument getAsync, except that url and queryParams are first joined with a
     * decoded string.
     */
    public static void getAsync(String url, String queryParams, StringResponseListener responseCallback) throws IOException {
        String query = url + StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + queryParams;
        Request request = new Request.Builder()
                .url(query)
                .build();
        client.newCall(request).enqueue(new StringCallback(responseCallback));
    }

    /**
     * Posts a raw text body instead of form fields; the outcome goes through TextCallback, as in
     * the Map overload.
     */
    public static void postAsync(String url, String message, StringResponseListener responseCallback) throws IOException {
        MediaType mediaType = MediaType.parse(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}));
        RequestBody requestBody = RequestBody.create(mediaType, message);

        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98))
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new TextCallback(responseCallback));
    }

    /**
     * Posts message over a new HttpURLConnection, encoding the body and decoding the reply with
     * serverCharset, and returns the reply lines joined without line breaks, or "" if a failure
     * comes before any line is read.
     */
    public static String postTextWithCharset(String urlServer, String message, String serverCharset,
                                             String headerKey, String headerValue
    ) {
        HttpURLConnection connection;
        PrintWriter outputStream = null;
        BufferedReader reader = null;
        String result = "";
        String line;

        try {
            URL url = new URL(urlServer);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98));

            connection.setConnectTimeout(5 * 1000);
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98), StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}));
            connection.setRequestProperty(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}));
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}));

            // headerKey and headerValue are passed as values under decoded property keys, not as a
            // property name of their own; setRequestProperty replaces any earlier value set under
            // the same key.
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), headerKey);
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98), headerValue);

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // An unsupported serverCharset throws here, before message is written, and the method
            // then returns "".
            outputStream = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), serverCharset));
            outputStream.write(message);
            // flush pushes the buffered text to the connection before getInputStream completes the
            // exchange and reads the reply.
            outputStream.flush();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), serverCharset));
            while ((line = reader.readLine()) != null) result += line;
        } catch (Exception e) {
            System.out.println(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}) + e);
            AppLogger.error(errorTag, e.getMessage( ));
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (reader != null) reader.close();
            } catch (IOException exception) {
                AppLogger.error(errorTag, exception.getMessage( ));
            }
        }

        return result;
    }

    /**
     * Blocking GET of url joined to queryParams, whose reply is decoded with serverCharset when
     * one is given.
     */
    public static String getTextWithCharset(String url, String queryParams, String serverCharset) throws IOException {
        String query = url + StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + queryParams;
        Request request = new Request.Builder()
                .url(query)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) { response.close(); throw new IOException(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + response); }
        // A null or empty serverCharset leaves decoding to OkHttp, which uses the charset named in
        // the response's content type and falls back to UTF-8.
        if (serverCharset == null || serverCharset.equals(""))
            return response.body().string();

        // Otherwise the raw bytes are decoded with serverCharset, ignoring any charset the server
        // declared.
        byte[] bytes = response.body().bytes();
        return new String(bytes, serverCharset);
    }

    /**
     * Blocking POST of message as text, with the same two decoding cases as getTextWithCharset
     * depending on whether serverCharset is given.
     */
    public static String postTextWithCharset(String url, String message, String serverCharset) throws IOException {
        MediaType mediaType = MediaType.parse(StringDecoder.decode((byte) -98, new byte[]{}, new byte[]{}));
        RequestBody requestBody = RequestBody.create(mediaType, message);
        Request request = new Request.Builder()
                .url(url)
                .header(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -98))
                .post(requestBody)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) { response.close(); throw new IOException(StringDecoder.decode(new byte[]{}, (byte) -98, new byte[]{}) + response); }
        if (serverCharset == null || serverCharset.equals(""))
            return response.body().string();

        byte[] bytes = response.body().bytes();
        return new String(bytes, serverCharset);
    }
}
