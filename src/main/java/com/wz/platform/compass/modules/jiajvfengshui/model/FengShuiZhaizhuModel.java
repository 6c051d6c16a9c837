/*
 * Gson-shaped holder for a home-fengshui owner. Only calendar_type and time_zone_diff use
 * annotated keys; the rest map by field name. Primitive fields default to 0 when absent, which for
 * gender reads as female.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 家居风水的宅主：生日为 yyyyMMddHHmmss，性别 1 男 0 女，digest 是服务端的记录标识。
 */
public class FengShuiZhaizhuModel implements Serializable {
    private String digest;
    private String name;
    private int gender;
    private String birthday;
    @SerializedName("calendar_type")
    private String calendarType;
    @SerializedName("time_zone_diff")
    private int timeZoneDiff;

    public String getDigest() {
        return digest;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public int getTimeZoneDiff() {
        return timeZoneDiff;
    }
}
