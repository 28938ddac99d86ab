/*
 * Static facade over HttpCore. The synchronous wrappers catch IOException, which covers network
 * failure and non-2xx status, log its message under a fixed tag and return null, so callers must
 * check for null instead of catching. Runtime exceptions such as a malformed URL still propagate.
 * The async wrappers and short overloads pass null headers and a null tag.
 */
package prineNo.endInte.inInstantiated.http;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Callback;

/**
 * Http：门面辅助工具（便捷静态封装）
 *
 * 提供常用 GET/POST 同步与异步调用入口，供各层在合适场景调用。
 * 封装异常为 null 返回并记录日志；不负责具体 HTTP 实现细节。
 */
public class HttpHelper {

    private static final String logTag = StringDecoder.decode((byte) -125,
            new byte[]{}, new byte[]{});

    public static void cancelByTag(String tag) {
        HttpCore.cancelByTag(tag);
    }

    public static void getAsync(String url, Callback callback) {
        // With a null tag this call cannot be cancelled through cancelByTag.
        HttpCore.getAsync(url, null, null, callback);
    }

    /**
     * Returns the body text on success, or null after logging on any IOException.
     */
    public static String getString(String url, Map<String, String> headers, String tag) {
        try {
            return HttpCore.getString(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static String postString(String url, Map<String, String> headers, Map<String, String> form, String tag) {
        try {
            return HttpCore.postString(url, headers, form, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static void postAsync(String url, String body, Callback callback) {
        // Sends the string as a raw request body, not as a form.
        HttpCore.postAsync(url, null, body, null, callback);
    }

    /**
     * postBody sends a raw string body; postString sends a form map.
     */
    public static String postBody(String url, Map<String, String> headers, String body, String tag) {
        try {
            return HttpCore.postString(url, headers, body, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * On success the caller owns the stream and must close it to release the connection; null
     * means the request failed.
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag) {
        try {
            return HttpCore.getStream(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    public static String getString(String url) {
        return getString(url, null, null);
    }

    public static String postString(String url, Map<String, String> form) {
        return postString(url, null, form, null);
    }

    public static String postBody(String url, String body) {
        return postBody(url, null, body, null);
    }

    public static InputStream getStream(String url) {
        return getStream(url, null, null);
    }

    /**
     * 异步表单 POST（不带头部）
     */
    public static void postFormAsync(String url, Map<String, String> form, Callback callback) {
        // Form values that are null are sent as empty strings by HttpCore; the callback runs off
        // the caller's thread.
        HttpCore.postFormAsync(url, null, form, null, callback);
    }
}
