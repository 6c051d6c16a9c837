/*
 * Gson-mapped record with read-only getters. Each string field starts empty, so a record missing a
 * JSON key reads as "" rather than null, and degree starts at 0.
 */
package oms.mmc.luck_lijichi.lijichi.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 一条保存的记录（罗盘记录或立极尺记录）：标题、罗盘角度与图片。
 */
public class HistoryRecord {

    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("degree")
    private float degree;

    @SerializedName("img")
    private String img = "";

    /** 保存时间，yyyy-MM-dd HH:mm */
    @SerializedName("created_at")
    private String createdAt = "";

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public float getDegree() {
        return degree;
    }

    public String getImg() {
        return img;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
