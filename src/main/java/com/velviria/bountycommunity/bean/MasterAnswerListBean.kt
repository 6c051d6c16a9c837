/*
 * Holds the rows of an answered-question list, starting as an empty list rather than null.
 */
package com.velviria.bountycommunity.bean

/**
 * 导师回答过的问题列表
 */
class MasterAnswerListBean {
    var list: List<MasterAnswerListDataBean> = emptyList()
}
