package oms.mmc.bcview.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

/**
 * 导航按钮样式：去掉单选圆点，内容居中
 */
object SelectorHelper {

    /**
     * A button without an id gets one, because the RadioGroup tracks the checked tab by id.
     */
    @JvmStatic
    fun setSelector(context: Context, index: Int, radioButton: RadioButton) {
        radioButton.buttonDrawable = null
        radioButton.gravity = Gravity.CENTER
        if (radioButton.id == View.NO_ID) {
            radioButton.id = View.generateViewId()
        }
    }
}
