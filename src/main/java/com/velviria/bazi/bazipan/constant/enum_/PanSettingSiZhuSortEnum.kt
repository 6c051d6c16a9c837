/*
 * Two choices: year-month-day-hour, or the reverse, each with an int value and a short flag.
 */
package com.velviria.bazi.bazipan.constant.enum_

/*
* 四柱的排序
* */
enum class PanSettingSiZhuSortEnum(val value: Int,val flag: String) {
    Y_M_D_H(1,"ymdh"),
    H_D_M_Y(2,"hdmy")
}
