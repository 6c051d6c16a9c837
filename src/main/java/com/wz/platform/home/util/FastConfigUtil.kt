/*
 * Sets global styling and callbacks on the fast base libraries in one initConfig call: top bar
 * look, list status layouts, banner colors, and providers that return the login access token. Ad
 * and BC clicks from those libraries are reported to EventHandle when they carry a track point,
 * then forwarded to FunctionJumpController. BCPageConfig tasks run only for logged-in users.
 */
package com.wz.platform.home.util

import android.app.Activity
import android.graphics.Typeface
import com.talvavan.pay.ToastUtil
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.R
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.event.EventHandle
import com.wz.platform.home.controler.FunctionJumpController
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.base.util.TopBarParams
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData

object FastConfigUtil {

    @JvmStatic
    fun initConfig() {
        TopBarParams.backResId = R.drawable.base_common_back_black
        TopBarParams.topBarBg = R.color.white
        TopBarParams.titleColor = R.color.black.getColorById()
        TopBarParams.titleSize = 17f.spToPx()
        TopBarParams.titleTypeface = Typeface.DEFAULT_BOLD

        FastListConfig.loadingLayoutIdOverride = com.wz.platform.home.R.layout.wz_list_loading_status_view
        FastListConfig.emptyLayoutIdOverride = com.wz.platform.home.R.layout.wz_list_empty_status_view
        FastListConfig.networkErrorLayoutIdOverride = com.wz.platform.home.R.layout.wz_list_network_error_status_view

        BCPageConfig.bannerConfig.cornerRadius = 5f
        BCPageConfig.bannerConfig.backgroundColor = R.color.white.getColorById()
        BCPageConfig.bannerConfig.maskColor = R.color.base_color_999.getColorById()

        // Both id providers are lambdas, so the token is read on each call rather than fixed at
        // init.
        BCPageConfig.pageIdProvider = { LoginMsgHandler.getInstance().getAccessToken2() }
        BCPageConfig.adClickListener = { activity, adContentModel ->
            handleAdClick(activity, adContentModel)
        }
        // taskRunner hands each task to requireLogin, which runs it only when the user is logged
        // in.
        BCPageConfig.taskRunner = {
            requireLogin(it)
        }

        BCConfig.defaultIdProvider = { LoginMsgHandler.getInstance().getAccessToken2() }
        BCConfig.showCallback = { activity, data: BCData ->
            handleBcClick(activity, data)
        }
    }

    private fun handleBcClick(activity: Activity?, bcData: BCData) {
        val trackPoint = bcData.trackPoint
        // A null or empty track point records no event, but the jump still happens.
        if (trackPoint != null && trackPoint.length > 0)
            EventHandle.recordEvent("cesuan_ad_click", trackPoint)
        val contentBean = JumpContentBean(bcData.contentType, bcData.content, bcData.title)
        // A null activity skips the jump after the event has already been recorded.
        activity?.let {
            FunctionJumpController.instance.jump(it, contentBean)
        }
    }

    private fun handleAdClick(activity: Activity?, adClickModel: AdClickModel?) {
        // A null model, or one with isEnableClick false, does nothing, not even tracking.
        if (adClickModel == null || !adClickModel.isEnableClick) return

        val trackPoint = adClickModel.trackPoint
        if (trackPoint != null && trackPoint.length > 0)
            EventHandle.recordEvent("cesuan_ad_click", trackPoint)

        // Only AdContentModel carries a title, so other models jump with an empty title; a null
        // contentType or content becomes an empty string.
        val title = if (adClickModel is AdContentModel) {
            (adClickModel as AdContentModel).title
        } else ""
        val contentBean = JumpContentBean(
            adClickModel.contentType ?: "",
            adClickModel.content ?: "",
            title
        )
        activity?.let {
            FunctionJumpController.instance.jump(it, contentBean)
        }
    }

    private fun requireLogin(clickListener: () -> Unit) {
        // When logged out the task is dropped, not queued, so after login the user must trigger it
        // again.
        if (!LoginMsgHandler.getInstance().isLoggedIn()) {
            ToastUtil.丨LlIlILl(
                ContextProvider.getInstance().getContext(),
                "请先登录"
            )
            LoginMsgHandler.getInstance().getMsgClickListener().goLogin(
                ContextProvider.getInstance().getContext(),
            )
        } else {
            clickListener()
        }
    }
}
