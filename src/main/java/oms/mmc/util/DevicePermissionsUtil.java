/*
 * Asks for READ_PHONE_STATE when it is not yet granted. The answer comes back to the activity's
 * onRequestPermissionsResult with the request code declared here.
 */
package oms.mmc.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 申请设备信息权限（读取设备状态，用于设备标识）。
 */
public class DevicePermissionsUtil {
    private static final int REQUEST_CODE = 0x1101;

    public static void requestPermissions(Activity activity) {
        // A null activity, or one that MMCUtil reports as finished, gets no request.
        if (activity == null || MMCUtil.isActivityFinished(activity)) return;
        String permission = Manifest.permission.READ_PHONE_STATE;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }
}
