/*
 * Daily flying-star data. getDayGongContent maps a null from JSON back to "", but getDate can
 * still return null.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

/**
 * 玄空飞星：当日入中宫的飞星及当日宫位提示。
 */
public class XuanKongFeiXingBean {

    @SerializedName("date")
    private String date = "";

    @SerializedName("day_gong_content")
    private String dayGongContent = "";

    public String getDate() {
        return date;
    }

    public String getDayGongContent() {
        return dayGongContent == null ? "" : dayGongContent;
    }
}
