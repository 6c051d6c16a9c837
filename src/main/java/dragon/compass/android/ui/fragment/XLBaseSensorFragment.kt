/*
 * Abstract fragment base that builds a compass sensor manager in onCreate, sends its orientation
 * and position callbacks to two abstract methods for subclasses, and registers the manager as a
 * lifecycle observer.
 */
package dragon.compass.android.ui.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.wz.platform.common.util.CompassSensorManager
import oms.mmc.fast.base.BaseFastFragment

abstract class XLBaseSensorFragment<T : ViewBinding> : BaseFastFragment<T>() {

    private var sensorManager: CompassSensorManager? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        sensorManager = CompassSensorManager(_mActivity).apply {
            addOrientationListener(this@XLBaseSensorFragment::onSensorChange)
        }
        sensorManager?.addPositionListener(::onSensorPosChange)
        // The manager receives this fragment's lifecycle events; the non-null assertion holds
        // because the field was assigned just above.
        lifecycle.addObserver(sensorManager!!)
    }

    /**
     * Returns null until onCreate has run.
     */
    protected fun getCompassSensorManager(): CompassSensorManager? = sensorManager


    abstract fun onSensorChange(azimuth: Float, pitch: Float, roll: Float)
    abstract fun onSensorPosChange(heading: Float, position: DoubleArray?)
}
