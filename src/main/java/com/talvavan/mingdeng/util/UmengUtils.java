/*
 * Sends Umeng events.
 */
package com.talvavan.mingdeng.util;

import android.content.Context;

import oms.mmc.tools.Umeng;

/**
 * Umeng events of the lamp pages, written "label：eventId" (full-width colon).
 */
public class UmengUtils {

    public static void onEvent(Context context, String labelAndEventId) {
        // Splits at the final full-width colon: "a：b：c" sends event c with label "a：b"; without a
        // colon the whole string is the event id.
        int split = labelAndEventId.lastIndexOf('：');
        if (split < 0) {
            Umeng.onEvent(context, labelAndEventId);
        } else {
            Umeng.onEvent(context, labelAndEventId.substring(split + 1), labelAndEventId.substring(0, split));
        }
    }
}
