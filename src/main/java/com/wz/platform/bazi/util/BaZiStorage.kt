/*
 * Keeps one flag about the 命书 comment guide in shared key-value storage. Both getters read the
 * same key with false as the default, so after setRefreshDisabled(true) each returns true. Calls
 * go through static BaseStorageUtil methods, so every instance sees the same value.
 */
package com.wz.platform.bazi.util

import com.wz.platform.base.util.BaseStorageUtil

/**
 * 八字相关存储
 */
class BaZiStorage : BaseStorageUtil() {

    /**
     * 是否已从命书引导去评论并返回（返回后不再刷新）
     */
    fun isRefreshDisabled(): Boolean =
        BaseStorageUtil.getBoolean(KV_KEY_MINGSHU_GUIDE_COMMENTED, false)

    fun setRefreshDisabled(disabled: Boolean) {
        BaseStorageUtil.putBoolean(KV_KEY_MINGSHU_GUIDE_COMMENTED, disabled)
    }

    /**
     * 命书引导的评论是否已完成
     */
    fun isStorageEnabled(): Boolean =
        BaseStorageUtil.getBoolean(KV_KEY_MINGSHU_GUIDE_COMMENTED, false)

    companion object {
        // 命书引导评论已完成
        private const val KV_KEY_MINGSHU_GUIDE_COMMENTED = "kv_key_bazi_mingshu_guide_commented"

        // Built once on first use, under a lock.
        private val sharedInstance: BaZiStorage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { BaZiStorage() })

        fun getInstance(): BaZiStorage = sharedInstance
    }
}
