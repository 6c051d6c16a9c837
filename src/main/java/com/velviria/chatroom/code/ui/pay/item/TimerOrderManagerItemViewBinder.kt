/*
 * Base binder for order rows with a countdown: subclasses supply the TextView id, deadline string,
 * date format and time text, and shouldShowCountDown can turn the countdown off. Each bind cancels
 * any timer stored in the view's tag under the view id, builds a new one through
 * CountDownTimeUIHelper.setupTimer, and records it both in that tag and in timers under the
 * holder's hashCode. onViewRecycled cancels the tagged timer and drops its entry, and
 * cancelAllTimers cancels every recorded timer. While paused, ticks keep arriving but the text is
 * not updated.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.util.CountDownTimeUIHelper
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RViewHolder

/**
 * 可以有倒计时的订单管理
 */
abstract class TimerOrderManagerItemViewBinder : BaseOrderManagerItemViewBinder() {
    /**
     * Read on each tick through isPaused(), so a subclass overriding isPaused changes this gate.
     */
    private var isPaused = false
    /**
     * One entry per holder hashCode; rebinding the same holder replaces its entry.
     */
    private val timers = mutableMapOf<Int, CountDownTimer>()

    // 是否可以显示倒计时时间
    open fun shouldShowCountDown(): Boolean = true

    abstract fun getCountDownViewId(): Int

    abstract fun getDeadline(item: OrderInfoResult): String

    protected open fun getDateFormat(): String {
        return getStringById(R.string.chat_common_date_format)
    }

    protected open fun formatTime(hours: String, minutes: String, seconds: String): String {
        return "$hours:$minutes:$seconds"
    }

    override fun onBindViewHolder(holder: RViewHolder, item: OrderInfoResult) {
        super.onBindViewHolder(holder, item)
        // The same id serves as the view lookup and as the tag key for the timer.
        val vTimerView = holder.findView<TextView>(getCountDownViewId())

        if (!shouldShowCountDown()) {
            vTimerView.visibility = View.GONE
            return
        }

        vTimerView.visibility = View.VISIBLE
        // 获取已存在的定时器
        var countDownTimer = vTimerView.getTag(getCountDownViewId()) as? CountDownTimer
        // 取消旧的定时器，按当前数据重新创建
        countDownTimer?.cancel()
        countDownTimer = null

        // 如果定时器不存在，创建新的定时器
        if (countDownTimer == null) {
            // The callback receives hours, minutes and seconds strings, and formatTime builds the
            // shown text from them.
            countDownTimer = CountDownTimeUIHelper.setupTimer(
                time = getDeadline(item),
                format = getDateFormat(),
                callback = { hours, minutes, seconds ->
                    // 只有在不暂停的时候才更新
                    if (!isPaused()) {
                        // While paused the text keeps the last value shown before the pause.
                        vTimerView.text = formatTime(hours, minutes, seconds)
                    }
                }
            )
        }

        // 存储定时器到 TextView 的 tag 中
        countDownTimer?.let {
            // Stored on the view so the next bind or recycle of this view can find and cancel it.
            vTimerView.setTag(getCountDownViewId(), it)
            // 使用 ViewHolder 的 hashCode 作为标识
            val viewHolderHashCode = holder.hashCode()
            timers[viewHolderHashCode] = it
        }
    }

    override fun onViewRecycled(holder: RViewHolder) {
        super.onViewRecycled(holder)
        val endTimeTextView = holder.findView<TextView>(getCountDownViewId())
        // 在 View 被回收时，从 tag 中获取定时器并取消
        val timer = endTimeTextView.getTag(getCountDownViewId()) as? CountDownTimer
        // Stops ticks that would otherwise keep writing into a view now reused for another item.
        timer?.cancel()
        // 从集合中移除这个定时器
        val key = holder.hashCode()
        timers.remove(key)
    }

    open fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    open fun cancelAllTimers() {
        // Only timers still recorded are cancelled; recycled holders were already removed.
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    open fun isPaused(): Boolean = isPaused

}
