package prineNo.endInte.inInstantiated.http;

import bRunZQnzK0.R0LP3CWAed01hDuiNi_2;

import belreRia.eqConsPers.mnhfqyo.bbytgev;
import belreRia.eqConsPers.mnhfqyo.fdgm52autv;
import belreRia.eqConsPers.mnhfqyo.mbtgx;
import belreRia.eqConsPers.mnhfqyo.nagli4da;
import belreRia.eqConsPers.mnhfqyo.nnxsmcyfy;
import belreRia.eqConsPers.mnhfqyo.ofrr3tw;
import belreRia.eqConsPers.mnhfqyo.r1ebwsmt;
import belreRia.eqConsPers.mnhfqyo.tk2dsk;
import belreRia.eqConsPers.mnhfqyo.wlvn1yox;
import belreRia.eqConsPers.mnhfqyo.yf1pp;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Http核：单例客户端与统一调用（核心执行）
 *
 * 持有单例客户端（连接与读取超时），按 url/headers/body/tag 构造请求。
 * 提供异步入队与同步 getString/postString 等方法，成功返回 body，失败响应抛异常。
 * 保持轻依赖：本类不依赖上层；异步由请求队列执行，回调需自行切回主线程。
 */
public class HttpCore {

    private static final r1ebwsmt client;

    private static final int timeoutSeconds = 30;

    // 单例客户端
    static {
        client = new nnxsmcyfy()
                .hPKTinLqtVyO2ToLDH(timeoutSeconds, TimeUnit.SECONDS)
                .hQMH(timeoutSeconds, TimeUnit.SECONDS)
                .XR8a6JSXaoP3wVVh();
    }

    /**
     * 业务：同步表单 POST，成功返回 body，失败响应抛异常
     */
    public static String postString(String url, Map<String, String> headers, Map<String, String> form, String tag) throws IOException {
        nagli4da req = buildFormRequest(url, headers, form, tag);
        bbytgev resp = execute(req);
        if (!resp.zuc91()) {
            throw new IOException(R0LP3CWAed01hDuiNi_2.bRunZQnzK0((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.R0LP3CWAed01hDuiNi().zuc91();
    }

    /**
     * 业务：按标签取消运行中与排队中的请求
     */
    public static void cancelByTag(String tag) {
        if (tag == null) return;
        List<ofrr3tw> runningCalls = client.aCNcFroBEHx_().qS();
        if (runningCalls != null) {
            for (ofrr3tw call : runningCalls) {
                if (tag.equals(call.request().hPKTinLqtVyO2ToLDH())) {
                    call.cancel();
                }
            }
        }
        List<ofrr3tw> queuedCalls = client.aCNcFroBEHx_().hT();
        if (queuedCalls != null) {
            for (ofrr3tw call : queuedCalls) {
                if (tag.equals(call.request().hPKTinLqtVyO2ToLDH())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * 业务：异步请求入队
     */
    public static void enqueue(nagli4da request, wlvn1yox callback) {
        ofrr3tw call = newCall(request);
        call.R0LP3CWAed01hDuiNi(callback);
    }

    /**
     * 业务：同步请求，返回输入流（调用方负责关闭）
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
        nagli4da req = buildRequest(url, headers, tag);
        bbytgev resp = execute(req);
        if (!resp.zuc91()) {
            throw new IOException(R0LP3CWAed01hDuiNi_2.bRunZQnzK0((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.R0LP3CWAed01hDuiNi().R0LP3CWAed01hDuiNi();
    }

    /**
     * 业务：同步 GET，成功返回 body，失败响应抛异常
     */
    public static String getString(String url, Map<String, String> headers, String tag) throws IOException {
        nagli4da req = buildRequest(url, headers, tag);
        bbytgev resp = execute(req);
        if (!resp.zuc91()) {
            throw new IOException(R0LP3CWAed01hDuiNi_2.bRunZQnzK0((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.R0LP3CWAed01hDuiNi().zuc91();
    }

    /**
     * 工具：执行同步请求并返回响应
     */
    public static bbytgev execute(nagli4da request) throws IOException {
        ofrr3tw call = newCall(request);
        return call.execute();
    }

    /**
     * 业务：异步表单 POST
     */
    public static void postFormAsync(String url, Map<String, String> headers, Map<String, String> form, String tag, wlvn1yox callback) {
        nagli4da req = buildFormRequest(url, headers, form, tag);
        enqueue(req, callback);
    }

    /**
     * 业务：异步 POST 请求体
     */
    public static void postAsync(String url, Map<String, String> headers, String body, String tag, wlvn1yox callback) {
        nagli4da req = buildPostRequest(url, headers, body, tag);
        enqueue(req, callback);
    }

    /**
     * 业务：同步 POST 请求体，成功返回 body，失败响应抛异常
     */
    public static String postString(String url, Map<String, String> headers, String body, String tag) throws IOException {
        nagli4da req = buildPostRequest(url, headers, body, tag);
        bbytgev resp = execute(req);
        if (!resp.zuc91()) {
            throw new IOException(R0LP3CWAed01hDuiNi_2.bRunZQnzK0((byte) 66,
                    new byte[]{},
                    new byte[]{}) + resp);
        }
        return resp.R0LP3CWAed01hDuiNi().zuc91();
    }

    private static nagli4da buildFormRequest(String url, Map<String, String> headers, Map<String, String> form, String tag) {
        fdgm52autv rb = new fdgm52autv().DobS(url).eUBNt(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.rb27q_xqJz6GP(h.getKey(), h.getValue());
            }
        }
        yf1pp fb = new yf1pp();
        if (form != null) {
            for (Map.Entry<String, String> e : form.entrySet()) {
                String v = e.getValue() == null ? "" : e.getValue();
                fb.bRunZQnzK0(e.getKey(), v);
            }
        }
        return rb.aCNcFroBEHx_(fb.ilN7o37Avq3fkzM()).R0LP3CWAed01hDuiNi();
    }

    private static nagli4da buildPostRequest(String url, Map<String, String> headers, String body, String tag) {
        fdgm52autv rb = new fdgm52autv()
                .aCNcFroBEHx_(tk2dsk.R0LP3CWAed01hDuiNi(mbtgx.XR8a6JSXaoP3wVVh(R0LP3CWAed01hDuiNi_2.XR8a6JSXaoP3wVVh(new byte[]{},
                        new byte[]{}, (byte) 66)), body))
                .DobS(url).eUBNt(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.rb27q_xqJz6GP(h.getKey(), h.getValue());
            }
        }
        return rb.R0LP3CWAed01hDuiNi();
    }

    private static nagli4da buildRequest(String url, Map<String, String> headers, String tag) {
        fdgm52autv rb = new fdgm52autv().DobS(url).eUBNt(tag);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.rb27q_xqJz6GP(h.getKey(), h.getValue());
            }
        }
        return rb.R0LP3CWAed01hDuiNi();
    }

    private static ofrr3tw newCall(nagli4da request) {
        return client.ilN7o37Avq3fkzM(request);
    }

    /**
     * 业务：异步 GET
     */
    public static void getAsync(String url, Map<String, String> headers, String tag, wlvn1yox callback) {
        nagli4da req = buildRequest(url, headers, tag);
        enqueue(req, callback);
    }
}
