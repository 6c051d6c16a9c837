/*
 * Pairs one root answer, which is never null, with an optional reply list; isShowReply starts
 * false.
 */
package com.velviria.bountycommunity.bean

/**
 * 问题详情的一条回答：回答本身，以及展开后读到的回复
 */
class QuestionCommentItemBean {
    var rootComment: QuestionCommentSingleData = QuestionCommentSingleData()
    var replyComment: List<QuestionCommentSingleData>? = null
    var isShowReply: Boolean = false
}
