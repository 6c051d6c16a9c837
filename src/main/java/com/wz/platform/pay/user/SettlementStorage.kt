/*
 * Stores record lists as Gson JSON strings under a key the caller chooses, and reads them back as
 * a mutable list.
 */
package com.wz.platform.pay.user

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.wz.platform.base.util.BaseStorageUtil
import kotlin.jvm.JvmStatic

/**
 * 支付记录列表的本地缓存
 */
class SettlementStorage : BaseStorageUtil() {

    companion object {
        private val instance: SettlementStorage = SettlementStorage()

        @JvmStatic
        fun getInstance(): SettlementStorage {
            return instance
        }
    }


    fun saveRecords(key: String, list: List<RecordModel>) {
        putString(key, Gson().toJson(list))
    }

    /**
     * A missing or empty value, or JSON that throws while parsing, gives a new empty list instead.
     * The TypeToken keeps the RecordModel element type for Gson.
     */
    fun getRecordModelListCache(key: String): MutableList<RecordModel> {
        val recordJson = getString(key, "")
        return try {
            if (TextUtils.isEmpty(recordJson)) {
                mutableListOf()
            } else {
                Gson().fromJson<MutableList<RecordModel>>(recordJson, object : TypeToken<MutableList<RecordModel>>() {}.type)
            }
        } catch (_: Exception) {
            mutableListOf()
        }
    }

}
