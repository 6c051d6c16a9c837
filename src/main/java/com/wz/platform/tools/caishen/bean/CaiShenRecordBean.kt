package com.wz.platform.tools.caishen.bean

import java.io.Serializable

/**
 * 财神值：当前财运值（如 "30%"）与今日已引财神次数
 */
data class CaiShenRecordBean(
    val score: String = "0%",
    val times: Int = 0
) : Serializable
