package com.wz.platform.home.bean

/**
 * 首页配置列表中"运势-时辰吉煞预测"卡片的条目类型（按类型注册卡片）
 */
class ConfigAdHoursCardBean
