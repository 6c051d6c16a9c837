/*
 * Base fragment that turns compass sensor readings into overridable callbacks. onCreate builds a
 * CompassSensorManager on the host activity, registers orientation and position listeners that
 * forward each reading to two hooks, and adds the manager as an observer of this fragment's
 * lifecycle. The other base-class overrides each delegate to one empty or default hook, so a
 * subclass overrides only what it needs. A subclass must still supply its binding through
 * onCreateBinding or inflateBinding.
 */
package com.wz.platform.compass.common.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.wz.platform.common.util.CompassSensorManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastFragment

/**
 * 跟随罗盘传感器的页面基类（不做付费拦截）：创建时建好传感器并跟随页面生命周期，方向读数与倾斜向量
 * 交给子类的回调。每个回调以几种名字各调一次，子类覆写其中任一个即可。
 */
abstract class AbsOeientationPositionFragmentWithoutPayable<T : ViewBinding> : BaseFastFragment<T>() {

    /**
     * Null until onCreate runs, so subclasses can rely on it only after that.
     */
    protected var sensorManager: CompassSensorManager? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        sensorManager = CompassSensorManager(_mActivity).also { manager ->
            manager.addOrientationListener { azimuth, pitch, roll ->
                onOrientationChanged(azimuth, pitch, roll)
                // Both hooks receive the same three values in the same call, with
                // onOrientationChanged first.
                onAngleChanged(azimuth, pitch, roll)
            }
            manager.addPositionListener { azimuth, position ->
                onPositionChanged(azimuth, position)
                // onPitch gets the azimuth and the same array that onPositionChanged received,
                // under other parameter names.
                onPitch(azimuth, position)
            }
            // The manager observes this fragment's lifecycle, not the activity's.
            lifecycle.addObserver(manager)
            // 有权限启动器时取一次磁偏角
            createPermissionLauncher()?.let { launcher -> manager.initDeclination(launcher) { } }
        }
    }

    /** 方向：方位角、俯仰角、横滚角 */
    protected open fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {}

    protected open fun onAngleChanged(azimuth: Float, pitch: Float, roll: Float) {}

    /** 方位角与倾斜向量（横滚、俯仰的正弦） */
    protected open fun onPositionChanged(azimuth: Float, position: DoubleArray?) {}

    protected open fun onPitch(pitch: Float, rotationMatrix: DoubleArray?) {}

    /** 罗盘复位 */
    protected open fun onReset() {}

    protected open fun isPayable(): Boolean = false

    /**
     * Defaults to isPayable, which itself defaults to false.
     */
    protected open fun isPayableRequired(): Boolean = isPayable()

    /**
     * The default null skips the declination step in onCreate. A subclass returns a launcher here
     * to enable that step.
     */
    protected open fun createPermissionLauncher(): RequestPermissionLauncher? = null

    override fun createBinding(): T = onCreateBinding()

    protected open fun onCreateBinding(): T = inflateBinding()

    /**
     * Reached only when neither onCreateBinding nor inflateBinding is overridden, and then
     * creating the binding throws.
     */
    protected open fun inflateBinding(): T = throw IllegalStateException("${javaClass.name} creates no view binding")

    override fun initData() {
        // initViews runs before trimIntroText, so trimIntroText sees whatever initViews has set.
        initViews()
        trimIntroText()
    }

    protected open fun initViews() {}

    protected open fun trimIntroText() {}

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Runs after the base lazy-load work.
        onLazyInit()
    }

    protected open fun onLazyInit() {}

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }

    protected open fun onPageVisible() {}

    override fun onBackPressedSupport(): Boolean {
        // Short-circuit: when the subclass returns true, the base handling is not called at all.
        return isBackPressedHandled() || super.onBackPressedSupport()
    }

    protected open fun isBackPressedHandled(): Boolean = false
}
