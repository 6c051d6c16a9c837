/*
 * Loads one-to-one history from the IM layer in pages of 20 and keeps every loaded message oldest
 * first in one list that the screen reads. loadData resets the list and cursor and fetches the
 * newest page. loadMore fetches the page before the oldest message held. Every call ends by
 * running its block, even on error, so the caller can stop its refresh UI.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.velviria.chatroom.tim.code.TIMMsgController
import com.velviria.chatroom.tim.code.convert.TIMChatModel

/**
 * 聊天记录：按页读取一个单聊会话的历史消息，列表从旧到新
 */
class ChatRecordHistoryViewModel : ViewModel() {

    private var peerUserId: String = ""
    private val messages = ArrayList<TIMChatModel>()
    /**
     * The paging cursor; null asks for the newest page.
     */
    private var oldestMessage: V2TIMMessage? = null
    private var noMore = false

    /**
     * 会话id为"c2c_"加对方的用户id
     */
    fun parseIntent(intent: Intent?) {
        // A missing extra yields an empty id. An id without the prefix is kept as it is.
        peerUserId = intent?.getStringExtra(KEY_CONVERSATION_ID).orEmpty().removePrefix("c2c_")
    }

    fun getMessageList(): List<TIMChatModel> = messages

    /** 读取最新一页 **/
    fun loadData(block: () -> Unit) {
        messages.clear()
        oldestMessage = null
        noMore = false
        loadPage(block)
    }

    /** 读取更早的一页，没有更多时直接回调 **/
    fun loadMore(block: () -> Unit) {
        if (noMore) {
            block()
            return
        }
        loadPage(block)
    }

    private fun loadPage(block: () -> Unit) {
        TIMMsgController.getC2CHistory(peerUserId, PAGE_SIZE, oldestMessage, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(page: List<V2TIMMessage>) {
                // The page comes newest first.
                messages.addAll(0, page.reversed().map { TIMChatModel(it) })
                // An empty page keeps the previous cursor, so a later call does not start again
                // from the newest messages.
                oldestMessage = page.lastOrNull() ?: oldestMessage
                // A short page, for example 7 of 20, means no older messages remain. loadMore then
                // only runs its block.
                noMore = page.size < PAGE_SIZE
                block()
            }

            // On error the list and cursor stay as they were, and the block still runs.
            override fun onError(code: Int, desc: String) {
                block()
            }
        })
    }

    companion object {
        const val KEY_CONVERSATION_ID = "conversation_id"
        private const val PAGE_SIZE = 20
    }
}
