/*
 * Profile row data with mutable fields; in_writing starts at 0, and every name, gender and
 * birthday field starts null.
 */
package com.velviria.bountycommunity.bean

/**
 * 问题详情的档案行：in_writing 0为单人档案，1为合盘（A、B两人）
 */
class QuestionDetailArchiveInfoBean {
    var in_writing: Int = 0
    var name: String? = null
    var gender: String? = null
    var birthday: String? = null
    var nameA: String? = null
    var genderA: String? = null
    var birthdayA: String? = null
    var nameB: String? = null
    var genderB: String? = null
    var birthdayB: String? = null
}
