/*
 * Fills the shared request parameters and headers of the MMCHttp singleton from the current
 * AppConfig and the login token. applyCommonParams turns common params on, passes the
 * special-product flag and fallback app id, and stores the app ids. updateAccessToken keeps the
 * token entries in step with LoginMsgHandler and can be run again to refresh or drop them.
 */
package com.wz.platform.home.util

import com.lzy.okgo.MMCHttp
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfig
import com.wz.platform.base.config.AppConfigHolder

object CommonParamsHelper {

    fun applyCommonParams() {
        val config: AppConfig = AppConfigHolder.getLazyInstance().getCurrentAppConfig()
        MMCHttp.getInstance().setCommonParamsEnabled(true)
        // The same special-product flag and fallback app id go to both setSpecialProduct and
        // setParamsSpecialProduct.
        MMCHttp.getInstance().setSpecialProduct(config.isSpecialProduct(), config.getFallbackAppId())
        MMCHttp.getInstance().setParamsSpecialProduct(config.isSpecialProduct(), config.getFallbackAppId())
        // Every header is put into both maps, from getCommonHeaders() and from getCommonParams(), so the two stay
        // in step. "common-app-id" carries getShareUrl(), not the product id.
        MMCHttp.getInstance().getCommonHeaders().put("v3-app-id", config.getProductId())
        MMCHttp.getInstance().getCommonHeaders().put("mmc-v3-id", config.getProductId())
        MMCHttp.getInstance().getCommonHeaders().put("common-app-id", config.getShareUrl())
        MMCHttp.getInstance().getCommonParams().put("v3-app-id", config.getProductId())
        MMCHttp.getInstance().getCommonParams().put("mmc-v3-id", config.getProductId())
        MMCHttp.getInstance().getCommonParams().put("common-app-id", config.getShareUrl())
    }

    fun updateAccessToken() {
        val token: String? = LoginMsgHandler.getInstance().accessToken2
        // A null or empty token removes both names, X-ACCESS-TOKEN and access-token, from params
        // and headers, so no stale token is sent; otherwise the token is written under both names
        // in both maps.
        if (!token.isNullOrEmpty()) {
            MMCHttp.getInstance().getCommonParams().put("X-ACCESS-TOKEN", token)
            MMCHttp.getInstance().getCommonParams().put("access-token", token)
            MMCHttp.getInstance().getCommonHeaders().put("X-ACCESS-TOKEN", token)
            MMCHttp.getInstance().getCommonHeaders().put("access-token", token)
        } else {
            MMCHttp.getInstance().getCommonParams().remove("X-ACCESS-TOKEN")
            MMCHttp.getInstance().getCommonParams().remove("access-token")
            MMCHttp.getInstance().getCommonHeaders().remove("X-ACCESS-TOKEN")
            MMCHttp.getInstance().getCommonHeaders().remove("access-token")
        }
    }
}
