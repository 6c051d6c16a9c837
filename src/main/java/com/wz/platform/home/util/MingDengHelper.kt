/*
 * Sets the MDManager lamp state for the current user. When the user is logged out it switches the
 * lamp off at once; otherwise it sets the lamp from a PayRequest result.
 */
package com.wz.platform.home.util

import com.talvavan.mingdeng.MDManager
import com.talvavan.pay.http.PayRequest
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import oms.mmc.fast.base.util.ContextProvider

/**
 * Loads the MingDeng data of the logged-in user and updates the lamp state in MDManager.
 */
object MingDengHelper {
    fun loadMingDengData() {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            // When the user is logged out, the lamp is switched off and no request is made.
            MDManager.getInstance().setLampLit(false)
            return
        }
        val context = ContextProvider
            .getInstance()
            .context
        val userId = LoginMsgHandler
            .getInstance()
            .userId2
        val appId = AppConfigHolder
            .getLazyInstance()
            .currentAppConfig
            .appId
        PayRequest.request(
            context,
            MingDengHelper::class.java.simpleName,
            userId,
            appId,
            "0726013",
            null,
            null,
            "",
            "effected"
        ) {
            // The lamp is lit only when the callback receives a non-null, non-empty result; a null
            // or empty result switches it off.
            MDManager.getInstance().setLampLit(!it.isNullOrEmpty())
        }
    }
}
