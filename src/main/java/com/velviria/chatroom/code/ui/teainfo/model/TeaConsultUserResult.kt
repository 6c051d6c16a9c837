/*
 * Holds the consulting user's remaining free message count as text, plus name, gender text and
 * birthday. Gson reads them from the user object of the consult info response.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 咨询用户的信息；surplusChatNumber为剩余免费条数的文字，"-1"为不限，"0"为用完
 */
@Keep
class TeaConsultUserResult {
    @SerializedName("surplus_chat_number")
    var surplusChatNumber: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("gender_text")
    var genderText: String = ""

    @SerializedName("birthday")
    var birthday: String = ""
}
