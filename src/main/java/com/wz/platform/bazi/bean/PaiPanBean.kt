package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 排盘运程（v1/bazi/paipan 接口）：type 为 LiuYueYunCheng 时给流月，为 LiuNianYunCheng 时给流年
 */
class PaiPanBean : Serializable {
    var liu_yue_yun_cheng: List<LiuYueYunChengBean>? = null
    var liu_nian_yun_cheng: List<LiuNianYunChengBean>? = null

    /** 流月运程：该月一柱（以日主看的十神、藏干与干支关系）；liu_yue_index 为该月在流年中从 0 起的位置，content 为断语 */
    class LiuYueYunChengBean : PaiPanDataLiuYueOrDayItemBean() {
        var liu_yue_index: Int = 0
        var content: List<String> = emptyList()
    }

    /** 流年运程：该年一柱；year 为公历年，age 为虚岁，content 为断语（十神、太岁、大运） */
    class LiuNianYunChengBean : PaiPanDataLiuYueOrDayItemBean() {
        var year: Int = 0
        var age: String = ""
        var content: List<String> = emptyList()
    }
}
