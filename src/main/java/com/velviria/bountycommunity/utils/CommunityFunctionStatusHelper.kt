/*
 * Reads community feature switches from online parameters.
 */
package com.velviria.bountycommunity.utils

import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.tools.OnlineData

/**
 * 社区功能开关，取自在线参数
 */
object CommunityFunctionStatusHelper {

    /**
     * 历史悬赏（问题追问）功能是否打开，默认打开
     */
    fun isOpenHistoryBountyFunc(): Boolean {
        val value = OnlineData.getInstance().getKey(ContextProvider.getInstance().getContext(), "community_history_bounty_open", "1")
        // Any value other than "0" keeps the feature on, including the default "1" used when the
        // key is absent.
        return value != "0"
    }
}
