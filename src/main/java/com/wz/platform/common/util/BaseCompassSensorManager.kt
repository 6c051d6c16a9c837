/*
 * Turns device sensor events into a compass heading plus pitch and roll, and hands them to
 * registered listeners. As a lifecycle observer, it chooses a sensor source in onCreate and loads
 * the stored declination plus the user offset. The source is a saved choice, else the rotation
 * vector, else the accelerometer with the magnetometer. onResume registers only one source and
 * onPause unregisters it. onSensorChanged routes each event: rotation-vector readings and filtered
 * accelerometer and magnetic readings go through updateOrientation, and legacy orientation events
 * go through handleOrientationEvent. Both paths store azimuth, pitch and roll before notifying
 * listeners, and companion functions persist the declination, offset and sensor choice.
 */
package com.wz.platform.common.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.ToastUtil
import com.lxj.xpopup.impl.BottomListPopupView
import com.wz.platform.base.util.BaseStorageUtil
import kotlin.jvm.JvmStatic
import kotlin.math.sin
import kotlin.math.sqrt
import oms.mmc.actresult.launcher.RequestPermissionLauncher

open class BaseCompassSensorManager(private val activity: Activity) : DefaultLifecycleObserver, SensorEventListener {

    /**
     * Holds the result of initSensors; when it is false, onResume and onPause do nothing.
     */
    private var sensorsAvailable = false

    /**
     * Degrees added to every azimuth. It starts as the stored declination plus the user offset and
     * can be replaced by setDeclination.
     */
    private var declination: Float = 0.0f

    private var pitch = 0.0f
    private var azimuth = 0.0f
    private var roll = 0.0f

    protected var sensorManager: SensorManager? = null

    protected var magneticSensor: Sensor? = null
    protected var rotationVectorSensor: Sensor? = null
        private set
    protected var accelerometerSensor: Sensor? = null
    protected var orientationSensor: Sensor? = null
        private set

    /**
     * Latest rotation-vector reading; while it is null, updateOrientation uses the accelerometer
     * and magnetic arrays instead.
     */
    private var rotationVector: FloatArray? = null

    protected val compassDeclination by lazy { CompassDeclination() }

