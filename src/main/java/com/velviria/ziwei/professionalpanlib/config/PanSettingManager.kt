/*
 * Persists chart display settings in a multi-process MMKV store. The store is looked up again on
 * each property access; every read falls back to its default, and every write is dropped, when
 * that lookup yields null.
 */
package com.velviria.ziwei.professionalpanlib.config

import com.tencent.mmkv.MMKV

object PanSettingManager {
    private const val KEY_IS_SHOW_BIRTH_DETAIL = "fei_xing_pan_is_show_birth_detail"
    private val mmkv: MMKV?
        get() = MMKV.mmkvWithID("ziweiProfessionalPan", MMKV.MULTI_PROCESS_MODE)
    fun isShowBirthDetail(): Boolean {
        return mmkv?.decodeBool(KEY_IS_SHOW_BIRTH_DETAIL, true) ?: true
    }
    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }
    fun getBoolean(key: String, defaultValue: Boolean = true): Boolean {
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }
    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }
    fun getInt(key: String, defaultValue: Int): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }
}
