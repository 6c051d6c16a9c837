/*
 * Holds one evaluation as read from JSON: reviewer avatar and nickname, rating, creation date and
 * content as text, and the category name inside its own nested object.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One evaluation of a teacher's service.
 */
@Keep
class TeaEvaResult {
    var avatar: String = ""

    var nickname: String = ""

    var rating: String = ""

    @SerializedName("created_at")
    var createdAt: String = ""

    var content: String = ""

    @SerializedName("evaluate_cate")
    var evaluateCate: EvaluateCate = EvaluateCate()

    @Keep
    class EvaluateCate {
        var name: String = ""
    }
}
