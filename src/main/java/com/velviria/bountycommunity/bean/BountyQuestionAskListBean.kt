package com.velviria.bountycommunity.bean

/**
 * 悬赏问题列表（接口 data 的类型）
 */
class BountyQuestionAskListBean
