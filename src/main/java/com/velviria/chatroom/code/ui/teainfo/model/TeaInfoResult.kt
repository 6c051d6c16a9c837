package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A teacher's intro, as the teacher info content row shows it.
 */
@Keep
class TeaInfoResult {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("intro")
    var intro: String = ""
}
