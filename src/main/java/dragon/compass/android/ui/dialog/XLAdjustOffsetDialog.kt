/*
 * A declination and offset adjust dialog that keeps AdjustOffsetDialog's behaviour and supplies
 * this app's layout and intro page. The sensor, permission launcher and both callbacks are passed
 * straight through to the base dialog.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.ui.dialog.AdjustOffsetDialog
import dragon.compass.android.R
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router

/**
 * 磁偏角/偏向角校正弹窗（XL 样式），说明页为本应用的磁偏角说明。
 */
@SuppressLint("ViewConstructor")
class XLAdjustOffsetDialog(
    context: Context,
    launcher: RequestPermissionLauncher,
    sensor: BaseCompassSensorManager,
    stateCallback: ((Boolean, Float?) -> Unit)?,
    callback: (declination: Float?, offset: Float) -> Unit
) : AdjustOffsetDialog(context, launcher, sensor, stateCallback, callback) {

    companion object {
        /**
         * 创建并显示弹窗。
         */
        fun create(
            context: Context,
            launcher: RequestPermissionLauncher,
            sensor: BaseCompassSensorManager,
            stateCallback: ((Boolean, Float?) -> Unit)?,
            callback: (declination: Float?, offset: Float) -> Unit
        ): XLAdjustOffsetDialog {
            // create calls showSelf before returning, so the returned dialog is already shown.
            return XLAdjustOffsetDialog(context, launcher, sensor, stateCallback, callback).also {
                it.showSelf()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        // The layout resource the base dialog shows for this app.
        return R.layout.xl_dialog_adjust_offset
    }

    override fun openIntro() {
        // The intro page is opened by route path through Router, with no context passed.
        Router.navigation("/app_xunlong/declination_intro")
    }
}
