/*
 * Wraps one shared OkHttpClient with 30-second connect and read timeouts and exposes static
 * helpers that build a request, then either run it or enqueue it. Every builder sets the URL and
 * the given tag, and copies each header with header(), which replaces earlier values of the same
 * name. The tag is what cancelByTag later matches. Synchronous methods go through execute and turn
 * a non-2xx response into an IOException after closing it. Async methods go through enqueue, so
 * their Callback runs on OkHttp's background threads, not the caller's.
 */
package prineNo.endInte.inInstantiated.http;

import decoding.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Http核：单例客户端与统一调用（核心执行）
 *
 * 持有单例客户端（连接与读取超时），按 url/headers/body/tag 构造请求。
 * 提供异步入队与同步 getString/postString 等方法，成功返回 body，失败响应抛异常。
 * 保持轻依赖：本类不依赖上层；异步由请求队列执行，回调需自行切回主线程。
 */
public class HttpCore {

    private static final OkHttpClient client;

    private static final int timeoutSeconds = 30;

    // 单例客户端
    static {
        // Built once when the class loads; every call shares this client's dispatcher and
        // connection pool.
        client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 业务：同步表单 POST，成功返回 body，失败响应抛异常
     */
    public static String postString(String url, Map<String, String> headers, Map<String, String> form, String tag) throws IOException {
        // Form variant: the map becomes a form-encoded body; the overload below sends a raw string
        // body.
        Request req = buildFormRequest(url, headers, form, tag);
        Response resp = execute(req);
        if (!resp.isSuccessful()) {
            // The response is closed before throwing so its connection is released; the message
            // appends resp.toString(), which carries the status code and URL.
            resp.close();
            throw new IOException(StringDecoder.decode((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        // string() reads the whole body into memory and closes the response.
        return resp.body().string();
    }

    /**
     * 业务：按标签取消运行中与排队中的请求
     */
    public static void cancelByTag(String tag) {
        // A null tag matches nothing, so it returns at once.
        if (tag == null) return;
        // Both lists are scanned because a call may still be waiting in the dispatcher queue or
        // already running.
        List<Call> runningCalls = client.dispatcher().runningCalls();
        if (runningCalls != null) {
            for (Call call : runningCalls) {
                // Matching uses tag.equals, so only calls whose tag equals this string are
                // cancelled.
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        List<Call> queuedCalls = client.dispatcher().queuedCalls();
        if (queuedCalls != null) {
            for (Call call : queuedCalls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * 业务：异步请求入队
     */
    public static void enqueue(Request request, Callback callback) {
        // Async path: the call runs on the dispatcher and the result goes to the callback, not to
        // the caller.
        Call call = newCall(request);
        call.enqueue(callback);
    }

    /**
     * 业务：同步请求，返回输入流（调用方负责关闭）
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
        Request req = buildRequest(url, headers, tag);
        Response resp = execute(req);
        if (!resp.isSuccessful()) {
            resp.close();
            throw new IOException(StringDecoder.decode((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        // The response is left open here; closing the returned stream is what releases it.
        return resp.body().byteStream();
    }

    /**
     * 业务：同步 GET，成功返回 body，失败响应抛异常
     */
    public static String getString(String url, Map<String, String> headers, String tag) throws IOException {
        Request req = buildRequest(url, headers, tag);
        Response resp = execute(req);
        if (!resp.isSuccessful()) {
            resp.close();
            throw new IOException(StringDecoder.decode((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.body().string();
    }

    /**
     * 工具：执行同步请求并返回响应
     */
    public static Response execute(Request request) throws IOException {
        Call call = newCall(request);
        // Blocks the calling thread until headers arrive or the timeouts expire; the caller must
        // close the returned Response.
        return call.execute();
    }

    /**
     * 业务：异步表单 POST
     */
    public static void postFormAsync(String url, Map<String, String> headers, Map<String, String> form, String tag, Callback callback) {
        Request req = buildFormRequest(url, headers, form, tag);
        enqueue(req, callback);
    }

    /**
     * 业务：异步 POST 请求体
     */
    public static void postAsync(String url, Map<String, String> headers, String body, String tag, Callback callback) {
        Request req = buildPostRequest(url, headers, body, tag);
        enqueue(req, callback);
    }

    /**
     * 业务：同步 POST 请求体，成功返回 body，失败响应抛异常
     */
    public static String postString(String url, Map<String, String> headers, String body, String tag) throws IOException {
        Request req = buildPostRequest(url, headers, body, tag);
        Response resp = execute(req);
        if (!resp.isSuccessful()) {
            resp.close();
            throw new IOException(StringDecoder.decode((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.body().string();
    }

    private static Request buildFormRequest(String url, Map<String, String> headers, Map<String, String> form, String tag) {
        Request.Builder rb = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
        }
        FormBody.Builder fb = new FormBody.Builder();
        if (form != null) {
            for (Map.Entry<String, String> e : form.entrySet()) {
                // Null form values become empty strings so every key is still sent.
                String v = e.getValue() == null ? "" : e.getValue();
                fb.add(e.getKey(), v);
            }
        }
        return rb.post(fb.build()).build();
    }

    private static Request buildPostRequest(String url, Map<String, String> headers, String body, String tag) {
        // The body is set before the URL and tag; order does not matter to the builder, only
        // build() requires a URL.
        Request.Builder rb = new Request.Builder()
                .post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) 66)), body))
                .url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
        }
        return rb.build();
    }

    private static Request buildRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder rb = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
        }
        return rb.build();
    }

    private static Call newCall(Request request) {
        // Every request goes through the single client, which is why cancelByTag can find any call
        // made here.
        return client.newCall(request);
    }

    /**
     * 业务：异步 GET
     */
    public static void getAsync(String url, Map<String, String> headers, String tag, Callback callback) {
        // Headers and tag are passed through unchanged; a null tag leaves the request out of reach
        // of cancelByTag.
        Request req = buildRequest(url, headers, tag);
        enqueue(req, callback);
    }
}
