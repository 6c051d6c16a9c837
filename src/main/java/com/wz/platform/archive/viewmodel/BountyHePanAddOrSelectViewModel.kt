/*
 * Adapts the he-pan archive input flow to bounty asks. It replaces the relation list source with
 * the manager's ask-relation archives and sends the chosen pair through askRelation instead of
 * addRelationContact. The validation in the inherited confirmHePan still runs before
 * submitRelation, and its result string is still passed on to the jump callback.
 */
package com.wz.platform.archive.viewmodel

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.manager.ArchiveManager
import oms.mmc.fast.base.util.ContextProvider

class BountyHePanAddOrSelectViewModel : HePanArchiveInputViewModel() {
    override fun refreshRelationArchiveList(isLogged: Boolean) {
        // When logged in, the code reloads ask relations and publishes them from the load
        // callback. Otherwise it publishes the manager's current askRelationArchives right away.
        // In both branches refreshTime gets a new timestamp.
        if (isLogged) {
            ArchiveManager.instanceLazy.loadAskRelations {
                relationArchives.value = ArchiveManager.instanceLazy.askRelationArchives
                refreshTime.value = System.currentTimeMillis()
            }
        } else {
            relationArchives.value = ArchiveManager.instanceLazy.askRelationArchives
            refreshTime.value = System.currentTimeMillis()
        }

    }

    override fun submitRelation(
        archive1: ContactArchive,
        archive2: ContactArchive,
        relation: HePanRelation,
        finishCallback: (String) -> Unit
    ) {
        // The relation argument is not used here, and null is passed in its place.
        ArchiveManager.instanceLazy.askRelation(
            ContextProvider.instance.context,
            archive1,
            archive2,
            null
        ) {
            // An empty result string stops the flow, and finishCallback is not invoked.
            if (it.isNotEmpty()) {
                finishCallback(it)
            }
        }
    }

}
