/*
 * Builds a bottom tab bar by inflating a configured layout into this RadioGroup and styling it.
 * init applies background, gravity and orientation first. Only when an Activity is given does it
 * go on to style each RadioButton child's text size and color and attach a selector chosen by
 * child index. It then collects those buttons into vBCNavigationTabList in child order.
 */
package oms.mmc.bcview.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

import oms.mmc.bcview.config.BCNavigationConfig
import oms.mmc.bcview.util.SelectorHelper
import oms.mmc.fast.base.ext.getColorStateListById

/**
 * 底部导航栏，根据配置加载布局并初始化其中的 RadioButton
 */
class BCNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    var VBCNavigationGroup: RadioGroup? = null
    var vBCNavigationTabList: MutableList<RadioButton> = ArrayList()
    private var ui:Activity? = null

    /**
     * 根据配置动态生成底部布局菜单
     */
    fun init(act: Activity?, builder: BCNavigationConfig) {
        VBCNavigationGroup =
            LayoutInflater.from(context).inflate(builder.layoutId, this, true) as RadioGroup

        // Set background
        VBCNavigationGroup?.setBackgroundResource(builder.backgroundRes)
        // Set align
        VBCNavigationGroup?.gravity = builder.gravity

        // Set orientation
        VBCNavigationGroup?.orientation = builder.orientation

        // Without an Activity the layout stays inflated and styled, but no tab is set up and ui
        // stays unset.
        if (act == null) return
        ui = act

        VBCNavigationGroup?.run {
            for (index in 0 until childCount) {
                // Stops at the first child that is not a RadioButton, so later children are
                // neither styled nor listed.
                val radioButton = VBCNavigationGroup?.getChildAt(index) as? RadioButton ?: break
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize.toFloat())

                radioButton.setTextColor(builder.textColorRes.getColorStateListById())
                SelectorHelper.setSelector(act, index, radioButton)

                vBCNavigationTabList.add(radioButton)
            }
        }

    }

    companion object
}
