package com.wz.platform.home.bean

/**
 * 首页配置列表中"玄学罗盘-功能入口"卡片的条目类型（按类型注册卡片，也按类型找卡片位置）
 */
class ConfigAdCompassTopFunctionEnterCardBean
