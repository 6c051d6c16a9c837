/*
 * Loads the stored contact archives for an index screen and exposes at most the first five. It
 * also exposes a flag telling whether more exist and the time of the last load.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import oms.mmc.fast.vm.BaseViewModel

class ZiWeiIndexViewModel : BaseViewModel() {

    private val lastUpdateTime = MutableLiveData<Long>()
    private val archives = MutableLiveData<List<ContactArchive>>()
    private val hasMore = MutableLiveData<Boolean>(false)

    fun loadArchives() {
        val list = ArchiveManager.getInstance().contactArchives

        // True only for six or more archives, e.g. seven archives give true and five are shown.
        hasMore.value = list.size > 5

        if (!list.isNullOrEmpty()) {
            // coerceAtMost keeps the end within bounds, so a list of three yields all three.
            archives.value = list.subList(0, list.size.coerceAtMost(5))
        } else {
            archives.value = listOf()
        }

        // Updated on every call, recording when the archive list was last read.
        lastUpdateTime.value = System.currentTimeMillis()
    }

    fun getLastUpdateTime(): MutableLiveData<Long> {
        return lastUpdateTime
    }

    fun getArchives(): MutableLiveData<List<ContactArchive>> {
        return archives
    }

    fun getHasMore(): MutableLiveData<Boolean> {
        return hasMore
    }
}
