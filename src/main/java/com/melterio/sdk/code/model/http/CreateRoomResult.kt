/*
 * MelteRioSdk.openTeacher opens ChatActivity only when roomId is non-null.
 */
package com.melterio.sdk.code.model.http

/**
 * 创建对话（/v1/freechat/create）的结果：房间id与自己在房间里的id，聊天页以此进入房间
 */
class CreateRoomResult {
    var roomId: String? = null
    var userId: String? = null
}
