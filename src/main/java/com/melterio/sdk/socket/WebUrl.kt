/*
 * Holds the parts of a chat-room socket address and joins them into a URL with query parameters.
 */
package com.melterio.sdk.socket

class WebUrl {
    public var baseUrl: String? = null
    public var roomId: String? = null
    public var userId: String? = null
    public var version: String? = null
    public var channel: String? = null
    public var platform: String? = null

    /**
     * 生成房间的uri
     */
    fun buildRoomUrl(): String {
        // Values are joined exactly as given, and an unset field appears as the text null; for
        // example, an unset roomId gives room_id=null.
        return baseUrl + "/free_chat_room/?" +
                "from_uid=" + userId +
                "&room_id=" + roomId +
                "&platform=" + platform +
                "&version=" + version +
                "&channel=" + channel
    }

}
