/*
 * Gson model of one item in AdBlockModel's ad list. It adds image, size, a login flag and extend
 * text to the click fields it inherits. The transient json field is a slot that callers fill
 * through setJson with a parsed form of extend; this class never parses extend itself.
 */
package oms.mmc.repository.dto.model;

import oms.mmc.repository.dto.util.JSON;

/**
 * 广告内容：广告块中的一项(图片、标题、尺寸)
 */
public class AdContentModel extends AdClickModel {
    private String title;
    private String img;
    /**
     * 图片宽度(dp)
     */
    private int width;
    /**
     * 图片高度(dp)
     */
    private int height;
    /**
     * 点击前是否需要登录
     */
    private boolean needLogin;
    /**
     * 扩展数据(JSON 文本)
     */
    private String extend;
    /**
     * extend 解析后的缓存，不参与序列化
     */
    private transient JSON json;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    /**
     * 有标题才显示标题
     */
    public boolean showTitle() {
        // A null or empty title both hide it, while a title of only spaces still counts as
        // present.
        return title != null && !title.isEmpty();
    }

    public String getExtend() {
        return extend;
    }

    public JSON getJson() {
        return json;
    }

    public void setJson(JSON json) {
        this.json = json;
    }
}
