/*
 * Holds one compass entry filled by Gson from the @SerializedName keys and exposed through
 * read-only getters. The strings default to empty and type defaults to "0" when a key is absent,
 * so an omitted key yields no null. The booleans default to false and the colour type defaults to
 * 0.
 */
package com.wz.platform.compass.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 罗盘列表中的一款罗盘（盘面图片及其属性），由罗盘列表接口返回。
 * type "0" 为普通罗盘，"1" 为高清罗盘。
 */
public class CompassBean {

    @SerializedName("img")
    private String img = "";

    @SerializedName("thumbnail")
    private String thumbnail = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("tag")
    private String tag = "";

    /**
     * Kept as a string, so checks must compare it with "0" or "1", not with numbers.
     */
    @SerializedName("type")
    private String type = "0";

    /** 指南针盘面（首页默认使用） */
    @SerializedName("is_zhinanzhen")
    private boolean zhiNanZhen;

    /** 八卦罗盘（可通过好评引导解锁） */
    @SerializedName("is_bagua")
    private boolean baGuaLuoPan;

    /** 线上配置的默认盘 */
    @SerializedName("is_online_default")
    private boolean onlineDefaultPan;

    /** 免费的高清罗盘 */
    @SerializedName("is_hd_free")
    private boolean hdFreeCompass;

    /** 高清罗盘颜色：1 金、2 白、其它 黑 */
    @SerializedName("color_type")
    private int hdCompassColorType;

    /** 是否有详细介绍 */
    @SerializedName("has_introduce")
    private boolean hasDetailIntroduce;

    public String getImg() {
        return img;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public boolean isZhiNanZhen() {
        return zhiNanZhen;
    }

    public boolean isBaGuaLuoPan() {
        return baGuaLuoPan;
    }

    public boolean isOnlineDefaultPan() {
        return onlineDefaultPan;
    }

    public boolean isHdFreeCompass() {
        return hdFreeCompass;
    }

    /**
     * Returns the raw value. The default 0, like any value other than 1 or 2, counts as black
     * under the field's comment.
     */
    public int getHdCompassColorType() {
        return hdCompassColorType;
    }

    public boolean isHasDetailIntroduce() {
        return hasDetailIntroduce;
    }
}
