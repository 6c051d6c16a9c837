/*
 * Gson fills the three fields from the identifier, start and items keys.
 * SmartCompassTipParser.findTipData reads start and items to pick the item whose equal sector
 * contains an angle.
 */
package com.wz.platform.compass.modules.smart.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示规则：从 start 度起按顺时针把一周等分给 items，每格一条提示。
 */
public class SmartCompassTipRule {

    @SerializedName("identifier")
    private String identifier = "";

    /**
     * In degrees. findTipData subtracts it from the angle before wrapping the result into 0 to
     * 360.
     */
    @SerializedName("start")
    private float start;

    @SerializedName("items")
    private List<SmartCompassTipData> items = new ArrayList<>();

    public String getIdentifier() {
        return identifier;
    }

    public float getStart() {
        return start;
    }

    public List<SmartCompassTipData> getItems() {
        return items;
    }
}
