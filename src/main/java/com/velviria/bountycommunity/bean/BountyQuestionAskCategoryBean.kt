package com.velviria.bountycommunity.bean

/**
 * 悬赏问题分类（分类列表的条目类型）
 */
class BountyQuestionAskCategoryBean
