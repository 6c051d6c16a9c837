/*
 * Holds the analysis as a nullable, ordered list of sections, whose key, title and content strings
 * are all nullable.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 八字命书（bazi/bazimingshu 接口）：按章节给出的分析
 */
class ArchiveAnalysisTotalBean : Serializable {
    var list: List<Section>? = null

    /** 一个章节：key 为章节名（zongjie、xingge ...），title 为标题，content 为正文 */
    class Section : Serializable {
        var key: String? = null
        var title: String? = null
        var content: String? = null
    }
}
