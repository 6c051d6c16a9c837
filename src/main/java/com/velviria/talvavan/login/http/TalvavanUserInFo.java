/*
 * Holds the account server's user profile, filled by Gson through the SerializedName keys; because
 * the class has a no-arg constructor, keys missing from the JSON keep their field initial values,
 * so gender stays 2 and married stays 3. Profile fields the user can edit have setters, while
 * identity fields such as user id, account, email, password state, user-center id and vip can only
 * be read. clone makes a field-by-field copy, and every field is a primitive or a String. equals
 * compares all fourteen fields, while hashCode mixes a subset of seven, so equal objects still get
 * equal hashes.
 */
package com.velviria.talvavan.login.http;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The logged-in user's profile as the account server sends it. birthday is in seconds; gender,
 * workStatus and married are the indexes the profile screen shows.
 */
public class TalvavanUserInFo implements Cloneable {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("account")
    private String account;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("birthday")
    private long birthday;
    @SerializedName("timezone")
    private int timezone;
    @SerializedName("gender")
    private int gender = 2;
    @SerializedName("work_status")
    private int workStatus;
    @SerializedName("married")
    private int married = 3;
    @SerializedName("password_state")
    private int passwordState;
    @SerializedName("user_center_id")
    private String userCenterId;
    @SerializedName("vip")
    private boolean vip;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public TalvavanUserInFo clone() throws CloneNotSupportedException {
        return (TalvavanUserInFo) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TalvavanUserInFo)) return false;
        TalvavanUserInFo that = (TalvavanUserInFo) o;
        // The primitive fields are compared first, so most differing objects are rejected before
        // any string comparison; Objects.equals treats two null strings as equal.
        return birthday == that.birthday && timezone == that.timezone && gender == that.gender
                && workStatus == that.workStatus && married == that.married
                && passwordState == that.passwordState && vip == that.vip
                && Objects.equals(userId, that.userId) && Objects.equals(account, that.account)
                && Objects.equals(nickName, that.nickName) && Objects.equals(avatar, that.avatar)
                && Objects.equals(phone, that.phone) && Objects.equals(email, that.email)
                && Objects.equals(userCenterId, that.userCenterId);
    }

    @Override
    public int hashCode() {
        // Uses only seven of the fields compared in equals, so objects that differ only in, say,
        // avatar or vip share a hash, but equal objects always hash alike.
        return Objects.hash(userId, nickName, phone, birthday, gender, workStatus, married);
    }
}
