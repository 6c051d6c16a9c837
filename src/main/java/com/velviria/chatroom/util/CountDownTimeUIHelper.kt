/*
 * Turns a target date string into a countdown that reports the remaining hours, minutes and
 * seconds as two-digit strings. A target that can't be parsed or is already past starts nothing
 * and yields null.
 */
package com.velviria.chatroom.util

import android.os.CountDownTimer
import com.velviria.chatroom.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.startCountDownTimer

object CountDownTimeUIHelper {

    /**
     * Pads only single digits: 7 becomes "07", 42 stays "42".
     */
    private fun formatNumber(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }

    /**
     * 将输入的时间字符串解析成Duration
     */
    private fun parseTimeOffset(time: String, format: String): Duration {
        // Parse errors and a null date both collapse to Duration.ZERO, which setupTimer reads as
        // "no timer"; parsing uses the device's default time zone.
        return try {
            val sdf = SimpleDateFormat(format, Locale.CHINA)
            val date = sdf.parse(time)
            date?.time?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
        } catch (e: Exception) {
            Duration.ZERO
        }
    }

    /**
     * 启动倒计时
     * @param time 输入的时间字符串
     * @param format 输入的时间格式 eg:"yyyy-MM-dd HH:mm:ss"
     * @param callback 获取 时/分/秒
     */
    fun setupTimer(time: String, format: String = getStringById(R.string.chat_common_date_format),callback: (String, String, String) -> Unit): CountDownTimer? {

        val dateTime = parseTimeOffset(time, format)
        if (dateTime != Duration.ZERO) {
            val nowMills = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
            val offset = dateTime.minus(nowMills)
            // A target at or before now returns null without starting a timer.
            if (offset > Duration.ZERO) {
                return startCountDownTimer(offset.inWholeMilliseconds) { dayValue, hourValue, minuteValue, secondValue ->

                    val convertedHours = if (dayValue > 0) {
                        (dayValue * 24).toInt() + hourValue
                    } else {
                        hourValue
                    }

                    callback(
                        formatNumber(convertedHours),
                        formatNumber(minuteValue),
                        formatNumber(secondValue)
                    )
                }
            }
        }

        return null
    }
}
