package com.wz.platform.home.util

import com.lzy.okgo.MMCHttp
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfig
import com.wz.platform.base.config.AppConfigHolder

object CommonParamsHelper {

    fun applyCommonParams() {
        val config: AppConfig = AppConfigHolder.getLazyInstance().getCurrentAppConfig()
        MMCHttp.I丨ILIIi丨().丨1I1i1lL(true)
        MMCHttp.I丨ILIIi丨().LlLL丨il丨I(config.isSpecialProduct(), config.getFallbackAppId())
        MMCHttp.I丨ILIIi丨().i1IL丨1l(config.isSpecialProduct(), config.getFallbackAppId())
        // Every header is put into both maps, from L丨Il1l丨() and from l丨1丨iLiI(), so the two stay
        // in step. "common-app-id" carries getShareUrl(), not the product id.
        MMCHttp.I丨ILIIi丨().L丨Il1l丨().put("v3-app-id", config.getProductId())
        MMCHttp.I丨ILIIi丨().L丨Il1l丨().put("mmc-v3-id", config.getProductId())
        MMCHttp.I丨ILIIi丨().L丨Il1l丨().put("common-app-id", config.getShareUrl())
        MMCHttp.I丨ILIIi丨().l丨1丨iLiI().put("v3-app-id", config.getProductId())
        MMCHttp.I丨ILIIi丨().l丨1丨iLiI().put("mmc-v3-id", config.getProductId())
        MMCHttp.I丨ILIIi丨().l丨1丨iLiI().put("common-app-id", config.getShareUrl())
    }

    fun updateAccessToken() {
        val token: String? = LoginMsgHandler.getInstance().accessToken2
        // A null or empty token removes both token headers from both maps rather than sending an
        // empty value. This way no earlier token stays attached.
        if (!token.isNullOrEmpty()) {
            MMCHttp.I丨ILIIi丨().l丨1丨iLiI().put("X-ACCESS-TOKEN", token)
            MMCHttp.I丨ILIIi丨().l丨1丨iLiI().put("access-token", token)
            MMCHttp.I丨ILIIi丨().L丨Il1l丨().put("X-ACCESS-TOKEN", token)
            MMCHttp.I丨ILIIi丨().L丨Il1l丨().put("access-token", token)
        } else {
            MMCHttp.I丨ILIIi丨().l丨1丨iLiI().remove("X-ACCESS-TOKEN")
            MMCHttp.I丨ILIIi丨().l丨1丨iLiI().remove("access-token")
            MMCHttp.I丨ILIIi丨().L丨Il1l丨().remove("X-ACCESS-TOKEN")
            MMCHttp.I丨ILIIi丨().L丨Il1l丨().remove("access-token")
        }
    }
}
