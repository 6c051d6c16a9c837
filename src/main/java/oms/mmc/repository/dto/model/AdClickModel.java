/*
 * Base class holding the jump target and tracking fields that AdBlockModel and AdContentModel
 * share. Gson fills them, and callers read them through getters.
 */
package oms.mmc.repository.dto.model;

/**
 * 可点击的广告模型：广告块和广告内容共用的跳转与埋点字段
 */
public class AdClickModel {
    /**
     * 点击埋点
     */
    private String trackPoint;
    /**
     * 跳转类型
     */
    private String contentType;
    /**
     * 跳转内容
     */
    private String content;
    /**
     * 是否可点击，缺省为可点击
     */
    private boolean enableClick = true;

    public String getTrackPoint() {
        return trackPoint;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    /**
     * The value stays true when the JSON omits enableClick, since Gson runs the no-argument
     * constructor for this class.
     */
    public boolean isEnableClick() {
        return enableClick;
    }
}
