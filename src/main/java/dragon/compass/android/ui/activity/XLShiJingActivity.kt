/*
 * Registers the shijing analysis screen under its router path and overrides three actions: opening
 * the advanced entry navigates to another route, while both analysis actions only reveal the
 * unlock view.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.databinding.ActivityShijingBinding
import com.wz.platform.compass.modules.shijing.activity.ShiJingActivity
import oms.mmc.actresult.router.Router

@Route(path = "/app_xunlong/shijing_analysis")
class XLShiJingActivity : ShiJingActivity() {

    override fun openAdvanced() {
        Router.navigate("/compass/quanyi_gaoji")
    }

    /**
     * Compass analysis and yiji analysis behave the same way and reuse one unlock view.
     */
    override fun analyzeCompass() {
        (viewBinding as ActivityShijingBinding).unlockView.show()
    }

    override fun analyzeYiJi() {
        (viewBinding as ActivityShijingBinding).unlockView.show()
    }
}
