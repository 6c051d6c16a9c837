/*
 * One row of the house-record list, mapped by Gson through the SerializedName keys. The record
 * itself travels as a JSON string in house_content. parseRecordModel decodes it with a fresh Gson
 * on each call, so repeated calls give separate objects. It returns null instead of throwing when
 * the text is null, empty or malformed.
 */
package com.wz.platform.compass.modules.house.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 宅主分析档案列表中的一条：house_content 为提交时的 {@link HouseRecordModel} JSON。
 */
public class HouseRecordBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("house_name")
    private String houseName;

    @SerializedName("house_content")
    private String houseContent;

    /**
     * Server's is_pay flag. Primitive, so a missing key reads as false.
     */
    @SerializedName("is_pay")
    private boolean pay;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getHouseName() {
        return houseName;
    }

    public boolean isPay() {
        return pay;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** 档案内容解析为 HouseRecordModel；内容为空或不是合法 JSON 时返回 null */
    public HouseRecordModel parseRecordModel() {
        if (houseContent == null || houseContent.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(houseContent, HouseRecordModel.class);
        } catch (JsonSyntaxException e) {
            // Only syntax errors are turned into null. Other Gson failures, such as
            // JsonIOException, still propagate to the caller.
            return null;
        }
    }
}
