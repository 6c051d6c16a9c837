/*
 * Constant event names and a label string for chat-room tracking events.
 */
package com.melterio.sdk.constant

/**
 * 听之SDK的打点事件
 */
object EventData {
    const val chatRoomMainEvent = "melterio_chat_room_main"
    const val chatRoomOrderNowEvent = "melterio_chat_room_order_now"
    const val chatRoomOrderLabel = "聊天室立即下单"
}
