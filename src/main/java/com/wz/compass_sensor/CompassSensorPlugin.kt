/*
 * Bridges Android motion sensors to Flutter. Start and stop requests arrive on one method channel,
 * and readings go out on an event channel as maps with a "method" name and an "arguments" map.
 * Orientation comes from the rotation vector sensor when the device has one, converted to azimuth,
 * pitch and roll in degrees; otherwise it comes from the legacy orientation sensor. Magnetic
 * readings are reduced to the field's magnitude. The SensorManager is fetched lazily from the
 * attached activity, so a start request made before any activity attaches registers nothing.
 * Readings produced while no Dart listener is subscribed are dropped.
 */
package com.wz.compass_sensor

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.math.sqrt

class CompassSensorPlugin: FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler, SensorEventListener, ActivityAware {
    /// The MethodChannel that will the communication between Flutter and native Android
    /// / 主动调用Android
    private lateinit var methodChannel: MethodChannel
    /// 被动调用Android
    private lateinit var eventChannel: EventChannel

    /**
     * Set by onListen and cleared by onCancel; while it is null, every emit call does nothing.
     */
    private var eventSink: EventChannel.EventSink? = null

    /**
     * This is the only source of the SensorManager. It is null before attachment and during
     * configuration-change detachment.
     */
    private var activity: Activity? = null

    /**
     * Once obtained, this is cached and kept even after the activity detaches.
     */
    private var sensorManager: SensorManager? = null

    private var orientationSensor: Sensor? = null
    /**
     * Filled by pickOrientationSensor; orientationSensor is looked up only when this comes back
     * null.
     */
    private var rotationVectorSensor: Sensor? = null

    private var magneticSensor: Sensor? = null

    /**
     * Registration flags make each start idempotent and let each stop unregister only when
     * something was registered.
     */
    private var magneticRegistered = false

