/*
 * Wraps a teacher's evaluations; the list is empty until filled.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import androidx.annotation.Keep

/**
 * A teacher's evaluations.
 */
@Keep
class TeaEvaListResult {
    var list: List<TeaEvaResult> = emptyList()
}
