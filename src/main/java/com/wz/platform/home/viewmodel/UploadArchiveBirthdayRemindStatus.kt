/*
 * Posts the birthday-reminder state and then tells the detail view model the new state.
 */
package com.wz.platform.home.viewmodel

import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams

internal suspend fun uploadArchiveBirthdayRemindStatus(
        url: String,
        encryptParams: HttpParams,
        header: HttpHeaders,
        model: HomeArchiveDetailViewModel,
        isOpen: Boolean
) {
    val convert = StringConvert()
    // postHttpModel 内部自行切换调度器执行请求
    postHttpModel(
            url,
            encryptParams,
            header,
            convert = convert
    )
    // Runs only after postHttpModel returns, and its response is not used. If that call throws,
    // this line is skipped.
    model.onBirthdayRemindStatusUploaded(isOpen)
}
