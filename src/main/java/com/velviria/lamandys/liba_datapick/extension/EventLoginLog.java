/*
 * Sends a $login track event whose only attribute, $login_type, is the login type given to the
 * builder.
 */
package com.velviria.lamandys.liba_datapick.extension;

import com.velviria.lamandys.liba_datapick.LogPickController;

import org.json.JSONObject;

/**
 * A login event, with the way the user logged in.
 */
public class EventLoginLog {

    private final String loginType;

    private EventLoginLog(Builder builder) {
        this.loginType = builder.loginType;
    }

    public void send() {
        JSONObject attributes = new JSONObject();
        try {
            // Built fresh on each send; a null or unset type is sent as an empty string.
            attributes.put("$login_type", loginType == null ? "" : loginType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call of send tracks another event.
        LogPickController.getInstance().track("$login", attributes);
    }

    public static class Builder {
        private String loginType;

        public Builder setLoginType(String loginType) {
            // A later call replaces the earlier type.
            this.loginType = loginType;
            return this;
        }

        public EventLoginLog build() {
            return new EventLoginLog(this);
        }
    }
}
