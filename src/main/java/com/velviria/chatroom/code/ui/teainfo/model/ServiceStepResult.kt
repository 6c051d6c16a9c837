package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep

/**
 * One step of how a teacher's service runs, as a service intro row shows it.
 */
@Keep
class ServiceStepResult {
    var title: String = ""

    var content: String = ""
}
