/*
 * Holds a teacher's consultation data and the current user's part of it, as Gson reads them from
 * the consult info response. It also answers whether the signed-in user is a teacher.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.utils.UserIdentityManager

/**
 * 聊天室里导师的咨询信息，以及当前用户的咨询状态
 */
@Keep
class TeaConsultInfoResult {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("service_number")
    var serviceNumber: Int = 0

    @SerializedName("service_duration")
    var serviceDuration: Int = 0

    @SerializedName("evaluate_number")
    var evaluateNumber: Int = 0

    /**
     * ChatRoomViewModel.isChatEnded compares this with "end".
     */
    @SerializedName("status")
    var status: String = ""

    @SerializedName("is_serviceable")
    var isTeaServiceable: Boolean = false

    /**
     * Starts as an empty object, which stays if Gson finds no user key.
     */
    @SerializedName("user")
    var user: TeaConsultUserResult = TeaConsultUserResult()

    /**
     * 当前用户是导师身份
     */
    fun userIsTeacher(): Boolean = UserIdentityManager.getInstance().isTeacher()
}
