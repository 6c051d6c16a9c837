package com.velviria.bountycommunity.bazi.bean

/**
 * 盘面一格中的一个标注（如十神）；value 为显示的文字
 */
class SingleValueBean(
    var key: String? = null,
    var fullName: String? = null,
    var value: String? = null,
    var color: String? = null,
    var desc: String? = null,
    var type: String = "",
    var level: Int = 0
)
