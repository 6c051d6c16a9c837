package com.velviria.chatroom.code.ui.pay.model

import androidx.annotation.Keep

/**
 * One reward amount (in yuanbao) offered for tipping a teacher.
 */
@Keep
class RewardInfoResult {
    var number: String = ""
}
