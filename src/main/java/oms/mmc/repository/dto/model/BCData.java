/*
 * Gson model of one configured item in BCModel.Data.list, read through getters only. The type
 * value picks an image dialog or an ad-list dialog. For the list kind, pageId is the page id that
 * BCDataResp's requests take.
 */
package oms.mmc.repository.dto.model;

/**
 * 后台配置的一项内容(弹框、开屏、悬浮图)
 */
public class BCData {
    private String title;
    private String img;
    /**
     * 弹框类型："0" 图片弹框，"1" 广告列表弹框
     */
    private String type;
    /**
     * 列表弹框的广告页面ID
     */
    private String pageId;
    private String contentType;
    private String content;
    private String trackPoint;
    /**
     * 宽度(dp)
     */
    private int width;
    /**
     * 高度(dp)
     */
    private int height;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getPageId() {
        return pageId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public String getTrackPoint() {
        return trackPoint;
    }

    /**
     * width and height are 0 when the JSON leaves them out, the Java int default.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
