/*
 * Settings screen whose initView styles the top bar and wires each row. The
 * personalised-recommendation switch reads and writes CompassStorage, and other rows open a
 * sensor-type dialog, a routed about page, or web pages. The privacy policy and user agreement
 * rows both open PrivacyWebActivity and differ only in the "index" extra. The three legal links
 * pass the APP_NAME meta value as a query parameter.
 */
package dragon.compass.android.ui.activity

import android.content.Intent
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.WebUtils
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.home.ui.activity.PrivacyWebActivity
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlMoreSettingBinding
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.ext.spToPx

/**
 * @Description 讯龙罗盘 --- 更多设置
 */
@Route(path = "/app_xunlong/more_setting")
internal class XLMoreSettingActivity : BaseFastActivity<ActivityXlMoreSettingBinding>() {

    override fun initView() {
        AppThemeManager.applyTheme(this)
        viewBinding.topBarView.setTitle(getString(R.string.mobile_more_function))
        viewBinding.topBarView.setTitleColor(Color.parseColor("#333333"))
        viewBinding.topBarView.setTitleSize(17f.spToPx)
        viewBinding.topBarView.adjustTitle()

        // The stored state is set before the listener is attached, so loading the screen does not
        // trigger a write back to storage.
        viewBinding.notifyRecommendSwitch.isChecked = CompassStorage.instance.isPersonRecommendOpen()
        // Each toggle is saved at once, with no confirm step.
        viewBinding.notifyRecommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            CompassStorage.instance.setPersonRecommendOpen(isChecked)
        }
        viewBinding.sensorType.onClick {
            BaseCompassSensorManager.showSensorTypeDialog(this)
        }
        viewBinding.privacy.onClick {
            openPrivacyPolicy()
        }
        viewBinding.userAgreement.onClick {
            openUserAgreement()
        }
        viewBinding.about.onClick {
            Router.navigation("/app_xunlong/about_product")
        }
        // Read once per initView and captured by the three link click handlers below.
        val appName = ChannelUtils.getMetaValue("APP_NAME")
        viewBinding.personInfoList.onClick {
            WebUtils.openUrl(this, "https://protocol.compass.example/legal/personalprivacy.html?app_name=$appName")
        }
        viewBinding.thirdSdk.onClick {
            WebUtils.openUrl(this, "https://protocol.compass.example/legal/sdkdirectory.html?app_name=$appName")
        }
        viewBinding.appPermissionUse.onClick {
            WebUtils.openUrl(this, "https://protocol.compass.example/legal/apppermission.html?app_name=$appName")
        }

        // Calls the developer view's channel and install-time settings helpers.
        with(viewBinding.developer) {
            visibility
            showChannelSettings()
            showInstallTimeSettings()
        }
    }

    override fun createViewBinding(): ActivityXlMoreSettingBinding {
        return ActivityXlMoreSettingBinding.inflate(layoutInflater)
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(context, PrivacyWebActivity::class.java)
        intent.putExtra("index", 2)
        startActivity(intent)
    }

    private fun openUserAgreement() {
        val intent = Intent(context, PrivacyWebActivity::class.java)
        intent.putExtra("index", 1)
        startActivity(intent)
    }
}
