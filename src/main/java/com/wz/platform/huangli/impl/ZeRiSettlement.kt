/*
 * Settlement for the "huangli_zeri" title that treats the user as VIP whenever any of four
 * membership checks in UserVipManager passes; otherwise it returns the incoming vip flag
 * unchanged.
 */
package com.wz.platform.huangli.impl

import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.pay.impl.UserModuleSettlement

class ZeRiSettlement : UserModuleSettlement() {
    override fun getTitle(): String {
        return "huangli_zeri"
    }

    override fun getPointId(): String {
        return "103580007"
    }

    override fun resolveVip(vip: Boolean): Boolean {
        val userVipManager = UserVipManager.getInstance()
        return if (userVipManager.isPlatformVip()
            || userVipManager.isAnyVip()
            || userVipManager.isBaziVip()
            || userVipManager.isNewBaZiVip()
        ) {
            true
        } else {
            vip
        }
    }
}
