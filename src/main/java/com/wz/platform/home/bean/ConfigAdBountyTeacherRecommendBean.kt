/*
 * Holder for one card, and both fields stay null until someone assigns them.
 */
package com.wz.platform.home.bean

import com.velviria.bountycommunity.bean.TeacherRankingModel

/**
 * 首页配置列表中"悬赏-推荐老师"卡片：块标题与推荐的老师
 */
class ConfigAdBountyTeacherRecommendBean {
    var blockTitle: String? = null
    var teacherRankList: List<TeacherRankingModel>? = null
}
