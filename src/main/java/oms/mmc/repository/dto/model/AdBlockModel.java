/*
 * Gson model of one ad block inside AdDataModel.data: layout, spacing and the list of
 * AdContentModel items, plus the click fields from AdClickModel. The server fields have getters
 * only. The two Drawable fields are transient, so Gson neither reads nor writes them, and they are
 * filled locally through their setters.
 */
package oms.mmc.repository.dto.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * 广告块：一个广告位的标题、布局类型、间距和其中的广告内容
 */
public class AdBlockModel extends AdClickModel {
    /**
     * 广告块标识
     */
    private String flag;
    private String title;
    /**
     * 布局类型，决定使用哪个 AdBlockViewBinder
     */
    private int layoutType;
    /**
     * 广告块底部间距(dp)
     */
    private int bottom;
    /**
     * 内容之间的间距(dp)
     */
    private int blockVerticalMargin;
    /**
     * 是否启用，缺省为启用
     */
    private boolean enableType = true;
    /**
     * 扩展数据(JSON 文本)
     */
    private String extend;
    /**
     * This list is null when the block JSON has no adList, so it can be null as well as empty.
     */
    private List<AdContentModel> adList;
    /**
     * 本地加载的背景图，不参与序列化
     */
    private transient Drawable drawable;
    /**
     * 本地设置的广告块背景，不参与序列化
     */
    private transient Drawable blockBgDrawable;

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getBottom() {
        return bottom;
    }

    public int getBlockVerticalMargin() {
        return blockVerticalMargin;
    }

    /**
     * The true default holds when the JSON leaves the field out, because Gson builds this class
     * through its no-argument constructor, which runs the field initializer.
     */
    public boolean isEnableType() {
        return enableType;
    }

    public String getExtend() {
        return extend;
    }

    public List<AdContentModel> getAdList() {
        return adList;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The drawable is kept only in memory, so a model parsed again from JSON starts without one.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getBlockBgDrawable() {
        return blockBgDrawable;
    }

    public void setBlockBgDrawable(Drawable blockBgDrawable) {
        this.blockBgDrawable = blockBgDrawable;
    }
}
