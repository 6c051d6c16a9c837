package com.wz.platform.tools.caishen.bean

import java.io.Serializable

/**
 * 财神值接口的响应，数据在 data 中
 */
data class CaiShenValueBean(
    val status: Int = 0,
    val msg: String? = null,
    val data: CaiShenRecordBean? = null
) : Serializable
