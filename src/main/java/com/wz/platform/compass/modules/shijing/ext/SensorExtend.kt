/*
 * Declares orientation and position callbacks, plus a default factory that routes a
 * CompassSensorManager's orientation and position listeners to them and registers the manager on
 * the activity lifecycle.
 */
package com.wz.platform.compass.modules.shijing.ext

import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.util.CompassSensorManager

/**
 * 传感器信息处理接口扩展类
 */
interface SensorExtend {

    // 方向变化回调
    fun onSensorOrientationChanged(azimuth: Float, pitch: Float, roll: Float)

    // 位置变化回调
    fun onSensorPositionChanged(declination: Float, position: DoubleArray?)

    /**
     * 创建传感器管理，需要在实现类中主动调用
     */
    fun createSensorManager(activity: FragmentActivity?): CompassSensorManager? {
        // With a null activity no manager is created and null is returned.
        activity?.let {
            val csm = CompassSensorManager(it)
            csm.addOrientationListener { azimuth, pitch, roll ->
                onSensorOrientationChanged(azimuth, pitch, roll)
            }
            csm.addPositionListener { declination, position ->
                onSensorPositionChanged(declination, position)
            }
            // The manager is added as an observer of the activity lifecycle, so its lifecycle
            // callbacks follow the activity's.
            it.lifecycle.addObserver(csm)
            return csm
        }
        return null
    }
}
