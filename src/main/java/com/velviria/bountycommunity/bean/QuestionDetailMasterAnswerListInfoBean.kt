/*
 * Header row data for the answer list, holding answerCount, which starts at 0.
 */
package com.velviria.bountycommunity.bean

/**
 * 问题详情的回答列表标题行
 */
class QuestionDetailMasterAnswerListInfoBean {
    var answerCount: Int = 0
}
