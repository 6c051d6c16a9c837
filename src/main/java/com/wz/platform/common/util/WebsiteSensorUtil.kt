/*
 * Installs a sensor provider on WebsiteSensorHelper. Each startListening call creates a compass
 * sensor manager for that activity and forwards every orientation change to the callback as
 * azimuth, pitch and roll. It also registers the manager as an observer of the activity's
 * lifecycle.
 */
package com.wz.platform.common.util

import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.impl.ISensorManager
import com.wz.platform.base.impl.WebsiteSensorHelper

/**
 * 给网页提供设备方向：网页请求传感器信息时，以罗盘传感器在页面生命周期内回报方位角、俯仰角与横滚角。
 */
object WebsiteSensorUtil {

    @JvmStatic
    fun init() {
        // Each init call replaces the provider set before.
        WebsiteSensorHelper.instance.sensorManager = object : ISensorManager {
            override fun startListening(activity: FragmentActivity, callback: (x: Float, y: Float, z: Float) -> Unit) {
                // A new manager is made per call, so each activity gets its own.
                val manager = BaseCompassSensorManager(activity)
                manager.addOrientationListener(object : BaseCompassSensorManager.OnSensorInfoListener {
                    override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
                        callback(azimuth, pitch, roll)
                    }
                })
                activity.lifecycle.addObserver(manager)
            }
        }
    }
}
