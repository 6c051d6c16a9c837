/*
 * Reads the Umeng app key, channel, message secret and push key from manifest meta-data through
 * MMCUtil. preInit and init pass these to UMConfigure; the event methods forward to MobclickAgent.
 * The values are read again on each call rather than kept in fields.
 */
package oms.mmc.tools;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oms.mmc.util.L;
import oms.mmc.util.MMCUtil;

/**
 * 友盟统计封装：读取清单中的友盟配置，事件转给 MobclickAgent。
 */
public class Umeng {
    private static final String KEY_APPKEY = "UMENG_APPKEY";
    private static final String KEY_CHANNEL = "UMENG_CHANNEL";
    private static final String KEY_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET";
    private static final String KEY_PUSH = "UMENG_PUSH_KEY";

    public static String getAppKey(Context context) {
        return MMCUtil.readValue(context, KEY_APPKEY);
    }

    public static String getMessageSecret(Context context) {
        return MMCUtil.readValue(context, KEY_MESSAGE_SECRET);
    }

    public static String getPushKey(Context context) {
        return MMCUtil.readValue(context, KEY_PUSH);
    }

    private static String getChannel(Context context) {
        return MMCUtil.readValue(context, KEY_CHANNEL);
    }

    public static void setDebugMode(boolean debug) {
        UMConfigure.setLogEnabled(debug);
    }

    public static void preInit(Context context) {
        // preInit passes only the app key and channel. init below also gives the phone device type
        // and the message secret.
        UMConfigure.preInit(context, getAppKey(context), getChannel(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context, getAppKey(context), getChannel(context), UMConfigure.DEVICE_TYPE_PHONE,
                getMessageSecret(context));
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * Another name for the three-argument onEvent.
     */
    public static void onEventWithLabel(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    /**
     * Sends an event with its parameters given as a JSON object text.
     */
    public static void onEventWithParams(Context context, String eventId, String params) {
        // Each top-level key of the JSON object becomes a map entry holding its parsed value, and
        // nested objects stay JSONObject or JSONArray. For example, {"a":1,"b":"x"} gives a→1 as
        // an Integer and b→"x".
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(params);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (Exception e) {
            L.e("Umeng", "bad event params: " + params);
            // Text that does not parse as a JSON object still counts: it is logged and sent as the
            // label of a plain event.
            onEvent(context, eventId, params);
            return;
        }
        // Reached only when the whole text parsed, so the map holds every key.
        MobclickAgent.onEventObject(context, eventId, map);
    }
}
