/*
 * Builds a web page screen in code: a vertical layout with an optional top bar and a WebView that
 * fills the rest, set up from the WebIntentParams that WebUtils.openWebPage stores under
 * KEY_PARAMS. In onCreate the clients and script bridges are attached before loadUrl, so the first
 * page already has them. The chrome client handles file choosing and receives the forwarded
 * activity results. Back presses walk the WebView history first, and onDestroy removes the shared
 * timer observer and destroys the WebView.
 */
package com.wz.platform.base.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.impl.WzSimJsCallJavaImpl
import com.wz.platform.base.util.WebUtils
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.web.MMCJsCallJava
import oms.mmc.web.MMCJsCallJavaV2
import oms.mmc.web.MMCWebChromeClient
import oms.mmc.web.MMCWebViewClient
import oms.mmc.web.WebIntentParams

/**
 * 平台网页：标题栏加一个 WebView，地址与标题取自 Intent 中的 [WebIntentParams]。
 * 网页脚本经 "lingjiWebApp"、"MMCWKEventClient" 调用 [WzSimJsCallJavaImpl]；网页请求打开模块时交给 WebUtils 的跳转处理。
 */
class WzWebBrowserActivity : SupportActivity() {

    companion object {
        const val KEY_PARAMS = "com_velviria_web_intent_params"
    }

    private lateinit var webView: WebView
    private var chromeClient: MMCWebChromeClient? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, default parameters are used and the screen still opens; their
        // empty URL means nothing is loaded.
        val params = intent.getParcelableExtra<WebIntentParams>(KEY_PARAMS) ?: WebIntentParams()
        StatusBarUtil.setStatusBarColor(this, android.R.color.white)
        StatusBarUtil.setLightMode(this)

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        if (params.isShowTitleBar) {
            val topBar = TopBarView(this)
            // A null title shows as an empty bar title.
            topBar.setTitle(params.title ?: "")
            root.addView(topBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        webView = WebView(this)
        // Height 0 with weight 1 gives the WebView all the height left under the top bar, or the
        // whole screen when the bar is hidden.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = MMCWebViewClient(this)
        // The client is given a way to start activities for a result; that result comes back
        // through onActivityResult below.
        chromeClient = MMCWebChromeClient(this) { intent, requestCode -> startActivityForResult(intent, requestCode) }
        webView.webChromeClient = chromeClient

        // One bridge object serves both script names registered below, so both script APIs share
        // its state and its jump callback.
        val jsCallJavaImpl = WzSimJsCallJavaImpl(this, WzWebBrowserActivity::class.java, webView, params)
        // Module jumps go to the handler WebUtils holds when the jump happens; with none
        // registered the request is dropped.
        jsCallJavaImpl.jumpContentCallback = { context, pluginName, data ->
            WebUtils.getJumpHandler()?.invoke(context, JumpContentBean.fromModule(pluginName, data))
        }
        webView.addJavascriptInterface(MMCJsCallJava(jsCallJavaImpl), "lingjiWebApp")
        webView.addJavascriptInterface(MMCJsCallJavaV2(jsCallJavaImpl), "MMCWKEventClient")

        // Added here and removed in onDestroy by looking it up again from WebUtils.
        WebUtils.getTimerLifecycleObserver()?.let { lifecycle.addObserver(it) }

        // A null or empty URL leaves the WebView blank.
        if (!params.url.isNullOrEmpty()) {
            webView.loadUrl(params.url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the chrome client, which started the request through the launcher
        // given in onCreate.
        chromeClient?.onFileChooserResult(requestCode, resultCode, data)
    }

    override fun onBackPressedSupport() {
        // Steps back through page history first and closes the screen only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        WebUtils.getTimerLifecycleObserver()?.let { lifecycle.removeObserver(it) }
        // The WebView is destroyed before super.onDestroy tears down the Activity.
        webView.destroy()
        super.onDestroy()
    }
}
