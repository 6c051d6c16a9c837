/*
 * Shows the user's contact archives as a list with group tabs, a search box, a filter dialog and a
 * manage mode for selecting and deleting entries. Tab selection, search, filter, lazy load, resume
 * and the ArchiveManager refresh callback all end in refreshList, which copies
 * viewModel.filteredArchives into the local list behind the RAdapter. The item binder created in
 * initViews is shared state: manage mode, the select-all box and deletion all read or change its
 * selection. The fragment registers with ArchiveManager in onViewCreated and unregisters in
 * onDestroy.
 */
package com.wz.platform.archive.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.RecordGroupModel
import com.lxj.xpopup.util.KeyboardUtils
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.SiZhuSelectStatusBean
import com.wz.platform.archive.databinding.FragmentArchiveListBinding
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ui.activity.ArchiveListActivity
import com.wz.platform.archive.ui.adapter.ArchiveListArchiveCommonItemBinder
import com.wz.platform.archive.ui.adapter.ArchiveListArchiveItemBinder
import com.wz.platform.archive.ui.dialog.ArchiveDeleteConfirmDialog
import com.wz.platform.archive.ui.dialog.ArchiveListFilterDialog
import com.wz.platform.archive.ui.dialog.ArchiveUpdateRemarkDialog
import com.wz.platform.archive.viewmodel.ArchiveListViewModel
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter

/**
 * Open so subclasses can supply their own item binder, empty view and delete confirmation through
 * the open methods.
 */
