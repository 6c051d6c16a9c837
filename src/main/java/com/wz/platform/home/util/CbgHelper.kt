package com.wz.platform.home.util

import com.velviria.cangbaoge.util.CangBaoGeConfig
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.pay.vip.UserVipManager
import oms.mmc.fast.base.util.ContextProvider

object CbgHelper {

    fun enableCangBaoGe() {
        val cangBaoGeConfig = CangBaoGeConfig.LlLL丨il丨I(ContextProvider.I1丨Ii1().丨LlIlILl())
        cangBaoGeConfig.I丨l1I丨L丨I(true)
        val userId = LoginMsgHandler.getInstance().userId2
        cangBaoGeConfig.Lil1i(userId)
        val accessToken = LoginMsgHandler.getInstance().accessToken2
        cangBaoGeConfig.I丨ILIIi丨(accessToken)
        val it = UserVipManager
        // The user counts as VIP if either flag is true.
        val isVip: Boolean = it.instance.isAnyVip() || it.instance.isPlatformVip()
        cangBaoGeConfig.il1iI11l(isVip)
    }

    fun disableCangBaoGe() {
        val cangBaoGeConfig = CangBaoGeConfig.LlLL丨il丨I(ContextProvider.I1丨Ii1().丨LlIlILl())
        cangBaoGeConfig.I丨l1I丨L丨I(false)
        // These are the same four setters enableCangBaoGe fills with user id, access token and VIP
        // state; blanking them all means disabling leaves none of that user's values behind.
        cangBaoGeConfig.Lil1i("")
        cangBaoGeConfig.I丨ILIIi丨("")
        cangBaoGeConfig.il1iI11l(false)
    }
}
