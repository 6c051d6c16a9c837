/*
 * Room state parsed from the type room_info; fromUser is never null, toUsers starts empty and
 * isTop is an integer flag.
 */
package com.melterio.sdk.socket.model

import com.melterio.sdk.code.model.msg.BaseMsgContent
import com.melterio.sdk.code.model.msg.RoomUserModel

/**
 * 房间信息：谁在房间里，房间是否已关闭
 */
class RoomInfoModel : BaseMsgContent() {
    var isClose: Boolean = false
    var roomOpenSeconds: Long = 0
    var fromUser: RoomUserModel = RoomUserModel()
    var toUsers: List<RoomUserModel> = emptyList()
    var roomId: String? = null
    var isTop: Int = 0
}
