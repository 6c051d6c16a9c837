package com.wz.platform.bazi.bean

/**
 * 分析结果中的一段：小标题、内容（文字或一个 View）、是否显示内容，以及未解锁时的提示
 */
class BaZiAnalysisCommonDataBean(
    val title: String,
    val content: Any,
    val isShow: Boolean,
    val payTip: String = ""
)
