/*
 * A fun interface, so a lambda can serve; the ad model may be null.
 */
package com.velviria.bountycommunity.impl

import oms.mmc.repository.dto.model.AdContentModel

/**
 * 社区页面广告位的点击
 */
fun interface OnClickListener {
    fun onClick(viewIndex: Int, model: AdContentModel?)
}
