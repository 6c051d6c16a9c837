/*
 * Maps an integer operate state onto the label and background of a TextView, so one button can
 * show unlock, change, download or current. Each state from 0 to 3 sets both the text and the
 * drawable together.
 */
package com.wz.platform.compass.ext

import android.widget.TextView

import com.wz.platform.compass.R

import oms.mmc.fast.base.ext.getStringById

fun TextView.applyOperateStyle(state: Int) {
    // Any value outside 0–3 matches no branch, so the previous text and background stay in place.
    when (state) {
        0 -> {
            text = getStringById(R.string.compass_choose_operate_unlock)
            setBackgroundResource(R.drawable.compass_operate_bg_unlock)
        }
        1 -> {
            text = getStringById(R.string.compass_choose_operate_change)
            setBackgroundResource(R.drawable.compass_operate_bg_change)
        }
        2 -> {
            text = getStringById(R.string.compass_choose_operate_download)
            setBackgroundResource(R.drawable.compass_operate_bg_download)
        }
        3 -> {
            text = getStringById(R.string.compass_choose_operate_current)
            setBackgroundResource(R.drawable.compass_operate_bg_current)
        }
    }
}
