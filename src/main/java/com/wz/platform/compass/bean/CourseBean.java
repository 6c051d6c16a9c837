/*
 * Holds one course entry read by Gson: title, description and page url. Each is an empty string
 * when the JSON lacks its key, so the getters then return non-null.
 */
package com.wz.platform.compass.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 罗盘课程的一课：标题、简介与课程页地址。
 */
public class CourseBean {

    @SerializedName("title")
    private String title = "";

    @SerializedName("desc")
    private String desc = "";

    @SerializedName("url")
    private String url = "";

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
