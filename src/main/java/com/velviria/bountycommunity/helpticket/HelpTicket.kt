/*
 * Recognises help-ticket questions by an exact label match and pushes that label into question
 * rows that are already loaded, so their binder shows the tag.
 */
package com.velviria.bountycommunity.helpticket

import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean

/**
 * 求助券提问：问题带求助券标签，问题行显示该标签
 */
object HelpTicket {

    const val LABEL = "help_ticket"

    fun isHelpTicket(label: String?): Boolean = LABEL == label

    /**
     * 求助券提问时给问题行打上标签并刷新该行
     */
    fun bindHelpTicket(isHelpTicket: Boolean, recyclerView: RecyclerView, dataList: List<Any>) {
        // Only unlabelled question rows are changed and refreshed, so a second call does nothing.
        // The dataList index is used as the adapter position, so the list must be the one the
        // adapter shows.
        if (!isHelpTicket) {
            return
        }
        dataList.forEachIndexed { index, item ->
            if (item is QuestionDetailQuestionInfoBean && !isHelpTicket(item.label)) {
                item.label = LABEL
                recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }
}
