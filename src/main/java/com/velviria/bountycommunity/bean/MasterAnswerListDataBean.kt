/*
 * One question row in a list: content and categoryName default to empty strings, while the ids,
 * price and label may be null.
 */
package com.velviria.bountycommunity.bean

/**
 * 导师回答过的问题或用户提过的问题，列表的一行
 */
class MasterAnswerListDataBean {
    var id: String? = null
    var askId: String? = null
    var content: String = ""
    var categoryName: String = ""
    var showPrice: String? = null
    var label: String? = null

    /** 问题是否仍在悬赏中 **/
    var isCurrentAvailable: Boolean = false
}
