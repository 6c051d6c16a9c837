/*
 * Collects named values for one order record in a JSONObject; OrderProvider.saveOrder writes its
 * text under getKey() in the preferences file named after getAppId().
 */
package oms.mmc.order;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One local order record: its key (the time it was made), the app it belongs to and its values.
 */
public class OrderMap {

    private final String key;
    private final String appId;
    private final JSONObject values = new JSONObject();

    private OrderMap(String key, String appId) {
        this.key = key;
        this.appId = appId;
    }

    public static OrderMap newInstance(String key, String appId) {
        return new OrderMap(key, appId);
    }

    public void putString(String name, String value) {
        put(name, value);
    }

    public void putInt(String name, int value) {
        put(name, value);
    }

    /**
     * A JSONException is printed and swallowed, so that value is just missing; on Android a null
     * value removes the name instead of storing it.
     */
    private void put(String name, Object value) {
        try {
            values.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    String getKey() {
        return key;
    }

    String getAppId() {
        return appId;
    }

    JSONObject getValues() {
        return values;
    }
}
