/*
 * Singleton that turns a rotation angle into the label of the sector it falls in for a given rule.
 * It builds the facing and opposite readings from that label. Reading rights combine a stored flag
 * with a live SettlementManager check, and bindActivity updates the flag from SettlementManager's
 * observer. formatOppositeItem searches infoList, and angles are normalised into 0 to 360 before
 * use.
 */
package com.wz.platform.compass.modules.smart.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.entity.SmartCompassRule
import com.wz.platform.pay.user.SettlementManager
import java.text.DecimalFormat

/**
 * 罗盘读盘：按盘面规则把角度换成各层盘面上的读数。规则列表取一次后缓存在 infoList，
 * 每层的显示对象按规则标识缓存在 infoBeans；loading 防止读数并发刷新。
 */
class SmartCompassInfoParser private constructor() {

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: SmartCompassInfoParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SmartCompassInfoParser() }

        @JvmStatic
        fun getInstance(): SmartCompassInfoParser = instance

        /** 能看到全部读数的权益 */
        private val RIGHT_TYPES = arrayOf(
            "wanzong_luopan",
            "luopan_quanyi_zhongji",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
    }

    var loading = false

    var infoList: List<SmartCompassRule>? = null

    val infoBeans = HashMap<String, SmartCompassInfoBean>()

    /** 是否拥有读盘权益 */
    var hasRight = false
        get() = field || SettlementManager.getInstance().hasAnyRight(*RIGHT_TYPES)

    /**
     * Reads hasRight, whose getter also queries SettlementManager on each read.
     */
    fun isUnlocked(): Boolean = hasRight

    /**
     * 跟随页面观察读盘权益的变化。
     */
    fun bindActivity(activity: FragmentActivity?) {
        activity ?: return
        // hasRight becomes true if any right type is held now or the observed pair's second value
        // is true.
        SettlementManager.getInstance().observeTypes(RIGHT_TYPES, activity, Observer { pair ->
            hasRight = SettlementManager.getInstance().hasAnyRight(*RIGHT_TYPES) || pair.second
        })
    }

    /**
     * 角度在该层盘面上落入的格子，例如地盘正针 0° 为“子山”。
     */
    fun formatByRule(rotation: Float, rotationBean: SmartCompassRule): String {
        val items = rotationBean.items
        if (items.isEmpty()) return ""
        // Divides the circle into equal sectors from start. With 24 items and start 352.5,
        // rotation 0 gives offset normalize(-352.5) = 7.5 and 7.5 / 15 = 0.5, so index 0. Rotation
        // 352 gives offset 359.5 and index 23. coerceIn clamps the index into the list.
        val step = 360f / items.size
        val offset = normalize(rotation - rotationBean.start)
        val index = (offset / step).toInt().coerceIn(0, items.size - 1)
        return items[index]
    }

    /**
     * 朝向读数：读数与角度，如“离 180°”。
     */
    fun formatItem(degree: Float, item: String): String {
        return "$item ${formatDegree(degree)}"
    }

    /**
     * 坐向读数：与 item 同层盘面上相对（加减 180°）的读数与角度。
     */
    fun formatOppositeItem(degree: Float, item: String): String {
        val opposite = getOppositeAngle(degree)
        // The first rule in infoList whose sector at this angle shows item supplies the opposite
        // label. With no list or no match, item itself is reused.
        val rule = infoList?.firstOrNull { formatByRule(degree, it) == item }
        val oppositeItem = if (rule != null) formatByRule(opposite, rule) else item
        return formatItem(opposite, oppositeItem)
    }

    fun formatDegree(degree: Float): String {
        // A new formatter per call, with one decimal place; the decimal separator follows the
        // default locale.
        return DecimalFormat("0.0").format(normalize(degree)) + "°"
    }

    /**
     * 相对的角度：30° 为 210°，200° 为 20°。
     */
    fun getOppositeAngle(degree: Float): Float {
        return normalize(degree + 180f)
    }

    private fun normalize(degree: Float): Float {
        // Folds any angle into 0 to 360: -30 gives 330 and 725 gives 5.
        return ((degree % 360f) + 360f) % 360f
    }
}
