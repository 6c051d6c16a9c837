/*
 * Sets a cell button's label and background together from one state code, pairing each string with
 * its matching drawable.
 */
package dragon.compass.android.util

import android.widget.TextView
import dragon.compass.android.R
import oms.mmc.fast.base.ext.getStringById

/**
 * 罗盘/背景格子的操作按钮样式（XL）：0 解锁、1 使用、2 下载、3 使用中；其它值不改变按钮。
 */
fun TextView.applyOperateStyle(state: Int) {
    // There is no else branch, so an unknown state such as 4 leaves the text and background from
    // an earlier call untouched.
    when (state) {
        0 -> {
            text = getStringById(R.string.compass_choose_operate_unlock)
            setBackgroundResource(R.drawable.xl_compass_operate_bg_unlock)
        }
        1 -> {
            text = getStringById(R.string.compass_choose_operate_change)
            setBackgroundResource(R.drawable.xl_compass_operate_bg_change)
        }
        2 -> {
            text = getStringById(R.string.compass_choose_operate_download)
            setBackgroundResource(R.drawable.xl_compass_operate_bg_download)
        }
        3 -> {
            text = getStringById(R.string.compass_choose_operate_current)
            setBackgroundResource(R.drawable.xl_compass_operate_bg_current)
        }
    }
}
