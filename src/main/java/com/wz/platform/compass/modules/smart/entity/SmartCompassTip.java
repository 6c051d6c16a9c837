/*
 * Gson-mapped tip category whose title and rule start as "" and a new SmartCompassTipRule, so a
 * missing key leaves a usable default instead of null.
 */
package com.wz.platform.compass.modules.smart.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 智能读盘的一类提示（如分金）：标题与按角度划分的提示规则。
 */
public class SmartCompassTip {

    @SerializedName("title")
    private String title = "";

    @SerializedName("rule")
    private SmartCompassTipRule rule = new SmartCompassTipRule();

    public String getTitle() {
        return title;
    }

    public SmartCompassTipRule getRule() {
        return rule;
    }
}
