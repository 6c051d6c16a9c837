/*
 * Gson-mapped ring rule whose fields start as an empty string or an empty list, so a missing key
 * leaves "" or [] instead of null. start has no initializer and stays 0 when absent.
 */
package com.wz.platform.compass.modules.smart.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 罗盘的一层盘面规则：从 start 度起按顺时针把一周等分给 items。
 */
public class SmartCompassRule {

    @SerializedName("identifier")
    private String identifier = "";

    @SerializedName("title")
    private String title = "";

    /** 第一格的起始角度 */
    @SerializedName("start")
    private float start;

    @SerializedName("items")
    private List<String> items = new ArrayList<>();

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public float getStart() {
        return start;
    }

    public List<String> getItems() {
        return items;
    }
}
