/*
 * Backs a screen that either adds a new contact archive or selects an existing one. resolveTitle
 * must run first: it reads the launch bundle into fromType and originSelectedArchiveId, then picks
 * the screen title from fromType. loadArchives publishes the manager's current contact list and
 * stamps refreshTime with a new value on every load. saveRecord hands a RecordModel to the manager
 * and reports the saved archive back only on success.
 */
package com.wz.platform.archive.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.vm.BaseViewModel

class ArchiveAddOrSelectViewModel : BaseViewModel() {
    /**
     * The callback runs only when the manager reports success and supplies a non-null archive; on
     * failure nothing is called, so the caller gets no signal.
     */
    private fun handleSavedArchive(callback: (ContactArchive) -> Unit, ok: Boolean, archive: ContactArchive?) {
        if (ok && archive != null) {
            ServiceManager.instance.homeService?.trackEvent("first_record")
            callback.invoke(archive)
        }
    }

    /**
     * A null model is skipped, and neither the manager nor the callback is called.
     */
    fun saveRecord(model: RecordModel?, callback: (ContactArchive) -> Unit) {
        model?.let {
            ArchiveManager.instanceLazy.addContact(it) { ok, archive ->
                handleSavedArchive(callback, ok, archive)
            }
        }
    }

    var fromType = "just_add"
        private set

    var originSelectedArchiveId = ""
        private set

    fun resolveTitle(bundle: Bundle?): String {
        // Bundle.getString with a default returns "just_add" when the key is absent, and the elvis
        // operator covers a null bundle.
        fromType = bundle?.getString("fromType", "just_add") ?: "just_add"
        originSelectedArchiveId =
            bundle?.getString("originSelectedArchiveId") ?: ""

        // Any value other than "just_add", including unknown ones, gets the select title.
        return if (fromType == "just_add") {
            getStringById(R.string.archive_add_or_select_title_add)
        } else {
            getStringById(R.string.archive_add_or_select_title_select)
        }
    }

    val refreshTime = MutableLiveData<Long>()
    val archives = MutableLiveData<List<ContactArchive>>()


    fun loadArchives() {
        // Setting LiveData.value must happen on the main thread, so loadArchives has the same
        // requirement.
        archives.value = ArchiveManager.instanceLazy.contactArchives
        refreshTime.value = System.currentTimeMillis()
    }
}
