/*
 * Plain Gson mapping of the type and expired_at JSON keys onto two fields, exposed through getters
 * only.
 */
package com.wz.platform.compass.modules.smart.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 订阅状态：订阅类型与到期时间（秒，0 为未订阅）。
 */
public class SubscribeResultBean {

    @SerializedName("type")
    private String type = "";

    @SerializedName("expired_at")
    private long expiredAt;

    public String getType() {
        return type;
    }

    public long getExpiredAt() {
        return expiredAt;
    }
}
