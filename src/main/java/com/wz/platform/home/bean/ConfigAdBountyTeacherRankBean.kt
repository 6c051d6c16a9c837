package com.wz.platform.home.bean

/**
 * 首页配置列表中"悬赏-大神榜"卡片的条目类型（按类型注册卡片）
 */
class ConfigAdBountyTeacherRankBean
