/*
 * Two display orders for the 流月, 流年 and 大运 rows, each with an int value and a string flag.
 */
package com.velviria.bazi.bazipan.constant.enum_

enum class PanSettingLiuNianSortEnum(val value:Int,val flag:String){
    MONTH_YEAR_DAYUN(1,"monthYearDayun"),//流月-流年-大运
    DAYUN_YEAR_MONTH(2,"dayunYearMonth")//大运-流年-流月
}
