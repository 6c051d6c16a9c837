/*
 * Builds a one-field JSON object holding the user id and uploads it through LogPickController's
 * infoLink.
 */
package com.velviria.lamandys.liba_datapick.base;

import com.velviria.lamandys.liba_datapick.LogPickController;

import org.json.JSONObject;

/**
 * Links this device to a logged-in user id.
 */
public class UserLinkLog {

    private final JSONObject attributes;

    private UserLinkLog(Builder builder) {
        // Shares the builder's JSON object, so later builder calls change this log too.
        this.attributes = builder.attributes;
    }

    public void upload() {
        LogPickController.getInstance().infoLink(attributes);
    }

    public static class Builder {
        private final JSONObject attributes = new JSONObject();

        public Builder setUserId(String userId) {
            try {
                // A null id is sent as an empty string; calling setUserId again replaces it.
                attributes.put("$app_userid", userId == null ? "" : userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        public UserLinkLog build() {
            return new UserLinkLog(this);
        }
    }
}
