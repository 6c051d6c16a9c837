/*
 * Caches MMKV stores by key: "mmcsdk_info" gets its own multi-process store, any other key maps to
 * the default store, and initialize must run first.
 */
package com.wz.wz_sdk.util

import android.content.Context
import com.tencent.mmkv.MMKV

object MMKVUtil {

  private val instances: MutableMap<String, MMKV?> = mutableMapOf()

  /**
   * 配置mmkv文件信息
   *
   * @param mapKey 表示用来区分多个mmkv文件的key
   */
  fun getMMKV(mapKey: String): MMKV {

    if (instances[mapKey] == null) {
      if (mapKey == "mmcsdk_info") {
        instances[mapKey] = MMKV.mmkvWithID(mapKey, MMKV.MULTI_PROCESS_MODE)
      } else {
        // Every other key shares this one default store, so different keys do not keep their data
        // apart.
        instances[mapKey] = MMKV.defaultMMKV()
      }
    }

    return instances[mapKey]!!
  }

  fun initialize(context: Context) {
    MMKV.initialize(context)
  }
}
