/*
 * Splits a millisecond count into day, hour, minute and second parts and drives a CountDownTimer
 * that reports those parts on each tick. startCountDownTimer starts the timer before returning it,
 * so the returned object serves for cancelling.
 */
@file:JvmName("CountDownTimerExtKt")

package oms.mmc.fast.base.ext

import android.os.CountDownTimer
import kotlin.time.Duration.Companion.milliseconds

/**
 * 将毫秒分解为天、时、分、秒
 */
fun dispatchTimeParts(millis: Long, callback: (days: Long, hours: Int, minutes: Int, seconds: Int) -> Unit) {
    val duration = millis.milliseconds
    // For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second; the nanosecond part is
    // dropped.
    duration.toComponents { days, hours, minutes, seconds, _ ->
        callback.invoke(days, hours, minutes, seconds)
    }
}

/**
 * 某个任务的倒计时辅助方法，方便不同页面做倒计时的需求
 * @param millisUntilFinishedCallback 参数1：天  参数2：时  参数3：分  参数4：秒
 */
fun startCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long = 1_000,
    onFinish: (() -> Unit)? = null,
    millisUntilFinishedCallback: (days: Long, hours: Int, minutes: Int, seconds: Int) -> Unit
): CountDownTimer {
    return object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millis: Long) {
            dispatchTimeParts(millis, millisUntilFinishedCallback)
        }

        /**
         * Here onFinish names the nullable lambda parameter, so this calls the caller's callback,
         * if any, and does not recurse.
         */
        override fun onFinish() {
            onFinish?.invoke()
        }
    }.start()
}
