/*
 * Sign-in response where code and data come from the body. isTodaySigned needs both code 200 and
 * today_signed true. For example, code 500 with today_signed true still gives false, and so does a
 * missing data object.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 万总签到状态（/app_component/sign/v2/wanzong 的返回）
 */
class WanZongSignInBean : Serializable {
    var code: Int = 0
    var data: SignData? = null

    /** 今日是否已签到；请求未成功时视为未签到 */
    fun isTodaySigned(): Boolean = code == 200 && data?.todaySigned == true

    class SignData : Serializable {
        @SerializedName("today_signed")
        var todaySigned: Boolean = false
    }
}
