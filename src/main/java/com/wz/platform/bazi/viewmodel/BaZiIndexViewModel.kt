/*
 * Supplies the index screen with at most five contact archives from ArchiveManager, a flag saying
 * whether more exist, and a refresh timestamp.
 */
package com.wz.platform.bazi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import oms.mmc.fast.vm.BaseViewModel

class BaZiIndexViewModel : BaseViewModel() {
    val refreshTime = MutableLiveData<Long>()
    val recentArchives = MutableLiveData<List<ContactArchive>>()
    val hasMore = MutableLiveData(false)

    /**
     * With 8 stored archives, hasMore becomes true and the list holds the first 5; with 3, hasMore
     * is false and all 3 are shown.
     */
    fun loadArchives() {
        val archives = ArchiveManager.getInstance().contactArchives
        hasMore.value = archives.size > 5
        if (!archives.isNullOrEmpty()) {
            recentArchives.value = archives.subList(0, archives.size.coerceAtMost(5))
        } else {
            recentArchives.value = emptyList()
        }
        // Set on every call, so observers get a new value even when the archive list is unchanged.
        refreshTime.value = System.currentTimeMillis()
    }

}
