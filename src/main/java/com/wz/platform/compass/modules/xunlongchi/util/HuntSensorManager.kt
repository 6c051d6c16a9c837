/*
 * Overrides the base manager's sensor setup. It fills the sensorManager, accelerometer and
 * magnetic fields from the system sensor service and reports whether both sensors exist.
 */
package com.wz.platform.compass.modules.xunlongchi.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.wz.platform.common.util.BaseCompassSensorManager

/**
 * 寻龙尺的传感器：固定使用加速度与磁场传感器，这样方位之外还能读到磁场强度。
 */
class HuntSensorManager(activity: Activity) : BaseCompassSensorManager(activity) {

    private val host = activity

    override fun initSensors(): Boolean {
        val manager = host.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        accelerometerSensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magneticSensor = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val available = accelerometerSensor != null && magneticSensor != null
        if (!available) {
            // If either sensor is missing, the fields are still assigned, possibly null, the base
            // timeout is scheduled and false is returned.
            scheduleSensorTimeout()
        }
        return available
    }
}
