/*
 * Shows an about-product page. The title comes from resources, the app name from a channel value
 * and the version from the package info.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.base.util.ChannelUtils
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlAboutBinding
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.util.PackageUtil

/**
 * 关于产品
 */
@Route(path = "/app_xunlong/about_product")
class XLAboutActivity : BaseFastActivity<ActivityXlAboutBinding>() {
    override fun createBinding(): ActivityXlAboutBinding {
        return ActivityXlAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AppThemeManager.applyTheme(this)

        viewBinding.topBar.setTitle(getStringById(R.string.mobile_about_product))
        val name = ChannelUtils.getChannelValue("APP_NAME")
        // Puts a V before the package version name, so version 1.2.0 is shown as V1.2.0.
        val version = "V${PackageUtil.getVersionName(this)}"

        viewBinding.nameText.text = name
        viewBinding.versionText.text = version
    }
}
