/*
 * Reports push notification clicks and shows to Umeng analytics. Each report is followed by events
 * labelled with the device brand, model and SDK level, and with whether the push came through the
 * system channel.
 */
package com.velviria.push.core.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import oms.mmc.tools.Umeng;

public class UmengPushStatistics {

    /**友盟统计推送点击*/
    public static void reportClick(Context context, boolean isSystem){
        Umeng.onEvent(context,"base_push_click");
        reportDeviceInfo(context, isSystem);
    }

    /**友盟统计推送消息弹出*/
    public static void reportShow(Context context, boolean isSystem){
        Umeng.onEvent(context,"base_push_show");
        reportDeviceInfo(context, isSystem);
    }

    /**友盟统计用户设备及渠道信息*/
    private static void reportDeviceInfo(Context context, boolean isSystem){
        final String brand = Build.BRAND;                   //品牌
        final String model = Build.MODEL;                   //型号
        // Concatenation turns the int SDK level, e.g. 30, into the label "30", so this string is
        // never empty and its event always fires.
        final String systemTag = "" + Build.VERSION.SDK_INT;//系统版本
        // Brand and model events are skipped when the build value is null or empty, so no event is
        // sent with a blank label.
        if (!TextUtils.isEmpty(brand)){
            // When isSystem is true, all three device events share one event id and differ only by
            // label.
            Umeng.onEventWithLabel(context, isSystem? "sy_" : "base_push_brand", brand);
        }
        if (!TextUtils.isEmpty(model)){
            Umeng.onEventWithLabel(context, isSystem? "sy_" : "base_push_model", model);
        }
        if (!TextUtils.isEmpty(systemTag)){
            Umeng.onEventWithLabel(context, isSystem? "sy_" : "base_push_system", systemTag);
        }
        Umeng.onEventWithLabel(context, "base_push_system_push", isSystem? "系统渠道" : "正常渠道");
    }
}
