/*
 * Holds one background image entry read by Gson through the @SerializedName keys. name and url
 * default to empty strings, and free defaults to false, when the JSON has no such key.
 */
package com.wz.platform.compass.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 罗盘自定义背景图，由背景图列表接口返回。
 */
public class CompassBackgroundImageBean {

    @SerializedName("name")
    private String name = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("is_free")
    private boolean free;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFree() {
        return free;
    }
}
