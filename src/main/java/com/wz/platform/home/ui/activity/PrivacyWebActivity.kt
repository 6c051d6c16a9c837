/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the int extra
 * "index". The value 1 selects the agreement. Any other value, including a missing extra (which
 * defaults to 2), selects the privacy policy, and the title is chosen the same way.
 */
package com.wz.platform.home.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.home.R
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.util.PackageUtil

/**
 * 用户协议（index 1）与隐私政策（index 2）页面
 */
class PrivacyWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_privacy_web)
        val isAgreement = intent.getIntExtra("index", 2) == 1
        val topBar = findViewById<TopBarView>(R.id.vTopBarView)
        topBar.setTitle(getString(if (isAgreement) R.string.home_agreement_title else R.string.home_privacy_title))
        val url = if (isAgreement) {
            // The agreement URL comes from the app config, while the privacy URL is built here
            // with the app name appended as a query parameter.
            AppConfigHolder.getConfig().getUserAgreementUrl()
        } else {
            "https://protocol.example/docs/privacy.html?app_name=" + PackageUtil.getAppName(this)
        }
        val webView = findViewById<WebView>(R.id.vPrivacyWebView)
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }
}
