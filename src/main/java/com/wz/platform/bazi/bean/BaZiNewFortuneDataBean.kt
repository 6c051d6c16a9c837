/*
 * Holds a week as a nullable list of days. Each day's strings default to empty and its score to 0,
 * and its list of lines is nullable.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 一周运势（v1/newyunshi 接口）：所查日期所在一周（周一至周日）每天的运势
 */
class BaZiNewFortuneDataBean : Serializable {
    var week: List<DayFortune>? = null

    /** 一天的运势：日期（yyyy-MM-dd）、流日干支、分数与断语 */
    class DayFortune : Serializable {
        var date: String = ""
        var ganZhi: String = ""
        var score: Int = 0
        var content: List<String>? = null
    }
}