    private var orientationRegistered = false
    private val samplingDelay = SensorManager.SENSOR_DELAY_GAME
    private val orientationAngles = FloatArray(3)
    /**
     * Reused buffer for the first four rotation vector values, so no new array is allocated per
     * event.
     */
    private val rotationVectorValues = FloatArray(4)
    private val rotationMatrix = FloatArray(9)
    /**
     * Latest rotation vector, which may alias event.values or rotationVectorValues;
     * emitOrientation reads it right after it is stored.
     */
    private var rotationVector: FloatArray? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must open channels with these exact names.
        methodChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter.sensor.compass")
        methodChannel.setMethodCallHandler(this)
        eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "flutter.sensor.compass.event")
        eventChannel.setStreamHandler(this)
    }

    /**
     * Start and stop always reply success(null), even when no sensor was found or registration
     * threw.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            /// Android getPlatformVersion
            "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            /// 开始监听磁场
            "startMagneticUpdates" -> { startMagneticUpdates(); result.success(null) }
            /// 停止监听磁场
            "endMagneticUpdates" -> { stopMagneticUpdates(); result.success(null) }
            /// 开始监听方向
            "startOrientationUpdates" -> { startOrientationUpdates(); result.success(null) }
            /// 停止监听方向
            "endOrientationUpdates" -> { stopOrientationUpdates(); result.success(null) }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel.setMethodCallHandler(null)
        stopOrientationUpdates()
        stopMagneticUpdates()
    }

    /**
     * The subscription arguments are ignored; only the sink is kept.
     */
    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    /**
     * Both orientation sources emit the same onOrientationCallBack shape, so Dart sees one format
     * either way.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val event = event ?: return
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                rotationVector = copyRotationVector(event)
                emitOrientation()
            }
            Sensor.TYPE_ORIENTATION -> emitOrientationEvent(event)
            Sensor.TYPE_MAGNETIC_FIELD -> emitMagneticEvent(event)
            else -> {}
        }
    }

    /**
     * Accuracy changes are neither reported nor acted on.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /// 结束方向监听
    private fun stopOrientationUpdates() {
        // Without a SensorManager nothing was ever registered, so the flag is left untouched.
        val sm = getSensorManager() ?: return
        if (orientationRegistered) {
            (rotationVectorSensor ?: orientationSensor)?.let { sm.unregisterListener(this, it) }
            orientationRegistered = false
        }
    }

    /// 开始方向监听
    private fun startOrientationUpdates() {
        if (orientationRegistered) {
            return
        }
        // Any exception is swallowed, leaving orientationRegistered false.
        try {
            val sm = getSensorManager() ?: return
            val sensor = pickOrientationSensor()
            // A null sensor means the device has neither sensor type, so nothing is registered.
            if (sensor != null) {
                sm.registerListener(this, sensor, samplingDelay)
                orientationRegistered = true
            }
        } catch (e: Exception) {
        }
    }

    /// 结束磁场监听
    private fun stopMagneticUpdates() {
        val sm = getSensorManager() ?: return
        if (magneticRegistered) {
            getMagneticSensor()?.let { sm.unregisterListener(this, it) }
            magneticRegistered = false
        }
    }

    /**
     * Reads the sensorManager field directly, so it returns null unless getSensorManager has
     * already filled it, as every shown caller does first.
     */
    private fun getMagneticSensor(): Sensor? {
        if (magneticSensor == null) {
            magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }
        return magneticSensor
    }
    /// 开始磁场监听
    private fun startMagneticUpdates() {
        if (magneticRegistered) {
            return
        }
        try {
            val sm = getSensorManager() ?: return
            val sensor = getMagneticSensor()
            if (sensor != null) {
                sm.registerListener(this, sensor, samplingDelay)
                magneticRegistered = true
            }
        } catch (e: Exception) {
        }
    }

    private fun getSensorManager(): SensorManager? {
        if (sensorManager == null) {
            // Stays null while no activity is attached, which makes the start and stop methods
            // return early.
            sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        }
        return sensorManager
    }

    /// 优先使用旋转矢量传感器，没有时退回方向传感器
    private fun pickOrientationSensor(): Sensor? {
        // Queried again on each start, so the choice follows whatever the device currently
        // reports.
        rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationVectorSensor == null) {
            orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        }
        return rotationVectorSensor ?: orientationSensor
    }

    private fun emitOrientation() {
        val data = rotationVector ?: return
        // The rotation matrix is built first because getOrientation takes a matrix; the result is
        // in radians in the order azimuth, pitch, roll.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, data)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        val azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        val pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
        val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()

        val deg360 = 360f
        val map = mapOf(
            "degree" to ((azimuth % deg360 + deg360) % deg360),
            "slant" to pitch,
            "rotation" to roll,
        )
        eventSink?.success(
            mapOf(
                "method" to "onOrientationCallBack",
                "arguments" to map,
            )
        )
    }

    private fun emitOrientationEvent(event: SensorEvent) {
        // The legacy sensor already reports degrees, so the values pass through and only the first
        // one is wrapped.
        val degreeRaw = event.values[0]
        val slant = event.values[1]
        val rotation = event.values[2]

        val deg360 = 360f
        val map = mapOf(
            "degree" to ((degreeRaw % deg360 + deg360) % deg360),
            "slant" to slant,
            "rotation" to rotation,
        )
        eventSink?.success(
            mapOf(
                "method" to "onOrientationCallBack",
                "arguments" to map,
            )
        )
    }

    private fun emitMagneticEvent(event: SensorEvent) {
        val mX = event.values[0]
        val mY = event.values[1]
        val mZ = event.values[2]

        // Vector length of the three axes: (30, 40, 0) gives 50.
        val length = sqrt((mX * mX + mY * mY + mZ * mZ).toDouble())
        val map = mapOf(
            "magnetic" to length,
        )
        eventSink?.success(
            mapOf(
                "method" to "onMagneticCallBack",
                "arguments" to map,
            )
        )
    }

    /// 部分设备返回超过 4 个值，只取前 4 个
    private fun copyRotationVector(event: SensorEvent): FloatArray {
        val values = event.values
        // Up to four values, event.values itself is returned rather than a copy.
        return if (values.size > 4) {
            System.arraycopy(values, 0, rotationVectorValues, 0, 4)
            rotationVectorValues
        } else {
            values
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * The cached sensorManager survives this, so stop calls still work while the activity is null.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
