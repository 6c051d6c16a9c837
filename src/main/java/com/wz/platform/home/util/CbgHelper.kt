/*
 * Copies the current login state into the CangBaoGeConfig singleton taken from the app context, or
 * clears it. enableCangBaoGe pushes the user id and access token from LoginMsgHandler plus a VIP
 * flag from UserVipManager, and disableCangBaoGe resets the same fields to false and empty
 * strings.
 */
package com.wz.platform.home.util

import com.velviria.cangbaoge.util.CangBaoGeConfig
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.pay.vip.UserVipManager
import oms.mmc.fast.base.util.ContextProvider

object CbgHelper {

    fun enableCangBaoGe() {
        val cangBaoGeConfig = CangBaoGeConfig.getInstance(ContextProvider.getInstance().getContext())
        cangBaoGeConfig.setLogin(true)
        val userId = LoginMsgHandler.getInstance().userId2
        cangBaoGeConfig.setUserId(userId)
        val accessToken = LoginMsgHandler.getInstance().accessToken2
        cangBaoGeConfig.setToken(accessToken)
        val it = UserVipManager
        // A user counts as VIP if either isAnyVip or isPlatformVip is true.
        val isVip: Boolean = it.instance.isAnyVip() || it.instance.isPlatformVip()
        cangBaoGeConfig.il1iI11l(isVip)
    }

    fun disableCangBaoGe() {
        val cangBaoGeConfig = CangBaoGeConfig.getInstance(ContextProvider.getInstance().getContext())
        cangBaoGeConfig.setLogin(false)
        cangBaoGeConfig.setUserId("")
        cangBaoGeConfig.setToken("")
        cangBaoGeConfig.il1iI11l(false)
    }
}
