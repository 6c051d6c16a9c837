/*
 * Mutable holder for a JSONObject, used by AdContentModel as its transient parsed extend. It does
 * no parsing itself.
 */
package oms.mmc.repository.dto.util;

import org.json.JSONObject;

/**
 * 扩展字段解析后的 JSON 缓存
 */
public class JSON {
    private JSONObject jsonObject;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
