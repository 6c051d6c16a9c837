package com.velviria.chatroom.code.ui.teainfo.model

import android.text.SpannableString
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One service a teacher offers, as a service row shows it.
 */
@Keep
class TeaServiceResult {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("intro")
    var intro: String = ""

    /** 1 online, anything else offline */
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("service_name")
    var serviceName: String = ""

    @SerializedName("amount_info")
    var amountInfo: String = ""

    @SerializedName("teacher_number_info")
    var teacherNumber: String = ""

    val teacherNumberInfo: SpannableString
        get() = SpannableString(teacherNumber)
}
