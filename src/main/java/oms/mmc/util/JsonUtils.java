/*
 * Parses JSON object text into a JSONObject and never returns null. toJsonObject is another name
 * for parseObject.
 */
package oms.mmc.util;

import org.json.JSONObject;

/**
 * JSON 解析：无法解析的文本得到空对象。
 */
public class JsonUtils {

    public static JSONObject parseObject(String json) {
        if (json == null) return new JSONObject();
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            // The failure is logged, and callers then see missing keys rather than an exception.
            L.e("JsonUtils", "parse failed: " + e.getMessage());
            return new JSONObject();
        }
    }

    public static JSONObject toJsonObject(String json) {
        return parseObject(json);
    }
}
