package com.wz.platform.ziwei.config

import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean

/**
 * 命书的一节及其是否需要 VIP；大师赠言一节另带赠言列表
 */
data class ZiWeiMingPanDetailWithVipState(
    val bean: ZiWeiMingPanDetailBean,
    val daShiZengYan: List<String>? = null,
    val isVip: Boolean
)
