/*
 * Groups online parameter key names; getRewardAmountKey returns its key through a function, while
 * key and defaultValue are plain constants.
 */
package com.velviria.bountycommunity.constant

/**
 * 社区读取的在线参数
 */
object OnlineDataKey {
    /** 悬赏规则页面的地址 **/
    const val key = "bounty_reward_rule_url"

    const val defaultValue = "https://api.community.example/bounty/rule"

    /** 打赏回答可选的元宝数，逗号分隔 **/
    fun getRewardAmountKey(): String = "bounty_reward_qa_amount"
}
