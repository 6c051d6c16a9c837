/*
 * Wraps the IM SDK message manager for one-to-one chats: registering message listeners, creating
 * and sending text, voice and image messages, storing custom messages locally, clearing history,
 * paging history and sending read receipts. Each send method creates a message, passes it to one
 * shared send path and returns it at once, while the outcome arrives later through the callback.
 * No state is kept here.
 */
package com.velviria.chatroom.tim.code

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

object TIMMsgController {
    // ===========================================
    // 单聊
    // ===========================================
    /**
     * 添加高级消息接收监听器
     */
    fun addAdvancedMsgListener2(listener: V2TIMAdvancedMsgListener) {
        // The same listener instance must be passed to removeAdvancedMsgListener2 to unregister
        // it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
    }

    /**
     * 移除监听器
     */
    fun removeAdvancedMsgListener2(listener: V2TIMAdvancedMsgListener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(
        text: String,
        receiverUserId: String,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): V2TIMMessage {
        // The returned message is the same object the send callback reports on, and sending may
        // still be in progress when it is returned.
        val message: V2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text)
        sendMessage2(message, receiverUserId, callback = callback)
        return message
    }

    /**
     * 发送语音消息
     *
     * @param path     语音文件路径
     * @param duration 音频时长
     */
    fun sendSoundMessage(
        path: String,
        duration: Int,
        receiverUserId: String,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): V2TIMMessage {
        val message: V2TIMMessage =
            V2TIMManager.getMessageManager().createSoundMessage(path, duration)
        sendMessage2(message, receiverUserId, callback = callback)
        return message
    }

    /**
     * 发送图片消息
     *
     * @param path 图片文件路径
     */
    fun sendImageMessage(
        path: String,
        receiverUserId: String,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): V2TIMMessage {
        val message: V2TIMMessage =
            V2TIMManager.getMessageManager().createImageMessage(path)
        sendMessage2(message, receiverUserId, callback = callback)
        return message
    }

    /**
     * 发送自定义消息
     *
     * @param showInTextList 是否文本列表中显示
     */
    fun buildCustomMessage(
        custom: String,
        receiverUserId: String,
        senderUserId: String,
        showInTextList: Boolean,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): V2TIMMessage {
        // The fixed bytes "custom" go in as the data and an empty string as the description, while
        // the caller's text becomes the UTF-8 extension bytes. Readers must therefore take the
        // payload from the extension.
        val message =
            V2TIMManager.getMessageManager()
                .createCustomMessage("custom".toByteArray(Charsets.UTF_8), "", custom.toByteArray(Charsets.UTF_8))
        // Nothing is sent over the network here. With showInTextList the message is only written
        // to local storage between the two users; with false it is just built and returned, and
        // the callback never runs.
        if (showInTextList) {
            insertC2CMessage(message, receiverUserId, senderUserId, callback)
        }
        return message
    }

    /**
     * 清除消息
     */
    fun clearC2CHistory(userId: String, callback: V2TIMCallback?) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, callback)
    }

    /**
     * 发送消息
     * @param onlineUserOnly  仅在线用户才接收
     */
    private fun sendMessage2(
        message: V2TIMMessage,
        receiverUserId: String,
        onlineUserOnly: Boolean = false,
        callback: V2TIMSendCallback<V2TIMMessage>? = null
    ) {
        // The null group ID makes this a one-to-one send to receiverUserId at normal priority with
        // no offline push info. No public caller changes onlineUserOnly from false.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            receiverUserId,
            null,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            onlineUserOnly,
            null,
            callback
        )
    }

    /**
     * 插入本地消息
     */
    private fun insertC2CMessage(
        message: V2TIMMessage,
        receiverUserId: String,
        senderUserId: String,
        callback: V2TIMValueCallback<V2TIMMessage>?
    ) {
        // The send callback passed in through buildCustomMessage serves here as the value callback
        // of the local insert.
        V2TIMManager.getMessageManager()
            .insertC2CMessageToLocalStorage(message, receiverUserId, senderUserId, callback)

    }

    // ===========================================
    // 单聊历史消息和单聊已读回执
    // ===========================================
    /**
     * 获取 c2c 历史消息列表
     */
    fun getC2CHistory(
        receiverUserId: String,
        count: Int,
        lastMessage: V2TIMMessage?,
        callback: V2TIMValueCallback<List<V2TIMMessage>>
    ) {
        // lastMessage is passed through unchanged as the page anchor, together with count as the
        // page size.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(receiverUserId, count, lastMessage, callback)
    }

    /**
     * 发送消息已读回执
     * @param messageList 待标记的消息
     */
    fun sendReadReceipts(messageList: List<V2TIMMessage>, callback: V2TIMCallback?) {
        V2TIMManager.getMessageManager().sendMessageReadReceipts(messageList, callback)
    }
}
