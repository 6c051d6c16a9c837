/*
 * Java-serializable holder for one pan type's title, introduction and rhyme list; the nested Rhyme
 * is serializable too, and its name and content may be null.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

/**
 * 一种星卦盘的介绍（/xinggua?type=）：标题、简介与歌诀。
 */
class XingGuaSingleTypeData : Serializable {
    var title: String = ""
    var introduce: String = ""
    var rhyme: List<Rhyme> = emptyList()

    /** 一首歌诀：名称可为空（页面用默认标题），内容 */
    class Rhyme : Serializable {
        var name: String? = null
        var content: String? = null
    }
}
