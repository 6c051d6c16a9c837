/*
 * Web fragment for house analysis that links page JavaScript to a compass animation. The JS bridge
 * is created together with the web view, and the animation-end callback is attached during
 * web-view setup. A pending flag replays the animation start each time a page finishes loading.
 * When the animation ends, the host analysis activity is refreshed and then closed.
 */
package com.wz.platform.compass.modules.house.ui.fragment

import android.os.Bundle

import com.talvavan.pay.model.RecordModel
import com.wz.platform.compass.modules.house.jscall.HouseJsCallJavaImpl
import com.wz.platform.compass.modules.house.ui.HouseAnalysisActivity

import oms.mmc.app.fragment.WebBrowserSupportFragment
import oms.mmc.web.SimJsCallJavaImpl
import oms.mmc.web.WebIntentParams

class HouseAnalysisWebFragment : WebBrowserSupportFragment() {

    companion object {
        /**
         * Both arguments are optional; a null one leaves its key out of the bundle entirely.
         */
        @JvmStatic
        fun newInstance(
            params: WebIntentParams?, model: RecordModel?
        ): HouseAnalysisWebFragment {
            val mapSupportFragment = HouseAnalysisWebFragment()
            val args = Bundle()

            if (params != null) {
                args.putParcelable("com_velviria_web_intent_params", params)
            }
            if (model != null) {
                args.putSerializable("recordModel", model)
            }

            mapSupportFragment.arguments = args
            return mapSupportFragment
        }
    }

    private var jsCallJavaImpl: HouseJsCallJavaImpl? = null
    /**
     * Set by startCompassAnimation and never cleared here, so every later page finish starts the
     * animation again.
     */
    private var animationStartPending = false

    /**
     * Acts only when hosted by HouseAnalysisActivity, refreshing its analysis and then finishing
     * it; any other host is left unchanged.
     */
    private fun onCompassAnimationEnd() {
        if (activity != null && activity is HouseAnalysisActivity) {
            (activity as HouseAnalysisActivity).refreshAnalysis()
            activity?.finish()
        }
    }

    /**
     * Uses a safe call, so the end callback is registered only if createJsCallJavaImpl has already
     * produced the bridge.
     */
    private fun registerAnimationEndCallback() {
        jsCallJavaImpl?.setCompassAnimationEndCallback {
            onCompassAnimationEnd()
        }
    }

    /**
     * If the bridge is missing or the page is not ready yet, the flag lets onWebPageFinished call
     * this again.
     */
    fun startCompassAnimation() {
        animationStartPending = true
        jsCallJavaImpl?.handleCompassAnimationStart()
    }

    override fun setupWebView() {
        super.setupWebView()
        registerAnimationEndCallback()
    }

    override fun onWebPageFinished() {
        super.onWebPageFinished()
        if (animationStartPending) {
            startCompassAnimation()
        }
    }

    override fun createJsCallJavaImpl(simWebViewClient: Class<*>?): SimJsCallJavaImpl {
        jsCallJavaImpl = HouseJsCallJavaImpl(_mActivity, simWebViewClient, mWebView, webIntentParams)
        // Returns the same instance it stores, so later animation calls reach the bridge the web
        // view uses.
        return jsCallJavaImpl!!
    }
}
