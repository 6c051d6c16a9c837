/*
 * Gson-mapped record of one asked question. @Keep keeps the class and its fields through
 * shrinking, so the SerializedName mapping still applies.
 */
package com.velviria.bountycommunity.yuanbao.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户提过的一个问题（问题记录）
 */
@Keep
class RecordMessage {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("created_at")
    var createdAt: String = ""
}
