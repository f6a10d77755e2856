package com.beltato.supersdk.model.response;

/**
 * 公告信息; type "1" 立即展示, "2" 在登录时展示
 */
public class NotifyInfo {
    // 是否可以关闭
    private boolean canClose;
    // 公告内容
    private String content;
    // 遮罩
    private int shade;
    // 公告标题
    private String title;
    // 公告类型
    private String type;
    // 内容类型, 2为图片
    private int contentType;
    // 图片地址
    private String imgurl;

    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShade(int shade) {
        this.shade = shade;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Text, not a number: compare it with "1" or "2" as strings.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compare with 2 to tell a picture notice, shown from imgurl, from a text one, shown from
     * content.
     */
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    @Override
    public String toString() {
        // Prints every field, including shade, which is only set here and not read through a
        // getter.
        return "NotifyInfo{canClose=" + canClose + ", content=" + content + ", shade=" + shade
                + ", title=" + title + ", type=" + type + ", contentType=" + contentType
                + ", imgurl=" + imgurl + "}";
    }
}
