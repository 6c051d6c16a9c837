/*
 * Saves and restores a conversation's input draft through the IM SDK's conversation manager, keyed
 * by conversation ID.
 */
package com.velviria.chatroom.tim.code

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 会话草稿：离开聊天时保存输入框的文字，再进入时恢复
 */
object TIMConversationManager {

    /**
     * 保存草稿，空文字清除草稿
     */
    fun saveDraft(conversationId: String, text: String) {
        // The null callback means the outcome of saving is never reported.
        V2TIMManager.getConversationManager().setConversationDraft(conversationId, text, null)
    }

    /**
     * 读取草稿，有草稿时才回调
     */
    fun loadDraft(conversationId: String, callback: (String) -> Unit) {
        V2TIMManager.getConversationManager()
            .getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(conversation: V2TIMConversation) {
                    val draft = conversation.draftText
                    // A failed lookup, a null draft and an empty draft all end without calling
                    // callback.
                    if (!draft.isNullOrEmpty()) {
                        callback(draft)
                    }
                }

                override fun onError(code: Int, desc: String) {
                }
            })
    }
}
