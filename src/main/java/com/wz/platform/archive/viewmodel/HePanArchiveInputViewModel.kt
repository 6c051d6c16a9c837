/*
 * Holds the state for choosing two archives and a relation for a he-pan. The UI fills firstArchive
 * and secondArchive. confirmHePan validates them and then calls submitRelation, which subclasses
 * may override. The non-empty result string from submitRelation is passed to the jump callback
 * together with the archives, the relation and the source. refreshRelationArchiveList publishes
 * the relation archive list and a new refreshTime value.
 */
package com.wz.platform.archive.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ext.showToastRes
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.vm.BaseViewModel

open class HePanArchiveInputViewModel : BaseViewModel() {
    val firstArchive = MutableLiveData<ContactArchive>()
    val secondArchive = MutableLiveData<ContactArchive>()
    val relationArchives = MutableLiveData<List<RelationArchive>>()
    /**
     * Defaults to COUPLE. confirmHePan reads the current value when validating.
     */
    var relation: HePanRelation = HePanRelation.COUPLE
    val refreshTime = MutableLiveData<Long>()
    /**
     * If isLogged is true, the code reloads relation contacts and publishes them in the load
     * callback. Otherwise it publishes the manager's current relationArchives immediately.
     */
    open fun refreshRelationArchiveList(isLogged: Boolean = false) {
        if (isLogged) {
            ArchiveManager.instanceLazy.loadRelationContacts {
                relationArchives.value = ArchiveManager.instanceLazy.relationArchives
                refreshTime.value = System.currentTimeMillis()
            }
        } else {
            relationArchives.value = ArchiveManager.instanceLazy.relationArchives
            refreshTime.value = System.currentTimeMillis()
        }

    }

    open fun submitRelation(
        archive1: ContactArchive,
        archive2: ContactArchive,
        relation: HePanRelation,
        finishCallback: (String) -> Unit
    ) {
        // An empty result string counts as failure, and finishCallback is skipped, so no jump
        // happens.
        ArchiveManager.instanceLazy.addRelationContact(
            ContextProvider.instance.context,
            archive1,
            archive2,
            relation
        ) {
            if (it.isNotEmpty()) {
                finishCallback(it)
            }
        }
    }

    /**
     * 主动合盘
     */
    fun confirmHePan(
        source: Int,
        jumpHePanResultCallback: (String, ContactArchive, ContactArchive, HePanRelation, Int) -> Unit
    ) {
        // The checks run in a fixed order: a missing archive, then an example archive, then same
        // gender for SPOUSE. Each failed check shows its toast and returns before submitting.
        val archive1 = firstArchive.value
        val archive2 = secondArchive.value
        if (archive1 == null || archive2 == null) {
            showToastRes(this, R.string.archive_hepan_empty_archive)
            return
        }

        if (archive1.isExample || archive2.isExample) {
            showToastRes(this, R.string.archive_hepan_example_archive)
            return
        }

        // The gender rule applies only to SPOUSE, so COUPLE with two archives of the same gender
        // passes.
        if (relation == HePanRelation.SPOUSE && archive1.gender == archive2.gender) {
            showToastRes(this, R.string.archive_hepan_wrong_archive_gender)
            return
        }

        // archive1 and archive2 are the values read above. relation, however, is read from the
        // property when the callback runs, so a change made in between reaches the jump.
        submitRelation(archive1, archive2, relation) {
            jumpHePanResultCallback(it, archive1, archive2, relation, source)
        }

    }
}