    /**
     * Low-pass-filtered readings, updated in place by lowPassFilter and fed to
     * SensorManager.getRotationMatrix.
     */
    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)

    /**
     * These arrays are reused on every event rather than allocated per event. getSensorValues may
     * return sensorValueBuffer itself, so the next long event overwrites what it held.
     */
    private val orientationAngles = FloatArray(3)
    private val sensorValueBuffer = FloatArray(4)
    private val rotationMatrix = FloatArray(9)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A value of -1 means no saved choice, so initSensors picks the sensors automatically.
     */
    private var sensorType: Int = -1

    private val orientationListeners = mutableListOf<OnSensorInfoListener>()
    private val positionListeners = mutableListOf<OnSensorPosInfoListener>()
    private val magneticListeners = mutableListOf<OnSensorMagneticInfoListener>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        sensorsAvailable = initSensors()
        val lastDeclination = getLastDeclination()
        // Example: a stored 5.0 and a user offset of 1.5 give 6.5. With nothing stored, only the
        // offset is used.
        declination = if (lastDeclination != null) {
            lastDeclination + getUserOffset()
        } else {
            getUserOffset()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (sensorsAvailable && sensorManager != null) {
            // Only the first available source is registered, in the order orientation, rotation
            // vector, then accelerometer with magnetometer.
            when {
                orientationSensor != null -> {
                    sensorManager?.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME)
                }
                rotationVectorSensor != null -> {
                    sensorManager?.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME)
                }
                accelerometerSensor != null && magneticSensor != null -> {
                    // 没有旋转向量传感器时使用加速度和磁场传感器
                    sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
                    sensorManager?.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
                }
            }
        }
    }

    private fun getSensorValues(event: SensorEvent): FloatArray {
        // Events with more than four values are cut to their first four, copied into the shared
        // buffer, so getRotationMatrixFromVector receives at most four components.
        return if (event.values.size > 4) {
            System.arraycopy(event.values, 0, sensorValueBuffer, 0, 4)
            sensorValueBuffer
        } else {
            event.values
        }
    }

    private fun onSensorTimeout() {
        if (!activity.isFinishing) {
            activity.runOnUiThread { showUnsupportedToast() }
        }
    }

    protected open fun showUnsupportedToast() {
        ToastUtil.showToast(activity, "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。")
    }

    protected fun scheduleSensorTimeout() {
        // The delayed call is posted on the main looper, so onSensorTimeout runs on the UI thread
        // and its runOnUiThread executes the toast at once.
        mainHandler.postDelayed({ onSensorTimeout() }, 1500L)
    }

    /**
     * This always returns false, so automatic selection never uses the legacy orientation sensor.
     */
    private fun useLegacyOrientation(): Boolean = false

    open fun initSensors(): Boolean {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        sensorType = getSavedSensorType()
        // Without a saved type, the rotation vector is preferred. The accelerometer and
        // magnetometer are looked up only when it is absent.
        if (sensorType == -1) {
            if (useLegacyOrientation()) {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            } else {
                rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                if (rotationVectorSensor == null) {
                    accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                }
            }
        } else {
            // 使用指定的传感器
            selectSensorsByType(sensorType)
        }
        // With no usable sensor source, the unsupported toast is shown after 1500 ms unless the
        // activity is finishing by then.
        val available = rotationVectorSensor != null ||
                orientationSensor != null ||
                (accelerometerSensor != null && magneticSensor != null)
        if (!available) {
            scheduleSensorTimeout()
        }
        return available
    }

    private fun selectSensorsByType(type: Int) {
        when (type) {
            Sensor.TYPE_ORIENTATION -> {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            }

            // Either half of the pair selects both sensors, because updateOrientation needs both
            // readings. A saved type matching no branch selects nothing, and initSensors then
            // reports the sensors unavailable.
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD -> {
                accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            }

            Sensor.TYPE_ROTATION_VECTOR -> {
                rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            }
        }
    }

    /**
     * 添加磁场强度变化的监听
     */
    fun addMagneticListener(listener: OnSensorMagneticInfoListener) {
        magneticListeners.add(listener)
    }

    fun addOrientationListener(listener: OnSensorInfoListener) {
        orientationListeners.add(listener)
    }

    fun addPositionListener(listener: OnSensorPosInfoListener) {
        positionListeners.add(listener)
    }

    /**
     * 计算三轴磁场的合量并通知监听
     */
    private fun dispatchMagneticInfo(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // Length of the raw field vector, not the filtered one; readings 3, 4 and 0 give 5.
        val magexyz = sqrt((x * x + y * y + z * z).toDouble())
        magneticListeners.forEach {
            it.onMagneticChanged(magexyz)
        }
    }

    private fun dispatchOrientationInfo() {
        orientationListeners.forEach {
            it.onOrientationChanged(azimuth, pitch, roll)
        }
        positionListeners.forEach {
            // Each position listener gets the sines of roll and pitch. A 30 degree roll gives 0.5
            // and a 90 degree roll gives 1.
            val rollPos = sin(Math.toRadians(roll.toDouble()))
            val pitchPos = sin(Math.toRadians(pitch.toDouble()))
            it.onPositionChanged(azimuth, doubleArrayOf(rollPos, pitchPos))
        }
    }

    private fun handleOrientationEvent(event: SensorEvent) {
        // Brings the legacy azimuth back into range by a single 360 step, writing into the event's
        // own array; for example, -30 becomes 330.
        if (event.values[0] < 0) {
            event.values[0] += 360
        }
        if (event.values[0] > 360) {
            event.values[0] -= 360
        }
        azimuth = applyDeclination(event.values[0])
        pitch = event.values[1]
        roll = event.values[2]
        // From here, listeners are notified exactly as in dispatchOrientationInfo.
        orientationListeners.forEach {
            it.onOrientationChanged(azimuth, pitch, roll)
        }
        positionListeners.forEach {
            val rollPos = sin(Math.toRadians(roll.toDouble()))
            val pitchPos = sin(Math.toRadians(pitch.toDouble()))
            it.onPositionChanged(azimuth, doubleArrayOf(rollPos, pitchPos))
        }
    }

    /**
     * Exponential smoothing with factor 0.2, written into output in place: an old value of 10 and
     * a new reading of 20 give 12. A null output returns the input unchanged. Output must be at
     * least as long as input.
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray?): FloatArray {
        if (output == null) {
            return input
        }
        val inputSize = input.size
        for (j in 0 until inputSize) {
            output[j] = output[j].plus((input[j] - output[j]) * 0.2f)
        }
        return output
    }


    private fun applyDeclination(azimuth: Float): Float {
        // Plain addition with no wrapping, so an azimuth of 350 and a declination of 15 give 365.
        return azimuth + declination
    }


    /* Updates the current heading based on the current orientation returned
   * by the TYPE_ROTATION_VECTOR sensor, or based on the
   * TYPE_MAGNETIC_FIELD and TYPE_ACCELEROMETER sensor values
   * when those are available/registered.
   */
    private fun updateOrientation() {
        // Update the current heading.
        if (rotationVector != null) {
            // Once any rotation-vector reading arrives, this branch is used from then on, since
            // rotationVector is never reset to null.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        } else {
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)
        }
        // Express the updated rotation matrix as three orientation angles.
        // angles are in radians
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        var azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        var pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
        var roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()

        // After conversion, getOrientation's azimuth lies in -180..180 degrees. Negative values
        // are shifted, so -90 becomes 270, while pitch and roll stay signed.
        if (azimuth < 0) {
            azimuth += 360
        }

        this.azimuth = applyDeclination(azimuth)
        this.pitch = pitch
        this.roll = roll

        dispatchOrientationInfo()
    }


    /**
     * Required for for SensorEventListener interface.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Nothing.
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVector = getSensorValues(event)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = lowPassFilter(getSensorValues(event), accelerometerValues)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = lowPassFilter(getSensorValues(event), magneticValues)
            updateOrientation()
            // Magnetic events also report the field strength, after the heading update.
            dispatchMagneticInfo(event)
        } else if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            handleOrientationEvent(event)
        }
    }

    /**
     * 请求地磁偏角数据
     */
    fun initDeclination(launcher: RequestPermissionLauncher, flag: Boolean = true, callback: ((Float) -> Unit)) {
        // The result only reaches the callback, with null turned into 0. This method does not
        // itself change the declination used for headings; setDeclination does that.
        compassDeclination.requestDeclinationIfStale(launcher, flag) { callback(it ?: 0f) }
    }


    fun requestDeclination(launcher: RequestPermissionLauncher, callback: ((Float) -> Unit)) {
        compassDeclination.requestDeclination(launcher, true) { callback(it ?: 0f) }
    }

    fun setDeclination(newDeclination: Float) {
        // Replaces the whole value set in onCreate, so the stored user offset is not added again
        // here.
        this.declination = newDeclination
    }

    fun interface OnSensorInfoListener {

        fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float)

    }

    fun interface OnSensorPosInfoListener {

        fun onPositionChanged(azimuth: Float, degree: DoubleArray)

    }

    fun interface OnSensorMagneticInfoListener {

        fun onMagneticChanged(degree: Double)

    }

    /**
     * type is the value saved when the entry is picked, and position is its row in the sensor
     * dialog. The default entry saves -1.
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器类型（旧版API）", Sensor.TYPE_ORIENTATION, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器类型", Sensor.TYPE_ROTATION_VECTOR, 2),
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器类型", Sensor.TYPE_ACCELEROMETER, 3);
    }

    companion object {

        fun getLastDeclination(): Float? {
            // 998 is the default for the read, so getting it back is treated as nothing stored and
            // yields null.
            val declination = 998.0f
            val lastDeclination: Float = BaseStorageUtil.getFloat("get_last_declination", declination)
            return if (lastDeclination == declination) null else lastDeclination
        }

        @JvmStatic
        fun getUserOffset(): Float {
            return BaseStorageUtil.getFloat("user_offset", 0.0f)
        }

        @JvmStatic
        fun setUserOffset(userOffset: Float) {
            BaseStorageUtil.putFloat("user_offset", userOffset)
        }

        @JvmStatic
        fun setSavedSensorType(type: Int) {
            BaseStorageUtil.putInt("use_sensor_type", type)
        }

        @JvmStatic
        fun getSavedSensorType(): Int {
            return BaseStorageUtil.getInt("use_sensor_type", -1)
        }

        fun setLastDeclination(declination: Float) {
            BaseStorageUtil.putFloat("get_last_declination", declination)
        }

        @JvmStatic
        fun showSensorTypeDialog(context: Context) {
            // The checked row comes from the saved type through getPositionByType.
            val bottomListPopupView = BottomListPopupView(context, 0, 0)
            val array = arrayOf<String>(SensorType.DEFAULT_SENSOR_TYPE.sName, SensorType.ORIENTATION_SENSOR_TYPE.sName, SensorType.ROTATION_VECTOR_SENSOR_TYPE.sName, SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE.sName)
            bottomListPopupView.setStringData("选择传感器类型", array, intArrayOf())
            bottomListPopupView.setOnSelectListener { _, text -> onSensorTypeSelected(context, text) }
            bottomListPopupView.setCheckedPosition(getPositionByType(getSavedSensorType()))
            bottomListPopupView.show()
        }

        private fun onSensorTypeSelected(context: Context, text: String) {
            // Only the stored type changes here. initSensors reads it the next time the observer's
            // onCreate runs.
            setSavedSensorType(findSensorTypeByName(text).type)
            ToastUtil.showToast(context, "切换传感器类型成功，将会在重启软件之后生效")
        }

        private fun findSensorTypeByName(text: String): SensorType {
            // An unmatched name falls back to the default entry, which saves -1.
            var result = SensorType.DEFAULT_SENSOR_TYPE
            for (item in SensorType.values()) {
                if (text == item.sName) result = item
            }
            return result
        }

        private fun getPositionByType(type: Int): Int {
            // An unknown saved type checks row 0, the default entry.
            var position = 0
            for (item in SensorType.values()) {
                if (type == item.type) position = item.position
            }
            return position
        }

    }
}
