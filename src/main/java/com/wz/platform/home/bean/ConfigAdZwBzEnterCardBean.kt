package com.wz.platform.home.bean

/**
 * 首页配置列表中"功能-紫微斗数、八字排盘"卡片的条目类型（按类型注册卡片）
 */
class ConfigAdZwBzEnterCardBean
