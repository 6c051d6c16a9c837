/*
 * A horizontal RecyclerView used as a ruler whose numeric value lies between 0 and 50000.
 * increment, decrement and setValue change the value and notify the listener with the value and
 * its RulerSizeUtil.scaleByCunRatio result. They then smooth-scroll one
 * RulerSizeUtil.getModernCunPixelsFloor() width per 10 units of change. updateValue and setDefault
 * only set and notify, without scrolling. The scrolling flag, fed by onScrollStateChanged, makes
 * increment and decrement ignore taps mid-animation, and lock swallows touches.
 */
package com.wz.platform.compass.modules.lubanruler.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R

import oms.mmc.lubanruler.util.RulerSizeUtil

class LuBanRulerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var value: Double = 0.0
    private var minValue: Double = 0.0
    private val maxValue: Double = 50000.0
    private var valueChangedListener: OnValueChangedListener? = null

    var lock: Boolean = false

    /**
     * 是否处于滚动动画中（用于防抖）
     */
    private var scrolling: Boolean = false
    /**
     * Sets the value and notifies the listener without moving the list. Out-of-range input leaves
     * the value unchanged and shows a toast.
     */
    fun updateValue(value: Double) {
        if (minValue > maxValue) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.lubanchi_cannot_up))
            return
        }

        if (value < minValue || value > maxValue) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.lubanchi_cannot_up))
            return
        }

        this.value = value
        valueChangedListener?.onValueChanged(
            this.value,
            RulerSizeUtil.scaleByCunRatio(this.value)
        )
    }

    /**
     * 增加数值（向右滚动）
     */
    fun increment() {
        // 动画进行中锁定点击，防止动画尚未完成时再次触发
        if (scrolling) return

        // Checking before adding keeps the result at or below 50000. For example, 49990 becomes
        // 50000, while 49995 is rejected.
        if(value <= maxValue - 10) {
            value += 10.0
            valueChangedListener?.let { listener ->
                listener.onValueChanged(
                    this.value,
                    RulerSizeUtil.scaleByCunRatio(this.value)
                )
                // The scroll is issued inside the listener block. Without a listener, the value
                // still changes but the list does not move.
                smoothScrollBy(RulerSizeUtil.getModernCunPixelsFloor(), 0)
            }
        }else {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.lubanchi_cannot_up))
        }
    }

    /**
     * 减少数值（向左滚动）
     */
    fun decrement() {
        // 动画进行中锁定点击，防止动画尚未完成时再次触发
        if (scrolling) return

        // Keeps the value at or above 0. For example, 10 becomes 0, while 5 is rejected.
        if(value >= 10.0) {
            value -= 10.0
            valueChangedListener?.let { listener ->
                listener.onValueChanged(
                    this.value,
                    RulerSizeUtil.scaleByCunRatio(this.value)
                )
                smoothScrollBy(-RulerSizeUtil.getModernCunPixelsFloor(), 0)
            }
        }else {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.lubanchi_cannot_smaller_value))
        }
    }

    /**
     * Any non-idle state, dragging or settling, counts as scrolling. The flag clears only when the
     * list comes to rest.
     */
    override fun onScrollStateChanged(state: Int) {
        // 用滚动状态来近似判断动画是否结束
        scrolling = state != SCROLL_STATE_IDLE
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning true consumes the event, so touch scrolling does nothing while locked.
        if (lock) {
            return true
        }
        return super.onTouchEvent(e)
    }

    /**
     * 设置初始值（不带滚动动画）
     */
    fun setDefault(value: Double) {
        if (minValue > maxValue || value < minValue || value > maxValue) {
            ToastUtil.showToast(getContext(), "输入数值过大，最大不能超过5000cm")
            return
        }
        this.value = value
        valueChangedListener?.onValueChanged(
            this.value,
            RulerSizeUtil.scaleByCunRatio(this.value)
        )
    }

    /**
     * Passing null removes the listener. After that, increment, decrement and setValue no longer
     * scroll.
     */
    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        valueChangedListener = listener
    }

    /**
     * 设置数值（带滚动动画）
     */
    fun setValue(value: Double) {
        // setValue does not consult the scrolling flag, so it can start a scroll while another is
        // still running.
        if (value < minValue || value > maxValue) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.lubanchi_cannot_up))
            return
        }

        // 记录原值，用于计算偏移
        val oldValue = this.value

        // The new value is stored before the listener is called, so the listener sees it through
        // this view as well.
        this.value = value
        valueChangedListener?.let { listener ->
            listener.onValueChanged(
                this.value,
                RulerSizeUtil.scaleByCunRatio(this.value)
            )

            // 步长为10.0
            val delta = ((this.value - oldValue) / 10.0 * RulerSizeUtil.getModernCunPixelsFloor()).toInt()
            // The offset is proportional to the change. Going from 100 to 150 with a 40 px step
            // gives 50 / 10 × 40 = 200 px. toInt truncates any fraction toward zero, and a
            // negative change scrolls left.
            smoothScrollBy(delta, 0)
        }
    }

    interface OnValueChangedListener {
        fun onValueChanged(value: Double, scaledValue: Double)
    }
}
