package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep

/**
 * A label a user can pick when evaluating a service.
 */
@Keep
class EvaluateLabelResult {
    var text: String = ""
}
