/*
 * Two layout choices, each pairing an int value with a flag naming the side for 四柱.
 */
package com.velviria.bazi.bazipan.constant.enum_

/**
 * 盘面的布局
 */
enum class PanSettingPanMianSortEnum(val value:Int,val flag:String){
    SI_ZHU_LIU_NIAN(1,"siZhuLeft"),
    LIU_NIAN_SI_ZHU(2,"siZhuRight")
}
