package com.wz.platform.home.bean

/**
 * 首页"悬赏-围观大家动态"的一条大神动态（取数结果的条目类型）
 */
class HomeBountyDataTeacherDynamic
