/*
 * Checks that DeviceModel.toJson writes each of the fields set here into a JSONObject under the
 * field's own name.
 */
package oms.mmc.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceModelTest {

    @Test
    public void toJsonWritesPlainKeys() {
        DeviceModel device = new DeviceModel();
        device.udid = "u1";
        device.version = "1.2.0";
        device.language = "zh";
        device.platform = 1;
        device.ipAddress = "10.0.0.2";

        JSONObject json = DeviceModel.toJson(device);

        assertEquals("u1", json.optString("udid"));
        assertEquals("1.2.0", json.optString("version"));
        assertEquals("zh", json.optString("language"));
        // platform is an int, and optString turns the stored 1 into the string "1".
        assertEquals("1", json.optString("platform"));
        assertEquals("10.0.0.2", json.optString("ipAddress"));
    }
}
