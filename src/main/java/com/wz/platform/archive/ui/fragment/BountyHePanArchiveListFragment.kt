/*
 * Shows the ask relation archives from ArchiveManager in the inherited relation list page, and
 * deletes them with the ask-relation delete call before reloading the list.
 */
package com.wz.platform.archive.ui.fragment

import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ui.dialog.ArchiveDeleteConfirmDialog

/**
 * 求助合盘档案列表：the same page as the relation list, over the ask relations.
 */
class BountyHePanArchiveListFragment : HePanArchiveListFragment() {

    override fun loadArchives() {
        // Cleared first so a reload replaces the shown list rather than appending to it.
        archives.clear()
        val askArchives = ArchiveManager.getInstance().askRelationArchives
        archives.addAll(askArchives)
        adapter.setNewData(archives)
        binding.statusView.setStatus(if (askArchives.isEmpty()) 1 else 2)
    }

    override fun confirmDelete(list: List<RelationArchive>) {
        ArchiveDeleteConfirmDialog(_mActivity) {
            showLoading()
            ArchiveManager.getInstance().deleteAskRelations(list) {
                // Runs once the delete finishes: edit mode ends first, then the reload drops the
                // deleted entries, then the loading shown above is hidden.
                exitEditMode()
                loadArchives()
                hideLoading()
            }
        }.showDialog()
    }
}
