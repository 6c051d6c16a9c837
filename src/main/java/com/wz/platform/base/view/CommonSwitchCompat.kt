/*
 * Marks state changes caused by the user: isUserTouch is true only while onTouchEvent or
 * performClick runs. The check-change listener fires synchronously inside those calls and reads
 * the flag, so it ignores setChecked calls made from code.
 */
package com.wz.platform.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * 能分辨开关是被用户拨动还是被代码设置的 SwitchCompat。
 */
class CommonSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    /** 当前这次状态变化是否来自用户的点按 */
    var isUserTouch = false
        private set

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        isUserTouch = true
        try {
            return super.onTouchEvent(ev)
        } finally {
            isUserTouch = false
        }
    }

    /**
     * Covers clicks that do not arrive through onTouchEvent, such as accessibility click actions.
     */
    override fun performClick(): Boolean {
        isUserTouch = true
        try {
            return super.performClick()
        } finally {
            isUserTouch = false
        }
    }

    /**
     * 只在用户拨动开关时回调。
     */
    interface UserTouchOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Both callbacks run for each user change; listeners attached to other CompoundButtons
            // never receive either.
            if (buttonView is CommonSwitchCompat && buttonView.isUserTouch) {
                onUserTouchChanged(buttonView, isChecked)
                onUserCheckedChanged(buttonView, isChecked)
            }
        }

        fun onUserTouchChanged(buttonView: CompoundButton, isChecked: Boolean) {}

        fun onUserCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {}
    }
}
