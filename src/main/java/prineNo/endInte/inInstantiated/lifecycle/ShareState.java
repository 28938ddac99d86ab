package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 分享状态管理类
 * 负责维护分享过程中的各种状态数据和回调
 */
public class ShareState {
    private static final String logTag = StringDecoder.decode((byte) -14,
            new byte[]{},
            new byte[]{});
    private static String cachedPath = "";     // 缓存文件路径
    private static String shareText = "";      // 分享文本
    private static String subject = "";        // 分享标题
    private static String fileUri = "";        // 文件URI
    private static ResultCallback listener = null; // 分享结果回调
    private static String chooserTitle = StringDecoder.decode(new byte[]{}, (byte) -14,
            new byte[]{}); // 分享选项标题

    /**
     * 设置缓存文件路径
     * @param val 文件路径
     */
    public static void setCachedPath(String val) {
        cachedPath = val;
    }

    /**
     * 通知监听器分享结果
     * @param sharedUrl 分享URL
     * @param state 分享状态
     * @param message 分享消息
     */
    public static void notifyListener(String sharedUrl, Integer state, String message) {
        if (listener != null) listener.onResult(sharedUrl, state, message);
    }

    /**
     * 获取文件URI
     * @return 文件URI字符串
     */
    public static String getFileUri() {
        return fileUri;
    }

    /**
     * 设置分享标题
     * @param val 标题字符串
     */
    public static void setSubject(String val) {
        subject = val;
    }

    /**
     * 获取分享标题
     * @return 标题字符串
     */
    public static String getSubject() {
        return subject;
    }

    /**
     * 获取缓存路径，如果未设置则使用默认路径
     * @return 缓存文件路径
     */
    public static String resolveCachedPath() {
        if (cachedPath == null || cachedPath.isEmpty()) {
            AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, (byte) -14, new byte[]{}));
            return AppInfo.getAppName();
        }
        return cachedPath;
    }

    /**
     * 设置分享文本
     * @param val 分享文本
     */
    public static void setShareText(String val) {
        shareText = val;
    }

    /**
     * 设置监听器
     * @param l 结果回调监听器
     */
    public static void setListener(ResultCallback l) {
        listener = l;
    }

    /**
     * 获取分享文本
     * @return 分享文本
     */
    public static String getShareText() {
        return shareText;
    }

    /**
     * 获取分享选择器标题
     * @return 标题字符串
     */
    public static String getChooserTitle() {
        return chooserTitle;
    }

    /**
     * 设置分享选择器标题
     * @param val 标题字符串
     */
    public static void setChooserTitle(String val) {
        chooserTitle = val;
    }

    /**
     * 设置文件URI
     * @param val URI字符串
     */
    public static void setFileUri(String val) {
        fileUri = val;
    }
}
