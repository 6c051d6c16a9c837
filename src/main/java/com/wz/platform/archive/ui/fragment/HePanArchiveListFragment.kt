/*
 * Lists the stored relation archives and offers an edit mode for deleting several at once. A
 * tapped item opens a detail screen picked by the "fromType" argument. initView wires the adapter,
 * item binder, bottom-bar buttons, select-all box and title toggle, and onLazyInit then fills the
 * list from ArchiveManager. Deletion runs deleteSelected, then confirmDelete, then
 * deleteArchivesAndRefresh; on completion it leaves edit mode, reloads and hides loading.
 * enterEditMode and exitEditMode keep editMode, the binder's select mode, the bottom bar and the
 * toggle text in step.
 */
package com.wz.platform.archive.ui.fragment

import android.view.View
import android.widget.TextView
import com.talvavan.pay.ToastUtil
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.databinding.FragmentArchiveListBinding
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ui.adapter.RelationArchiveListArchiveItemBinder
import com.wz.platform.archive.ui.dialog.ArchiveDeleteConfirmDialog
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter

open class HePanArchiveListFragment : BaseLoadingFastFragment<FragmentArchiveListBinding>(), View.OnClickListener {
    protected val adapter = RAdapter()
    private var editMode = false
    /**
     * Backing list handed to the adapter; loadArchives clears and refills this same instance
     * rather than replacing it.
     */
    protected val archives = ArrayList<RelationArchive>()
    private var itemBinder: RelationArchiveListArchiveItemBinder? = null
    private var manageButton: TextView? = null

    override fun createBinding(): FragmentArchiveListBinding = FragmentArchiveListBinding.inflate(layoutInflater)

    override fun initView() {
        // Created only in initView, so the forced unwrap below depends on initView running first;
        // later calls use safe calls and do nothing if it is still null.
        itemBinder = RelationArchiveListArchiveItemBinder(_mActivity) { archive ->
            openArchive(archive)
        }

        getViewBinding().filterLayout.visibility = View.GONE

        // 绘制合盘档案列表
        adapter.register(RelationArchive::class.java, itemBinder!!)
        getViewBinding().recyclerView.adapter = adapter
        getViewBinding().deleteButton.setOnClickListener(this)
        getViewBinding().cancelButton.setOnClickListener(this)
        getViewBinding().selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) itemBinder?.selectAll() else itemBinder?.unselectAll()
        }
        // One title button both enters and leaves edit mode; its text is switched between the two
        // string resources by enterEditMode and exitEditMode.
        manageButton = getViewBinding().titleBar.addRightTextButton(getStringById(R.string.archive_list_manager)) {
            if (editMode) exitEditMode() else enterEditMode()
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        loadArchives()
    }

    // 打开一个合盘档案
    private fun openArchive(archive: RelationArchive) {
        // With no "fromType" argument the BaZi branch is used; a value matching no branch opens
        // nothing.
        when (arguments?.getString("fromType") ?: ActionConfig.getFromTypeBaZi()) {
            ActionConfig.getFromTypeBaZi() -> {
                // The BaZi branch and the alternate branch differ only in the last flag, true here
                // and false there; a null service makes the tap a no-op.
                ServiceManager.getInstance().getBaZiPanService()?.openHePanDetail(
                    _mActivity, archive.recordId ?: "", archive.archive1, archive.archive2, true
                )
            }

            ActionConfig.getFromTypeBaZiAlternate() -> {
                ServiceManager.getInstance().getBaZiPanService()?.openHePanDetail(
                    _mActivity, archive.recordId ?: "", archive.archive1, archive.archive2, false
                )
            }

            ActionConfig.getFromTypeZiWei() -> {
                ServiceManager.getInstance().getZiWeiService()?.openHePanDetail(
                    _mActivity, archive.recordId ?: "", archive.relation, archive.archive1, archive.archive2
                )
            }
        }
    }

    // 删除档案并刷新列表
    private fun deleteArchivesAndRefresh(archives: List<RelationArchive>) {
        showLoading()
        // The completion callback is what ends the loading state, so hideLoading runs only once
        // the manager reports back.
        ArchiveManager.getInstance().deleteRelations(archives) { onDeleteComplete() }
    }

    private fun onDeleteComplete() {
        exitEditMode()
        loadArchives()
        hideLoading()
    }

    open fun loadArchives() {
        archives.clear()
        val findedArchives = ArchiveManager.getInstance().relationArchives
        // Copies the manager's current relation archives, so the list shows whatever the manager
        // holds after a delete.
        if (!findedArchives.isEmpty()) archives.addAll(findedArchives)
        adapter.updateItems(archives)
        // Notifies positions 0 up to the new size; for example, 4 loaded archives notify positions
        // 0–3.
        adapter.notifyItemRangeChanged(0, archives.size)
        if (findedArchives.isEmpty()) {
            getViewBinding().statusView.setStatus(1)
        } else {
            getViewBinding().statusView.setStatus(2)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            getViewBinding().deleteButton -> deleteSelected()
            getViewBinding().cancelButton -> exitEditMode()
        }
    }

    private fun deleteSelected() {
        // A missing binder counts as no selection and leads to the empty-selection toast.
        val selectedArchives = itemBinder?.getSelectedArchives() ?: arrayListOf()
        if (selectedArchives.isEmpty()) {
            ToastUtil.showToast(context, R.string.archive_list_delete_empty_tip)
            return
        }
        confirmDelete(selectedArchives)
    }

    /**
     * Open, so a subclass can swap the confirmation step while still passing the same list on.
     */
    open fun confirmDelete(list: List<RelationArchive>) {
        ArchiveDeleteConfirmDialog(_mActivity) { deleteArchivesAndRefresh(list) }.showDialog()
    }

    fun enterEditMode() {
        editMode = true
        getViewBinding().bottomBar.visibility = View.VISIBLE
        itemBinder?.enterSelectMode()
        manageButton?.text = getStringById(R.string.archive_list_done)
    }

    fun exitEditMode() {
        editMode = false
        getViewBinding().bottomBar.visibility = View.GONE
        itemBinder?.exitSelectMode()
        manageButton?.text = getStringById(R.string.archive_list_manager)
    }

    /**
     * Cancels edit mode whenever the fragment is hidden, so returning to it shows the plain list.
     */
    override fun onFragmentInvisible() {
        super.onFragmentInvisible()
        exitEditMode()
    }
}
