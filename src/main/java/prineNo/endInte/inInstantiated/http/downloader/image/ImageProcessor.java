/*
 * Abstract base whose single method turns an input image path into a result String.
 */
package prineNo.endInte.inInstantiated.http.downloader.image;

/**
 * 图片处理类, 用于压缩图片，但可扩展其它功能
 */
public abstract class ImageProcessor {
    public abstract String compress(String path);
}
