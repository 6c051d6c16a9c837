/*
 * Ranking entry for one teacher; jobTags starts as an empty list, and each JobTag holds only a
 * nullable title.
 */
package com.velviria.bountycommunity.bean

/**
 * 悬赏大厅推荐老师（大神榜）的一项
 */
class TeacherRankingModel {
    var userId: String? = null
    var name: String? = null
    var avatar: String? = null
    var randomQuestionShowStr: String? = null
    var service: String? = null
    var jobTags: List<JobTag> = emptyList()

    /** 老师的职称标签 */
    class JobTag {
        var title: String? = null
    }
}
