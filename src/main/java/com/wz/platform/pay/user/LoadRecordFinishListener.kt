/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package com.wz.platform.pay.user

import com.talvavan.pay.model.RecordModel

/**
 * 用户记录加载完成（含缓存）时回调
 */
fun interface LoadRecordFinishListener {
    fun onLoadFinish(records: List<RecordModel>)
}
