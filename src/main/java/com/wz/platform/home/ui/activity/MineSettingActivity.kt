/*
 * Settings screen: each row opens help, a policy page, an external site or the notification
 * settings, a recommendation switch is kept in step with HomeStorage, and the app name and version
 * are shown. initView makes this activity the click listener for every row. onClick then picks the
 * action by comparing the clicked view with the binding's views. Policy pages open either in
 * PrivacyWebActivity with an index extra or as a web page whose URL openPolicyPage builds from a
 * file name.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.WebUtils
import com.wz.platform.base.view.CommonSwitchCompat
import com.wz.platform.home.R
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.databinding.ActivityMineSettingBinding
import com.wz.platform.home.util.HomeStorage
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.util.StatusBarUtil
import oms.mmc.util.PackageUtil

/**
 * 设置
 */
open class MineSettingActivity : BaseFastActivity<ActivityMineSettingBinding>(), View.OnClickListener {
    /**
     * Makes the status bar transparent with dark text and icons, after the base class has set up
     * the content.
     */
    override fun initContent() {
        super.initContent()
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setDarkText(this)
    }

    override fun createBinding(): ActivityMineSettingBinding {
        return ActivityMineSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.apply {
            helpItem.setOnClickListener(this@MineSettingActivity)
            privacyPolicyItem.setOnClickListener(this@MineSettingActivity)
            userAgreementItem.setOnClickListener(this@MineSettingActivity)
            personalInfoItem.setOnClickListener(this@MineSettingActivity)
            sdkListItem.setOnClickListener(this@MineSettingActivity)
            permissionItem.setOnClickListener(this@MineSettingActivity)
            icpView.setOnClickListener(this@MineSettingActivity)
            notificationItem.setOnClickListener(this@MineSettingActivity)

            val recommendOpen = HomeStorage.getInstance().isOpenRecommend()
            // The stored value is applied before the listener is attached, so showing it on screen
            // is not written back to HomeStorage; only changes delivered to onUserTouchChanged are
            // saved.
            recommendSwitch.setChecked(recommendOpen)
            recommendSwitch.setOnCheckedChangeListener(object :
                CommonSwitchCompat.UserTouchOnCheckedChangeListener {
                override fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    super.onUserTouchChanged(buttonView, isChecked)
                    HomeStorage.getInstance().setOpenRecommend(isChecked)
                }
            })

            // The view named icpView shows the app name from AppConfigHolder, while versionText
            // shows the package's version name.
            val appName = AppConfigHolder.getInstance().getCurrentAppConfig().getAppName()
            icpView.text = appName
            versionText.text = PackageUtil.getVersionName(this@MineSettingActivity)
        }
    }

    /**
     * Matches the clicked view by equality against the binding's views; null or any other view
     * falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.helpItem -> {
                WebUtils.openHelpCenter(this)
            }

            viewBinding.privacyPolicyItem -> {
                openPrivacyPolicy()
            }

            viewBinding.userAgreementItem -> {
                openUserAgreement()
            }

            // These three rows share openPolicyPage and differ only in the title resource and the
            // document file name.
            viewBinding.personalInfoItem -> {
                openPolicyPage(
                    getStringById(R.string.mine_setting_user_info_collect_title),
                    "personalprivacy"
                )
            }

            viewBinding.sdkListItem -> {
                openPolicyPage(getStringById(R.string.mine_setting_user_info_other_title), "sdkdirectory")
            }

            viewBinding.permissionItem -> {
                openPolicyPage(getStringById(R.string.mine_setting_user_info_permission_title), "apppermission")
            }

            viewBinding.icpView -> {
                FunctionJumpController.getInstance().openUrl(this,"https://beian.miit.gov.cn/")
            }

            viewBinding.notificationItem -> {
                startActivity(Intent(context, NotificationSettingActivity::class.java))
            }
        }
    }

    /**
     * PrivacyWebActivity picks its document from the index extra: this screen sends 1 for the user
     * agreement and 2 for the privacy policy.
     */
    private fun openUserAgreement() {
        startActivity(Intent(context, PrivacyWebActivity::class.java).apply {
            putExtra("index", 1)
        })
    }

    private fun openPrivacyPolicy() {
        startActivity(Intent(context, PrivacyWebActivity::class.java).apply {
            putExtra("index", 2)
        })
    }

    /**
     * Builds the URL from fileName and the package's app name. For fileName sdkdirectory and app
     * name Foo, the path ends in sdkdirectory.html and the query is app_name=Foo. This app name
     * comes from PackageUtil, not from the AppConfigHolder value shown in icpView.
     */
    private fun openPolicyPage(title: String, fileName: String) {
        val appName = PackageUtil.getAppName(this)
        val url =
            "https://protocol.example/docs/${fileName}.html?app_name=$appName"
        FunctionJumpController.getInstance().openWebPage(this, url, title)
    }

}
