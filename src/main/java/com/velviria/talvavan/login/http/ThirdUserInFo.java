/*
 * Plain Serializable holder for what a third-party sign-in produced, filled through setters and
 * read through getters; being Serializable, it can be put into an Intent extra or a Bundle. Unlike
 * the account-server profile, gender is kept here as a String as the platform gives it. Nothing is
 * checked when a field is set, so any field stays null, or platform 0, until it is set.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * What a third-party sign-in returned: platform (4 Facebook, 5 Google), the platform's open id
 * and token, and the public profile.
 */
public class ThirdUserInFo implements Serializable {
    /**
     * Platform code; besides the values in the class comment, any int is accepted.
     */
    private int platform;
    private String openid;
    private String token;
    private String nickName;
    private String avatar;
    private String gender;
    private String email;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
