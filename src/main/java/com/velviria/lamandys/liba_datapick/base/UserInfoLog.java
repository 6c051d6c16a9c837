/*
 * Collects profile fields into a JSON object through the Builder and uploads them with
 * LogPickController. It goes out as an info-update when built with LogType.INFOUPDATE and as an
 * info log otherwise. The built log holds the same JSON object as its builder, so setters called
 * after build still change what upload sends.
 */
package com.velviria.lamandys.liba_datapick.base;

import com.velviria.lamandys.liba_datapick.LogPickController;
import com.velviria.lamandys.liba_datapick.enums.LogType;

import org.json.JSONObject;

/**
 * The user's profile, sent as an info log (core profile) or an info-update log.
 */
public class UserInfoLog {

    private final LogType logType;
    private final JSONObject attributes;

    private UserInfoLog(Builder builder) {
        this.logType = builder.logType;
        this.attributes = builder.attributes;
    }

    public void upload() {
        // Any type other than INFOUPDATE, including TRACK and INFOLINK, goes out as a plain info
        // log.
        if (logType == LogType.INFOUPDATE) {
            LogPickController.getInstance().infoUpdate(attributes);
        } else {
            LogPickController.getInstance().info(attributes);
        }
    }

    public static class Builder {
        private final LogType logType;
        /**
         * Keys use a $ prefix; setting the same field twice keeps the last value.
         */
        private final JSONObject attributes = new JSONObject();

        /**
         * The type only decides the upload route in upload; it isn't added to the attributes.
         */
        public Builder(LogType logType) {
            this.logType = logType;
        }

        /**
         * Every setter goes through here, so a null value is stored as an empty string and its key
         * is still sent. A failed put is only logged, and the builder is returned either way.
         */
        private Builder put(String key, String value) {
            try {
                attributes.put(key, value == null ? "" : value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setUserId(String userId) {
            return put("$app_userid", userId);
        }

        public Builder setEventType(String eventType) {
            return put("$event_type", eventType);
        }

        public Builder setNickName(String nickName) {
            return put("$nick_name", nickName);
        }

        public Builder setPhone(String phone) {
            return put("$phone", phone);
        }

        public Builder setEmail(String email) {
            return put("$email", email);
        }

        public Builder setBirthday(String birthday) {
            return put("$birthday", birthday);
        }

        public Builder setGender(String gender) {
            return put("$gender", gender);
        }

        public Builder setPushToken(String pushToken) {
            return put("$push_token", pushToken);
        }

        public Builder setContactPhone(String contactPhone) {
            return put("$contact_phone", contactPhone);
        }

        public Builder setRemark1(String remark) {
            return put("$remark1", remark);
        }

        public Builder setRemark2(String remark) {
            return put("$remark2", remark);
        }

        public Builder setRemark3(String remark) {
            return put("$remark3", remark);
        }

        public UserInfoLog build() {
            return new UserInfoLog(this);
        }
    }
}
