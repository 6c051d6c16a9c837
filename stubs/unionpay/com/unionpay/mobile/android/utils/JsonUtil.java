// Stand-in for the UnionPay SDK's JsonUtil (no registry serves it).
package com.unionpay.mobile.android.utils;

import org.json.JSONObject;

public final class JsonUtil {

    /** The string under key, or "" when the object or the key is missing. */
    public static String getString(JSONObject object, String key) {
        if (object == null) {
            return "";
        }
        return object.optString(key, "");
    }
}
