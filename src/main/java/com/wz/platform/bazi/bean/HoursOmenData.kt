package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 时辰吉凶（omen/hour 接口）
 */
class HoursOmenData : Serializable
