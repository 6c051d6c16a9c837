/*
 * Sends a Umeng event, splitting at the last full-width colon: "a：b：c" sends event id "c" with
 * label "a：b", and a string without a colon is sent whole as the event id.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Umeng events of the shop, written "label：eventId" (full-width colon).
 */
public class UmentUtils {

    public static void onEvent(Context context, String labelAndEventId) {
        int split = labelAndEventId.lastIndexOf('：');
        if (split < 0) {
            MobclickAgent.onEvent(context, labelAndEventId);
        } else {
            MobclickAgent.onEvent(context, labelAndEventId.substring(split + 1), labelAndEventId.substring(0, split));
        }
    }
}
