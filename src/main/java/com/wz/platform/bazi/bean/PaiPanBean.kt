package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 八字排盘运程（v1/bazi/paipan 接口）：按请求的 type 给出流月或流年运程
 */
class PaiPanBean : Serializable {
    var liu_yue_yun_cheng: List<LiuYueYunChengBean>? = null
    var liu_nian_yun_cheng: List<LiuNianYunChengBean>? = null

    /** 流月运程；liu_yue_index 为从 0 起的月份 */
    class LiuYueYunChengBean : Serializable {
        var liu_yue_index: Int = 0
    }

    /** 流年运程 */
    class LiuNianYunChengBean : Serializable
}
