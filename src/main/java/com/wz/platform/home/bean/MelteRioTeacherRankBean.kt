package com.wz.platform.home.bean

/**
 * 老师排行榜的一项
 */
class MelteRioTeacherRankBean
