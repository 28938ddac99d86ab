/*
 * Mutable holder for one share's subject, content, image path, url and title, with a getter and a
 * setter for each and a one-line text form.
 */
package prineNo.endInte.inInstantiated.shareInfo;

import decoding.StringDecoder;

/**
 * 分享信息模型
 *
 */
public class ShareInfo {
    private String subject;    // 分享标题
    private String content;    // 分享内容
    private String imagePath;  // 图片路径
    private String url;        // 分享链接
    /**
     * title and subject are separate fields, so setting one leaves the other unchanged.
     */
    private String title;      // 标题

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        // Joins title, content, imagePath and url, each followed by a quote, between decoded
        // labels. subject is not included, and null fields print as null.
        return StringDecoder.decode(new byte[]{}, (byte) -50, new byte[]{}) +
                title + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -50) +
                content + "'" +
                StringDecoder.decode((byte) -50, new byte[]{}, new byte[]{}) +
                imagePath + "'" +
                StringDecoder.decode((byte) -50, new byte[]{}, new byte[]{}) +
                url + "'}";
    }

    public String getUrl() {
        return this.url;
    }
}
