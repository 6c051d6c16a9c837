/*
 * Keeps the selected archive id and the example-archive hidden flag in BaseStorageUtil's key-value
 * store under two fixed keys, reached through one lazily created instance.
 */
package com.wz.platform.archive.util

import com.wz.platform.base.util.BaseStorageUtil

/**
 * 档案相关存储
 */
class ArchiveStorage : BaseStorageUtil() {

    /**
     * "" until an archive has been selected.
     */
    fun getSelectedId(): String =
        BaseStorageUtil.getString(KV_KEY_ARCHIVE_SELECTED_ID, "")

    fun saveSelectedId(id: String) {
        BaseStorageUtil.putString(KV_KEY_ARCHIVE_SELECTED_ID, id)
    }

    /**
     * 范例档案是否已被用户删除（隐藏）
     */
    fun isExampleDisabled(): Boolean =
        BaseStorageUtil.getBoolean(KV_KEY_ARCHIVE_EXAMPLE_HIDDEN, false)

    /**
     * isExampleDisabled reads back this flag.
     */
    fun setExampleHidden(hidden: Boolean) {
        BaseStorageUtil.putBoolean(KV_KEY_ARCHIVE_EXAMPLE_HIDDEN, hidden)
    }

    companion object {
        // 当前选中的档案ID
        private const val KV_KEY_ARCHIVE_SELECTED_ID = "kv_key_archive_selected_id"

        // 范例档案是否隐藏
        private const val KV_KEY_ARCHIVE_EXAMPLE_HIDDEN = "kv_key_archive_example_hidden"

        /**
         * Lazy creation is synchronized, so concurrent first calls share a single instance.
         */
        private val sharedInstance: ArchiveStorage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { ArchiveStorage() })

        fun getInstance(): ArchiveStorage = sharedInstance
    }
}
