/*
 * Turns a device description into a JSONObject. Callers fill the public fields, and toJson copies
 * each one through putIfNotEmpty, so a text field that was never set leaves no key at all. The int
 * platform is always written, as its decimal string. Any JSONException makes toJson return null
 * rather than a partial object.
 */
package oms.mmc.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceModel {
    public String pluginId;
    public String udid;
    public String deviceId;
    public String umid;
    public String deviceToken;
    public String version;
    public String module;//模块名称
    public String language;//语言
    public String area;//归属地
    public String system;//系统版本
    public int platform;//平台
    public String channel;//渠道
    public String timezone;//时区
    public String netStatus;//网络状态
    public String extra;//额外字段
    public String ipAddress;//ip 地址

    /**
     * TextUtils.isEmpty is true for null and for zero length, so "" is left out just like null. A
     * value made only of spaces is still written.
     */
    private static void putIfNotEmpty(JSONObject jsonObject, String key, String value) throws JSONException {
        if (jsonObject != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            jsonObject.put(key, value);
        }
    }

    /**
     * Keys are lowercase except ipAddress, and a receiver must match them exactly. Platform 0
     * gives "platform":"0". A null device throws NullPointerException out of the method, because
     * only JSONException is caught.
     */
    public static JSONObject toJson(DeviceModel device) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            putIfNotEmpty(jsonObject, "pluginid", device.pluginId);
            putIfNotEmpty(jsonObject, "udid", device.udid);
            putIfNotEmpty(jsonObject, "deviceid", device.deviceId);
            putIfNotEmpty(jsonObject, "umid", device.umid);
            putIfNotEmpty(jsonObject, "devicetoken", device.deviceToken);
            putIfNotEmpty(jsonObject, "version", device.version);
            putIfNotEmpty(jsonObject, "module", device.module);
            putIfNotEmpty(jsonObject, "language", device.language);
            putIfNotEmpty(jsonObject, "area", device.area);
            putIfNotEmpty(jsonObject, "system", device.system);
            putIfNotEmpty(jsonObject, "platform", String.valueOf(device.platform));
            putIfNotEmpty(jsonObject, "channel", device.channel);
            putIfNotEmpty(jsonObject, "timezone", device.timezone);
            putIfNotEmpty(jsonObject, "netstatus", device.netStatus);
            putIfNotEmpty(jsonObject, "extra", device.extra);
            putIfNotEmpty(jsonObject, "ipAddress", device.ipAddress);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }
}
