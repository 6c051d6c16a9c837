// Stand-in for the Umeng push SDK's message (no registry serves it): the fields a push message carries.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";
    public static final String NOTIFICATION_GO_APP = "go_app";

    public String msg_id;
    public String title;
    public String text;
    public String after_open = NOTIFICATION_GO_APP;
    public String custom;
    public Map<String, String> extra = new HashMap<>();
}
