package com.velviria.talvavan.login.http;

import com.google.gson.annotations.SerializedName;

/**
 * Login token as the account server sends it. expireTime is the lifetime in seconds, loginTime
 * the moment it was issued in milliseconds.
 */
public class TokenModel {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expire_time")
    private long expireTime;
    @SerializedName("login_time")
    private long loginTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
