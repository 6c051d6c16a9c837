/*
 * Adds a camera-permission step on top of SensorExtend. createSensorManagerWithPermission builds
 * the manager first. Unless needsCameraPermission is overridden to return false, it then asks for
 * the camera permission through the implementer's launcher, showing an explanatory tip, and calls
 * onPermissionGranted from the launcher's callback.
 */
package com.wz.platform.compass.modules.shijing.ext

import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.util.CompassSensorManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * 实景罗盘传感器信息处理类
 */
interface ShiJingSensorExtend : SensorExtend {

    // 是否需要相机权限
    // 默认需要
    fun needsCameraPermission(): Boolean = true

    // 用于申请权限
    fun getPermissionLauncher(): RequestPermissionLauncher?

    // 已经授权后的业务处理逻辑
    fun onPermissionGranted() {}

    /**
     * 创建传感器管理，如果需要相机权限则申请，需要在实现类中主动调用
     */
    fun createSensorManagerWithPermission(activity: FragmentActivity?): CompassSensorManager? {
        // The manager is created and returned whatever the permission outcome, and is null when
        // the activity is null.
        val csm = createSensorManager(activity);
        if (needsCameraPermission()) {
            // 显示相机权限的提示框，用户同意后回调处理
            getPermissionLauncher()?.launchByTip(
                "android.permission.CAMERA",
                "具体功能：实景功能\n" +
                        "权限：%s权限\n" +
                        "用途：拍摄当前的位置内容，展示出来。"
            ) {
                // If the implementer returns a null launcher, no request is made and this callback
                // never runs.
                onPermissionGranted()
            }
        }
        return csm;
    }
}
