/*
 * Writes durations as text.
 */
package com.melterio.sdk.util

import android.text.SpannableStringBuilder

/**
 * 时间文字
 */
object TimeUtil {

    /** 把秒数写成 时:分:秒 接在 spanny 后面，负数按 0 算 **/
    fun appendDuration(spanny: SpannableStringBuilder, seconds: Long): CharSequence {
        val total = if (seconds < 0) 0 else seconds
        // Hours are not capped: 90061 seconds gives 25:01:01.
        spanny.append(String.format("%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60))
        return spanny
    }
}
