/*
 * Settings menu page. It styles its top bar with a title, color and size, then adjusts the title.
 * Four rows are linked to router paths for compass correction, compass choice, the compass record
 * and the operation guide. Each row only navigates and reads no result back.
 */
package dragon.compass.android.ui.activity

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlCompassSettingBinding
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.click
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.spToPx

@Route(path = "/app_xunlong/compass_setting")
class XLCompassSettingActivity : BaseFastActivity<ActivityXlCompassSettingBinding>() {
    override fun initView() {
        AppThemeManager.applyTheme(this)

        viewBinding.topBarView.setTitle(getStringById(R.string.mobile_compass_setting))
        viewBinding.topBarView.setTitleColor(Color.parseColor("#333333"))
        viewBinding.topBarView.setTitleSize(17f.spToPx())
        viewBinding.topBarView.adjustTitle()

        viewBinding.vCorrectCompass.click { navigateToCorrectCompass() }
        viewBinding.vChangeCompass.click { navigateToChooseCompass() }
        viewBinding.vCompassRecord.click { navigateToCompassRecord() }
        viewBinding.vCompassOperateIntroduction.click { navigateToOperateIntroduction() }
    }

    private fun navigateToCompassRecord() {
        // Unlike the other three rows, this path is not under /app_xunlong.
        Router.navigate("/compass/compass_record")
    }

    private fun navigateToChooseCompass() {
        // This is the route declared by the two-tab compass and background choosing activity.
        Router.navigate("/app_xunlong/choose_compasses")
    }

    private fun navigateToCorrectCompass() {
        Router.navigate("/app_xunlong/compass_make_correct")
    }

    private fun navigateToOperateIntroduction() {
        Router.navigate("/app_xunlong/operate_introduction")
    }

    override fun createBinding(): ActivityXlCompassSettingBinding {
        return ActivityXlCompassSettingBinding.inflate(layoutInflater)
    }
}
