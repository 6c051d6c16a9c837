/*
 * Maps a pay type string to the ISettlement that handles it. The compass and house types get a new
 * instance of their class on each call. huangli_zeri and every unlisted type are taken from module
 * services found through ServiceManager. createSettlement never returns null: when no settlement
 * is found it throws IllegalStateException naming the type.
 */
package com.wz.platform.pay.user

import com.wz.platform.base.pay.ISettlement
import com.wz.platform.compass.modules.house.settlement.HouseSettlement
import com.wz.platform.compass.modules.jiajvfengshui.settlement.JiajvSettlement
import com.wz.platform.compass.settlement.impl.CaiWeiSettlement
import com.wz.platform.compass.settlement.impl.CompassSettlement
import com.wz.platform.compass.settlement.impl.CourseSettlement
import com.wz.platform.compass.settlement.impl.FitLayoutSettlement
import com.wz.platform.compass.settlement.impl.LuoPanQuanYiChuJiSettlement
import com.wz.platform.compass.settlement.impl.LuoPanQuanYiGaoJiSettlement
import com.wz.platform.compass.settlement.impl.LuoPanQuanYiShiYongSettlement
import com.wz.platform.compass.settlement.impl.LuoPanQuanYiZhongJiSettlement
import com.wz.platform.compass.settlement.impl.SmartTipSettlement
import com.wz.platform.compass.settlement.impl.SubscriptionCompassSettlement
import com.wz.platform.compass.settlement.impl.YouHuaJinNangSettlement
import com.wz.platform.service.ServiceManager

/**
 * 按支付类型创建结算对象；类型即结算对象的 getTitle()
 */
class SettlementFactory {

    fun createSettlement(type: String): ISettlement {
        // The huangli_zeri branch yields null when no HuangLiService is registered or it gives no
        // settlement. The else branch does the same when no AppModuleService is registered or it
        // gives none. Either case leads to the exception below.
        val settlement: ISettlement? = when (type) {
            "wanzong_luopan" -> CompassSettlement()
            "gaoji_luopan_subscribe" -> SubscriptionCompassSettlement()
            "caiweiluopan" -> CaiWeiSettlement()
            "first_course" -> CourseSettlement()
            "fitlayout" -> FitLayoutSettlement()
            "intelligent_disk_reading" -> SmartTipSettlement()
            "luopan_tip" -> YouHuaJinNangSettlement()
            "luopan_quanyi_chuji" -> LuoPanQuanYiChuJiSettlement()
            "luopan_quanyi_zhongji" -> LuoPanQuanYiZhongJiSettlement()
            "luopan_quanyi_gaoji" -> LuoPanQuanYiGaoJiSettlement()
            "luopan_quanyi_shiyong" -> LuoPanQuanYiShiYongSettlement()
            "fxlp_zhaizhu_analysis" -> HouseSettlement()
            "fxlp_jiajv_analysis" -> JiajvSettlement()
            "huangli_zeri" -> ServiceManager.getInstance().getHuangLiService()?.getHuangLiSettlement()
            // Other types are paid through the app module's own settlement.
            else -> ServiceManager.getInstance().getAppModuleService()?.getPaySettlement()
        }
        // An unknown or misspelt type fails here only if the app module lacks a pay settlement,
        // because unknown types fall through to getPaySettlement.
        return settlement ?: throw IllegalStateException("No settlement for pay type $type")
    }
}
