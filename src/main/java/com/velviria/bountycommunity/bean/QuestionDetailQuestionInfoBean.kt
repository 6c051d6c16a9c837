/*
 * Question row data; questionId and askerUserId start empty, reward starts at 0 and minWordNumber
 * at 200 until the fields are set.
 */
package com.velviria.bountycommunity.bean

/**
 * 问题详情的问题行
 */
class QuestionDetailQuestionInfoBean {
    var questionId: String = ""
    var askerUserId: String = ""
    var askerNickname: String? = null
    var title: String? = null
    var content: String? = null
    var reward: Int = 0
    var label: String? = null

    /** 回答的最少字数 **/
    var minWordNumber: Int = 200
    var createdAt: String? = null
}
