/*
 * Singleton holding the tip for the stored tip type. requestTip clears the cached state, marks
 * loading and fills tip from SmartCompassRepository. findTipData maps an angle to one item of a
 * rule.
 */
package com.wz.platform.compass.modules.smart.util

import com.wz.platform.compass.modules.smart.entity.SmartCompassTip
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipData
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipRule
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository

/**
 * 智能读盘提示：当前提示类型（设置中选定）的提示规则取一次后缓存在 tip，按角度查出对应提示。
 */
class SmartCompassTipParser private constructor() {

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: SmartCompassTipParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SmartCompassTipParser() }

        @JvmStatic
        fun getInstance(): SmartCompassTipParser = instance
    }

    var loading = false

    var tip: SmartCompassTip? = null

    val tipBeans = HashMap<String, SmartCompassTipBean>()

    /**
     * 角度落入的那一格提示，规则为空时为 null。
     */
    fun findTipData(degree: Float, rule: SmartCompassTipRule): SmartCompassTipData? {
        // Same equal-sector math as SmartCompassInfoParser.formatByRule. With 8 items and start 0,
        // 100° gives 100 / 45 = 2.2, so sector 2.
        val items = rule.items
        if (items.isEmpty()) return null
        val step = 360f / items.size
        val offset = (((degree - rule.start) % 360f) + 360f) % 360f
        return items.getOrNull((offset / step).toInt().coerceIn(0, items.size - 1))
    }

    /**
     * 提示类型改变后重新取提示。
     */
    fun requestTip() {
        // Cleared first, so data from the previous type is not used while the new request runs.
        tip = null
        tipBeans.clear()
        loading = true
        // tip and loading change only inside this callback.
        SmartCompassRepository.getSmartCompassDigestTip {
            tip = it
            loading = false
        }
    }
}
