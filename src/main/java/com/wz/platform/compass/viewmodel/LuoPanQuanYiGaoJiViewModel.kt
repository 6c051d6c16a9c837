package com.wz.platform.compass.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.ui.view.QuanYiLevel
import com.wz.platform.compass.util.QuanYiServiceType
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fastlist.view.FastListView

/**
 * 高级权益页：当前权益等级、所选服务类型、浮动支付按钮的显示条件。
 */
class LuoPanQuanYiGaoJiViewModel : BaseBCPageViewModel() {

    companion object {
        /**
         * 当前拥有的最高权益等级：高级 > 高级实用 > 中级 > 初级 > 仅高级罗盘 > 未解锁。
         */
        @JvmStatic
        fun getQuanYiLevel(): QuanYiLevel {
            val manager = SettlementManager.getInstance()
            return when {
                manager.isTypeLocked("luopan_quanyi_gaoji") -> QuanYiLevel.GAO_JI
                manager.isTypeLocked("luopan_quanyi_shiyong") -> QuanYiLevel.GAO_JI_SHI_YONG
                manager.isTypeLocked("luopan_quanyi_zhongji") -> QuanYiLevel.ZHONG_JI
                manager.isTypeLocked("luopan_quanyi_chuji") -> QuanYiLevel.CHU_JI
                manager.isTypeLocked("wanzong_luopan") -> QuanYiLevel.COMPASS
                else -> QuanYiLevel.NONE
            }
        }

        @JvmStatic
        fun currentLevel(): QuanYiLevel = getQuanYiLevel()
    }

    private val level = MutableLiveData(QuanYiLevel.NONE)
    private val serviceType = MutableLiveData(QuanYiServiceType.CLASSIC)
    private var scrolled = 0
    private var floatButtonEnabled = false

    fun levelData(): MutableLiveData<QuanYiLevel> = level

    fun serviceTypeData(): MutableLiveData<QuanYiServiceType> = serviceType

    /**
     * 页面参数里的服务类型（"service_type" 为 CLASSIC/ADVANCED/MASTER），没有时为经典。
     */
    fun bindArguments(arguments: Bundle?) {
        val name = arguments?.getString("service_type")
        serviceType.value = QuanYiServiceType.values().firstOrNull { it.name == name } ?: QuanYiServiceType.CLASSIC
    }

    fun scrollDistance(): Int = scrolled

    fun updateScrollDistance(distance: Int) {
        scrolled = distance
    }

    /**
     * 列表滚过这么多像素后才显示浮动支付按钮：什么都没买时按钮随时可见（列表底部为它留出 110dp），
     * 滚动距离不小于 0，所以不设门槛
     */
    fun floatButtonShowDistance(): Int = -1

    fun isFloatButtonEnabled(): Boolean = floatButtonEnabled

    fun updateFloatButtonEnabled(enabled: Boolean) {
        floatButtonEnabled = enabled
    }

    /**
     * 重新加载页面内容。
     */
    fun reloadPage(listView: FastListView?) {
        scrolled = 0
        listView?.refresh()
    }
}
