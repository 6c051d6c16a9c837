/*
 * Looks up the signed-in user's coupons through PayRequest.requestCouponList and reduces the
 * answer to what each caller needs, either a list or a yes/no. Every public function checks login
 * first; when logged out it answers at once with a fixed value and makes no request. Otherwise the
 * context, user id and app type are read from global providers. queryCoupons serves the
 * template-specific lookups, while queryUnusedCoupons builds its own request.
 */
package com.wz.platform.common.util

import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.CouponModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import oms.mmc.fast.base.util.ContextProvider

/**
 * 优惠券查询工具。
 */
object CouponUtil {
    /**
     * 按优惠券模板 id 查询列表。
     */
    private fun queryCoupons(
        templateId: String,
        callback: (Boolean, List<CouponModel>?) -> Unit
    ) {
        val context = ContextProvider.getInstance().getContext()
        val userId2 = LoginMsgHandler.getInstance().userId2
        val appType = AppConfigHolder.getInstance().getCurrentAppConfig().getAppType()
        // The first argument of the callback is true only when the returned list is non-null and
        // non-empty; the list itself is passed on unchanged, null included.
        PayRequest.requestCouponList(
            context,
            CouponUtil::class.java.simpleName,
            userId2,
            appType,
            templateId,
            null,
            null,
            "",
            "",
            "effected",
            "1",
            "5"
        ) { coupons ->
            callback(!(coupons == null || coupons.isEmpty()), coupons)
        }
    }


    /**
     * 查询模板 0726004 的优惠券列表，未登录时返回空列表。
     */
    fun queryCouponList(callback: (List<CouponModel>?) -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            // A null result becomes an empty list, so this function never hands null to its
            // caller.
            queryCoupons(templateId = "0726004") { _, coupons ->
                callback(coupons ?: emptyList())
            }
        } else {
            callback(emptyList())
        }
    }

    /**
     * 查询有效优惠券列表，未登录时返回 null。
     */
    fun queryUnusedCoupons(callback: (List<CouponModel>?) -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            val context = ContextProvider.getInstance().getContext()
            val userId2 = LoginMsgHandler.getInstance().userId2
            val appType = AppConfigHolder.getInstance().getCurrentAppConfig().getAppType()
            // Unlike queryCoupons, this passes an empty template id and a different last argument.
            // The result is forwarded as is, so callers get null both when logged out and when the
            // request returns null.
            PayRequest.requestCouponList(
                context,
                CouponUtil::class.java.simpleName,
                userId2,
                appType,
                "",
                null,
                null,
                "",
                "",
                "effected",
                "1",
                "3"
            ) { coupons ->
                callback(coupons)
            }
        } else {
            callback(null)
        }
    }

    /**
     * 是否有模板 0726001 的优惠券，未登录时为 false。
     */
    fun hasCoupon(callback: (Boolean) -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            // An empty or null result counts as false.
            queryCoupons(templateId = "0726001") { has, _ ->
                callback(has)
            }
        } else {
            callback(false)
        }
    }


    /**
     * 是否有模板 0726008 的优惠券，未登录时为 true。
     */
    fun hasUsedCoupon(callback: (Boolean) -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            queryCoupons(templateId = "0726008") { has, _ ->
                callback(has)
            }
        } else {
            callback(true)
        }
    }
}
