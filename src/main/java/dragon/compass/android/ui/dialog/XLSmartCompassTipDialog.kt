/*
 * Extends SmartCompassTipDialog so its blur button shows the course label and openMiniProgram
 * navigates to the in-app course route.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.wz.platform.compass.modules.smart.ui.dialog.SmartCompassTipDialog

import dragon.compass.android.R

import oms.mmc.actresult.router.Router

@SuppressLint("ViewConstructor")
class XLSmartCompassTipDialog(context: Context, lastDegree: Float) : SmartCompassTipDialog(context, lastDegree) {

    override fun initPopupContent() {
        super.initPopupContent()
        // Set after super so the parent's setup runs first. The null-safe call skips this if the
        // button is absent.
        vCompassBlurBtn?.text = context.getString(R.string.xl_compass_course_base)
    }

    override fun openMiniProgram() {
        Router.navigation("/app_xunlong/course")
    }
}
