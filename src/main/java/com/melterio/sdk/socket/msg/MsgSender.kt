/*
 * Builds outgoing chat commands as JSON and hands the text to the page's sendRaw. Every command
 * goes through sendCmd, which writes cmd, room_id and from_uid first and then the command's own
 * fields. The room and user ids are fixed for the sender's life.
 */
package com.melterio.sdk.socket.msg

import com.melterio.sdk.base.impl.BasePage
import org.json.JSONObject

/**
 * 聊天室里发给服务端的指令：每条是一个 JSON，cmd 是指令名，带上房间和自己的 id，经页面的连接发出
 */
class MsgSender(private val page: BasePage, private val roomId: String, private val userId: String) {

    fun handshake() {
        sendCmd("handshake") {}
    }

    /** 进房后请求房间信息与发送限制，type 为进房类型 **/
    fun send(type: Int) {
        // Example: type 1 in room r1 for user u1 gives an object with cmd enter, room_id r1,
        // from_uid u1 and type 1.
        sendCmd("enter") { put("type", type) }
    }

    /** 发一条文字消息 **/
    fun send(text: String) {
        sendCmd("text") { put("text", text) }
    }

    fun heartbeat() {
        sendCmd("heartbeat") {}
    }

    /** 请求 prevId 之前的历史消息，0 表示从最新的开始 **/
    fun requestHistory(prevId: Int) {
        sendCmd("history") { put("prev_id", prevId) }
    }

    /**
     * All five fields are needed, so a caller uploading through CommonViewModel passes the Images
     * reply fields here.
     */
    fun sendImage(imageUrl: String, thumbUrl: String, imageId: String, thumbWidth: Int, thumbHeight: Int) {
        sendCmd("image") {
            put("image_url", imageUrl)
            put("thumb_url", thumbUrl)
            put("image_id", imageId)
            put("thumb_width", thumbWidth)
            put("thumb_height", thumbHeight)
        }
    }

    /** 告诉服务端这条语音已听 **/
    fun sendVoiceAck(id: String) {
        sendCmd("voice_ack") { put("msg_id", id) }
    }

    fun sendReward(orderId: String, type: Int) {
        sendCmd("reward") {
            put("order_id", orderId)
            put("type", type)
        }
    }

    /**
     * fill is a receiver lambda, so each caller adds its fields with plain put calls.
     */
    private fun sendCmd(cmd: String, fill: JSONObject.() -> Unit) {
        val json = JSONObject()
        json.put("cmd", cmd)
        json.put("room_id", roomId)
        json.put("from_uid", userId)
        // Runs after the common keys, so a field with the same name would replace them.
        json.fill()
        page.sendRaw(json.toString())
    }
}
