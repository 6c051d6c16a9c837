/*
 * Holds a compass tag and its description text, read by Gson. Both are empty strings when the JSON
 * omits the key.
 */
package com.wz.platform.compass.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 一款高清罗盘的介绍（按 tag 查询）。
 */
public class CompassIntroduceBean {

    @SerializedName("tag")
    private String tag = "";

    @SerializedName("desc")
    private String desc = "";

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }
}
