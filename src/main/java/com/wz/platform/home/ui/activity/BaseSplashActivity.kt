/*
 * Gates app launch on privacy consent. With stored consent it goes straight to domain setup;
 * otherwise it shows the privacy dialog first. Accepting stores consent, starts app
 * initialisation, and then runs the same domain setup. After the domain refresh, the splash view
 * appears, and when it finishes HomeActivity opens with any splash or deep-link payload. Refusals
 * are counted, and the activity finishes on the third refusal or when the reject tip is declined.
 * Subclasses supply the layout, the splash view through setSplashView, and the home tab generator.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.utils.MMCHostManage
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.ThreadPoolManage
import com.wz.platform.home.controler.HomeTabHandler
import com.wz.platform.home.manager.PreInitApplicationManager
import com.wz.platform.home.ui.dialog.PrivacyContentDialog
import com.wz.platform.home.ui.dialog.PrivacyRejectTipDialog
import com.wz.platform.home.util.HomeStorage
import oms.mmc.bcview.config.BCSplashViewConfig
import oms.mmc.bcview.splash.BCSplashView
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject

abstract class BaseSplashActivity : FragmentActivity() {
    /**
     * Counts privacy refusals for this instance; it starts at 0 on each creation, and subclasses
     * can read or reset it through the accessors below.
     */
    private var retryCount = 0
    private var splashView: BCSplashView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        decideNextPage()
    }

    abstract fun initLayout()
    protected fun setSplashView(view: BCSplashView?) {
        splashView = view
    }

    protected fun getRetryCount(): Int {
        return retryCount
    }

    protected fun setRetryCount(value: Int) {
        retryCount = value
    }

    private fun saveStorageValue(key: String, value: String) {
        BaseStorageUtil.putString(key, value)
    }

    private fun readStorageValue(key: String): String {
        return BaseStorageUtil.getString(key, "")
    }

    private fun decideNextPage() {
        val isAgree = HomeStorage.getInstance().isAgreePrivacy()
        if (isAgree) {
            initHostManager()
        } else {
            showPrivacyDialog()
        }
    }

    private fun initHostManager() {
        val onlineDomain = ChannelUtils.getOnlineDomain()
        val testDomain = ChannelUtils.getTestDomain()
        var onlineLocalCheckApiHost = ""
        var testLocalCheckApiHost = ""
        // Each check URL is built only for a non-empty domain; otherwise an empty string is passed
        // for it.
        if (onlineDomain.isNotEmpty()) {
            onlineLocalCheckApiHost = "https://$onlineDomain/api/forward_domain"
        }
        if (testDomain.isNotEmpty()) {
            testLocalCheckApiHost = "https://$testDomain/api/forward_domain"
        }

        //配置并刷新域名转发接口，完成后展示开屏
        MMCHostManage.getInstance().configLocalCheckApiHost(onlineLocalCheckApiHost,testLocalCheckApiHost)
        // The callback's three arguments are ignored, so the splash step runs whatever the refresh
        // reports.
        MMCHostManage.getInstance().refreshLocalHostData { b, mmcHostListData, hostManageMsg ->
            showSplashAd()
        }
    }

    protected open fun showPrivacyDialog() {
        val privacyPopWindow = PrivacyContentDialog(
                this
        ) {
            if (it) {
                onUserAgreePrivacy()
            } else {
                // Refusals 1 and 2 show the reject tip; the third refusal calls finish().
                retryCount++
                if (retryCount >= 3) {
                    exitApp()
                } else {
                    showPrivacyRejectTip()
                }
            }
        }
        privacyPopWindow.showPopup()

    }

    private fun onUserAgreePrivacy() {
        // Consent is stored before initialisation, so the next launch skips the dialog in
        // decideNextPage.
        HomeStorage.getInstance().setAgreePrivacy(true)
        startAppInit()
    }

    private fun exitApp() {
        finish()
    }

    protected open fun showSplashAd() {
        // When the status manager says to skip, home opens with no splash data.
        if (AppStatusManager.getInstance().shouldSkipSplash()) {
            navigateToHome(null)
            return
        }
        val splashConfig = BCSplashViewConfig().apply {
            setSplashKey("wz_splash")
            setEnabled(true)
            setStorageSaver { key, value -> saveStorageValue(key, value) }
            setStorageReader { key -> readStorageValue(key) }
            setOnFinishListener { bcData ->
                navigateToHome(bcData)
            }
        }
        // If no splash view has been set by now, this call is skipped and the finish listener
        // never fires, so home never opens.
        splashView?.loadSplashViewData(this, splashConfig)
    }

    protected fun startAppInit() {
        // Primary init runs on the calling thread. Only after it returns is secondary init handed
        // to the pool, and host setup then runs alongside it.
        PreInitApplicationManager.initialize(application, false)
        ThreadPoolManage.getInstance().getExecutor().execute { preInitInBackground() }
        initHostManager()
    }

    private fun preInitInBackground() {
        PreInitApplicationManager.initSecondary(application)
    }

    protected open fun showPrivacyRejectTip() {
        val privacyRejectTipDialog = PrivacyRejectTipDialog(
                this
        ) {
            if (it) {
                // Accepting reopens the privacy dialog and keeps retryCount; declining exits at
                // once, whatever the count.
                showPrivacyDialog()
            } else {
                exitApp()
            }
        }
        privacyRejectTipDialog.showPopup()

    }

    protected open fun navigateToHome(bcData: BCData?) {
        // The tab generator is registered before HomeActivity is started.
        HomeTabHandler.getInstance().setTabFragmentGenerate(createTabFragmentGenerate())
        val intent = Intent(this, HomeActivity::class.java)
        parseDeepLinkIntent(intent)
        // Splash extras are written after the deep-link extras, so when both exist the splash
        // values replace them.
        if (bcData != null) {
            intent.putExtra("contentType", bcData.contentType)
            intent.putExtra("content", bcData.content)
        }
        startActivity(intent)
        finish()
    }

    abstract fun createTabFragmentGenerate(): HomeTabHandler.HomeTabFragmentGenerate

    protected fun parseDeepLinkIntent(intent: Intent) {
        // Only a VIEW intent that carries data is parsed. For example, ?modulename=abc&data=xyz
        // gives contentType "model" and content {"modulename":"abc","data":"xyz"}. A missing data
        // parameter drops that key, because JSONObject.put with null removes it.
        if (getIntent().action == Intent.ACTION_VIEW) {
            val uri = getIntent().data
            if (uri != null) {
                // Any exception leaves the intent without these extras, since they are written
                // last.
                try {
                    val modulename = uri.getQueryParameter("modulename")
                    val data = uri.getQueryParameter("data")
                    // Without modulename, no extras are added.
                    if (modulename == null) return
                    val jsonObject = JSONObject()
                    jsonObject.put("modulename", modulename)
                    jsonObject.put("data", data)
                    // The value is plain JSON text, not encoded.
                    val base64Str = jsonObject.toString()
                    intent.putExtra("contentType", "model")
                    intent.putExtra("content", base64Str)
                } catch (e: Exception) {
                }
            }
        }
    }
}
