/*
 * Keeps the one-to-one message list with peerUserId in oldest-to-newest order and publishes a copy
 * through LiveData after each change. loadMessages registers the receiver on first use and fetches
 * the newest page. loadHistoryMessages then pages backwards from oldestMessage, prepending each
 * page. New messages from the peer are appended, until release removes the receiver.
 */
package com.velviria.chatroom.tim.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.velviria.chatroom.tim.code.convert.TIMChatModel

/**
 * 与一个对方（peerUserId）的单聊消息：按页加载历史，接收新消息，列表按时间从旧到新
 */
class TIMMsgManager(private val peerUserId: String) {

    interface OnMessageListener {
        fun onNewMessage()

        fun onChatStatusChanged()
    }

    private val listeners = ArrayList<OnMessageListener>()
    private val messages = ArrayList<TIMChatModel>()
    private val messageLiveData = MutableLiveData<List<TIMChatModel>>()

    /** 已加载的最早一条，加载更早的历史从它开始 **/
    private var oldestMessage: V2TIMMessage? = null
    /**
     * Stops receiver from being registered twice. The first loadMessages sets it and release
     * clears it.
     */
    private var receiving = false

    private val receiver = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // Messages from any other user are dropped, so only this peer's arrivals are appended
            // at the newest end.
            if (msg.userID != peerUserId) {
                return
            }
            messages.add(TIMChatModel(msg))
            publish()
            listeners.forEach { it.onNewMessage() }
        }
    }

    fun addOnMessageListener(listener: OnMessageListener) {
        listeners.add(listener)
    }

    fun getMessageLiveData(): LiveData<List<TIMChatModel>> = messageLiveData

    /**
     * 加载最新一页；refresh为true时替换已加载的消息。callback(成功, 没有更多)
     */
    fun loadMessages(refresh: Boolean, callback: (success: Boolean, noMoreMessage: Boolean) -> Unit) {
        if (!receiving) {
            TIMMsgController.addAdvancedMsgListener2(receiver)
            receiving = true
        }
        TIMMsgController.getC2CHistory(peerUserId, PAGE_SIZE, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(page: List<V2TIMMessage>) {
                if (refresh) {
                    messages.clear()
                }
                // The page comes newest first.
                messages.addAll(0, page.reversed().map { TIMChatModel(it) })
                // For example, a page of m30 down to m11 is prepended as m11 to m30, and
                // oldestMessage becomes m11. An empty page keeps the previous anchor.
                oldestMessage = page.lastOrNull() ?: oldestMessage
                publish()
                // A short page means nothing older remains. 12 messages give noMoreMessage true,
                // while exactly 20 give false even if the next page is empty.
                callback(true, page.size < PAGE_SIZE)
            }

            override fun onError(code: Int, desc: String) {
                callback(false, false)
            }
        })
    }

    /**
     * 加载更早的一页。callback(成功, 没有更多)
     */
    fun loadHistoryMessages(callback: (success: Boolean, noMoreMessage: Boolean) -> Unit) {
        // Starts from oldestMessage as set by earlier loads and prepends the result the same way
        // loadMessages does.
        TIMMsgController.getC2CHistory(peerUserId, PAGE_SIZE, oldestMessage, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(page: List<V2TIMMessage>) {
                messages.addAll(0, page.reversed().map { TIMChatModel(it) })
                oldestMessage = page.lastOrNull() ?: oldestMessage
                publish()
                callback(true, page.size < PAGE_SIZE)
            }

            override fun onError(code: Int, desc: String) {
                callback(false, false)
            }
        })
    }

    /**
     * 离开聊天时移除新消息的接收
     */
    fun release() {
        if (receiving) {
            TIMMsgController.removeAdvancedMsgListener2(receiver)
            receiving = false
        }
    }

    fun markRead(message: V2TIMMessage) {
        TIMMsgController.sendReadReceipts(listOf(message), null)
    }

    private fun publish() {
        // Publishes a copy, so observers never see later in-place changes to messages.
        // LiveData.setValue must run on the main thread.
        messageLiveData.value = ArrayList(messages)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