open class ArchiveListFragment : BaseLoadingFastFragment<FragmentArchiveListBinding>(),
   ArchiveManager.ArchiveListRefreshCallback, View.OnClickListener {

 private val viewModelLazy: ArchiveListViewModel by viewModels()
    private val viewModel: ArchiveListViewModel
        get() = viewModelLazy

    private var filterDialog: ArchiveListFilterDialog? = null
    override fun inflateBinding(): FragmentArchiveListBinding {
        return FragmentArchiveListBinding.inflate(layoutInflater)
    }

    private val adapter: RAdapter = RAdapter()
    /**
     * The list passed to the adapter; indexes here match adapter positions, which
     * showExtraEditDialog relies on when it updates a remark.
     */
    private val archives: MutableList<ContactArchive> = mutableListOf()

    /**
     * Toggled by the title-bar button; decides whether a tap there enters or exits manage mode.
     */
    private var manageMode: Boolean = false
    private var manageTextView: TextView? = null


    private var commonItemBinder: ArchiveListArchiveCommonItemBinder? = null

    /**
     * The default binder gets showExtraEditDialog as its edit callback, so remark edits come back
     * into this fragment.
     */
    open fun getArchiveListItemBinder(): ArchiveListArchiveCommonItemBinder {
        return ArchiveListArchiveItemBinder(
            _mActivity,
            ::showExtraEditDialog
        )
    }

    override fun initViews() {
        // Must be assigned before bindItemBinder and adapter.register, since both use the non-null
        // assertion on it.
        commonItemBinder = getArchiveListItemBinder()
        bindItemBinder(commonItemBinder!!)
        adapter.register(ContactArchive::class.java, commonItemBinder!!)
        binding.recyclerView.setAdapter(adapter)
        binding.deleteButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        // Also fires when isChecked is set in code, such as by the selection callback in
        // bindItemBinder or by exitManageMode, not only on user taps.
        binding.selectAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
          if (isChecked){
              commonItemBinder?.selectAll()
          }else{
              commonItemBinder?.clearSelection()
          }
        }
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.searchEditText.text.toString())
                    return true
                }
                return false
            }
        })
        binding.batchButton.setOnClickListener(this)
        binding.filterButton.setOnClickListener(this)
        // The returned TextView is kept so enterManageMode and exitManageMode can switch its
        // label.
        manageTextView =
            binding.titleBar.addRightTextButton(
                getStringById(R.string.archive_list_manager)
            ) { v: View ->
                if (manageMode) {
                    exitManageMode()
                } else {
                    enterManageMode()
                }
            }
        setupTabs()
    }

    private fun onDeleteClick() {

        // A missing binder is treated like an empty selection, so the user gets the
        // empty-selection toast instead of a dialog.
        val selectedArchives = commonItemBinder?.getSelectedArchives() ?: arrayListOf()
        if (selectedArchives.isEmpty()) {
           ToastUtil.showToast(context,R.string.archive_list_delete_empty_tip)
            return
        }
        showDeleteConfirm(selectedArchives)
    }

    private fun onBatchAction() {

    }

    /**
     * The keyword is stored on the view model, and refreshList then rebuilds the list from its
     * filteredArchives.
     */
    private fun search(kw: String) {
        KeyboardUtils.hideSoftInput(binding.searchEditText)
        viewModel.searchContent = kw
        refreshList()

    }

    override fun onClick(v: View?) {
        if (v == binding.deleteButton) {
            onDeleteClick()
        } else if (v == binding.cancelButton) {
            exitManageMode()
        } else if (v == binding.batchButton) {
            onBatchAction()
        } else if (v == binding.filterButton) {
            showFilterDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in onViewCreated so the manager no longer calls onRefresh
        // on this fragment.
        ArchiveManager.getInstance().removeRefreshListener(this)
    }

    /**
     * Hides any loading indicator left by a delete or remark update, then reloads the list.
     */
    override fun onRefresh() {
        hideLoading()
        refreshList()
    }

 private fun showFilterDialog(){
     // The dialog is built on first use and reused; its callback stores the chosen gender and
     // SiZhu state on the view model and reloads.
     if (filterDialog == null) {
         filterDialog =
             ArchiveListFilterDialog(
                 _mActivity
             ) { gender: String, siZhuBean: SiZhuSelectStatusBean ->
                 viewModel.updateFilter(gender, siZhuBean)
                 refreshList()
             }
     }
     filterDialog?.onAddContent()
 }
    override fun onResume() {
        super.onResume()
        // Drops a stale keyword: after searching "abc" and then clearing the box without pressing
        // search, returning here resets searchContent to empty and reloads the list.
        if (binding.searchEditText.text.toString().isEmpty() && viewModel.searchContent.isNotEmpty()) {
            viewModel.searchContent = ""
            refreshList()
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        ArchiveManager.getInstance().addRefreshListener(this)
        // The back icon appears only when the host is ArchiveListActivity.
        if (_mActivity is ArchiveListActivity) {
            binding.titleBar.setBackIconVisibility(View.VISIBLE)
        } else {
            binding.titleBar.setBackIconVisibility(View.GONE)
        }
        // Missing arguments count as false for both flags.
        if (arguments?.getBoolean("isHideTopBar", false)==true){
            binding.titleBar.visibility=View.GONE
        }
        if (arguments?.getBoolean("isOpenSearch", false)==true){
           binding.searchEditText.requestFocus()
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }
    }

    /**
     * The first load waits for the lazy-load hook.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshList()
    }

    /**
     * Rebuilds the whole list each call and notifies over the new size; an empty result goes
     * through showEmptyStatus, any other result sets status 2.
     */
    private fun refreshList() {
        archives.clear()
        val newData = viewModel.filteredArchives
        if (newData.isNotEmpty()) {
            archives.addAll(newData)
        }
        adapter.setNewData(archives)
        adapter.notifyItemRangeChanged(0, archives.size)
        if (newData.isEmpty()) {
            showEmptyStatus()
        } else {
            binding.statusView.setStatus(2)
        }
    }




    /**
     * Subclasses can override this to show a different empty view.
     */
    open fun showEmptyStatus() {
        binding.statusView.setStatus(1)
    }

    /**
     * The tab listener is attached only after the tabs are added, so the selection TabLayout makes
     * while adding tabs does not call refreshList.
     */
    private fun setupTabs() {
        val groups: List<RecordGroupModel.GroupInfo> = ArchiveManager.getInstance().groups
        binding.tabLayout.removeAllTabs()
        groups.map {
            binding.tabLayout.newTab().also { tab ->
                tab.setText(it.name)
                tab.setTag(it.id)
                binding.tabLayout.addTab(tab)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Because of the safe cast, a group id that is not a String also falls back.
                val tabTag = tab?.tag as? String
                // Falls back to group "1" when the tab carries no string tag.
                viewModel.selectedGroupId = (
                    tabTag ?: "1"
                )
                refreshList()
            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })
    }

    private fun bindItemBinder(binder: ArchiveListArchiveCommonItemBinder) {
        // Outside ArchiveListActivity, no item click callback is set here.
        if (_mActivity is ArchiveListActivity) {
            binder.setClickCallback {
                _mActivity.finish()
            }
        }

        // The select-all box is checked whenever at least one item is selected and unchecked when
        // none are.
        binder.setSelectionChangedCallback {
            if (binder.getSelectedArchives().size > 0) {
                binding.selectAllCheckBox.isChecked = true
            } else {
                binding.selectAllCheckBox.isChecked = false
            }
        }

    }

    private fun showExtraEditDialog(archive: ContactArchive, position: Int) {
        // Archives without a recordId cannot have their remark updated, so no dialog opens.
        if (archive.recordId==null) return
        ArchiveUpdateRemarkDialog(_mActivity,archive.remarks){remarkContent->
            showLoading()
            ArchiveManager.Companion.getInstance().updateRemark(
                archive.recordId!!,
                remarkContent
            ) { success ->
                hideLoading()
                if (success) {
                    // Writes through the position captured when the dialog opened, so it assumes
                    // the list order has not changed since.
                    archives[position].remarks = remarkContent
                    adapter.notifyItemChanged(position)
                }
            }
        }.onAddContent()
    }

    /**
     * After the manager reports completion, manage mode ends and the loading indicator is hidden.
     */
    open fun showDeleteConfirm(list: List<ContactArchive>) {
        ArchiveDeleteConfirmDialog(_mActivity){
            showLoading()
            ArchiveManager.getInstance().deleteContacts(list) {
                exitManageMode()
                hideLoading()
            }
        }.onAddContent()

    }



    /**
     * Leaving the screen always drops manage mode, so it does not persist when the fragment
     * becomes visible again.
     */
    override fun onFragmentInvisible() {
        super.onFragmentInvisible()
        exitManageMode()
    }

    /**
     * Also run by the cancel button; unchecking select-all here fires its listener, which clears
     * the binder's selection.
     */
    fun exitManageMode() {
        manageMode = false
        binding.bottomBar.visibility = View.GONE
        commonItemBinder?.exitSelectionMode()
        manageTextView?.text = getStringById(R.string.archive_list_manager)
        binding.selectAllCheckBox.isChecked = false
        parentFragment
    }

    /**
     * Shows the bottom bar with delete and cancel, turns on item selection and relabels the title
     * button.
     */
    fun enterManageMode() {
        manageMode = true
        binding.bottomBar.visibility = View.VISIBLE
        commonItemBinder?.enterSelectionMode()
        manageTextView?.text = getStringById(R.string.archive_list_done)
    }

}
