/*
 * Upgrade introduction screen. It reads a JSON config from OnlineData and falls back to string
 * resources for any empty field. It then bolds two title phrases inside the body text and shows
 * the result. Tapping the bottom area opens a web view.
 */
package com.wz.platform.compass.ui.activity

import android.graphics.Typeface
import android.text.SpannableString
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.base.util.WebUtils
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityCompassUpgradeBinding
import oms.mmc.fast.base.ext.applyStyleSpan
import oms.mmc.fast.base.ext.onSafeClick
import oms.mmc.tools.OnlineData
import oms.mmc.util.getJsonString

@Route(path = "/compass/upgrade_intro")
class CompassUpgradeActivity : BaseWzFastActivity<ActivityCompassUpgradeBinding>() {

    override fun createBinding(): ActivityCompassUpgradeBinding {
        return ActivityCompassUpgradeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AppThemeManager.applyTheme(this)

        // The default holds an empty upgradeContent, so a missing online param still parses and
        // the resource fallback below applies.
        val defaultJson = "{\"upgradeContent\":\"\"}"
        val param = OnlineData.getInstance().getParam("V114_compass_upgrade_dialog_config", defaultJson)!!

        var upgradeContent = getJsonString(param, "upgradeContent", "")
        // Keys absent from the config read as empty strings, which triggers the resource
        // fallbacks.
        var quanYiTipsTitle = getJsonString(param, "quanYiTipsTitle", "")
        var couponGetTitle = getJsonString(param, "couponGetTitle", "")

        if (upgradeContent.isEmpty()) {
            upgradeContent = context.getString(R.string.compass_upgrade_intro)
        }

        val spannString = SpannableString(upgradeContent)
        // Each title is resolved before its span is applied, because the bold is placed where that
        // title text occurs in the content.
        if (quanYiTipsTitle.isEmpty()) {
            quanYiTipsTitle = context.getString(R.string.compass_upgrade_intro_bold1)
        }
        applyStyleSpan(
            spannString,
            quanYiTipsTitle,
            Typeface.BOLD,
        )

        if (couponGetTitle.isEmpty()) {
            couponGetTitle = context.getString(R.string.compass_upgrade_intro_bold2)
        }
        // The second title is bolded in the same SpannableString, so both bold spans appear
        // together.
        applyStyleSpan(
            spannString,
            couponGetTitle,
            Typeface.BOLD,
        )
        viewBinding.vUpgradeContent.text = spannString

        onSafeClick(viewBinding.vUpgradeBottom) {
            WebUtils.openWebView(this@CompassUpgradeActivity)
        }
    }

}
