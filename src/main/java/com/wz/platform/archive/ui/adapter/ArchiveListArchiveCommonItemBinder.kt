/*
 * Keeps the multi-select state that archive list rows share: a mode flag, the list of selected
 * archives, and two callbacks that subclasses read while binding rows. Entering, leaving, clearing
 * and select-all change the state and then redraw the whole adapter. Per-row select and deselect
 * only update the list and leave the row's own icon to the subclass. Archives count as the same
 * when their recordId matches. The current archive, as distinct from selected ones, is kept by
 * ArchiveManager.
 */
package com.wz.platform.archive.ui.adapter

import android.content.Context
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 档案管理页面可编辑状态item 基类
 */
abstract class ArchiveListArchiveCommonItemBinder(private val context : Context)
    : RItemViewBinder<ContactArchive>() {

    //是否可编辑状态
    private var selectionMode = false

    //选中item
    private val selectedArchives = ArrayList<ContactArchive>()

    /**
     * Fires only at the two edges of the selection: when every adapter item has been picked one by
     * one, and when the last picked one is removed.
     */
    private var selectionChangedCallback: (() -> Unit)? = null

    private fun notifyAdapterChanged() {
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Does not redraw; with three items in the adapter, the callback runs on the third selection
     * only.
     */
    protected fun selectItem(item: ContactArchive) {
        selectedArchives.add(item)
        if (selectedArchives.size == getAdapter().getItems().size) {
            selectionChangedCallback?.invoke()
        }
    }

    protected fun isSelectionMode(): Boolean {
        return selectionMode
    }

    /**
     * 退出可编辑状态
     */
    fun exitSelectionMode() {
        selectionMode = false
        selectedArchives.clear()
        notifyAdapterChanged()
    }

    /**
     * Removes the stored entry whose recordId matches rather than the passed object, so a rebound
     * copy of the same archive is still found.
     */
    protected fun deselectItem(item: ContactArchive) {
        var itemA: ContactArchive? = null
        for (archive in selectedArchives) {
            if (archive.recordId == item.recordId) {
                itemA = archive
            }
        }
        if (itemA != null) {
            selectedArchives.remove(itemA)
        }
        if (selectedArchives.isEmpty()) {
            selectionChangedCallback?.invoke()
        }
    }

    fun clearSelection() {
        selectedArchives.clear()
        notifyAdapterChanged()
    }

    /**
     * Read by subclasses through getClickCallback after a row has been made the current archive.
     */
    private var clickCallback: (() -> Unit)? = null

    /**
     * 开始编辑状态
     */
    fun enterSelectionMode() {
        // Clearing before the redraw means every row rebinds in selection mode with no row marked.
        selectionMode = true
        selectedArchives.clear()
        notifyAdapterChanged()
    }

    protected fun isItemSelected(item: ContactArchive): Boolean {
        return selectedArchives.any {
            it.recordId == item.recordId
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter this binder's selection too.
     */
    fun getSelectedArchives() : ArrayList<ContactArchive> {
        return selectedArchives
    }

    fun getClickCallback(): (() -> Unit)? {
        return clickCallback
    }

    fun setSelectionChangedCallback(callback: (() -> Unit)?) {
        selectionChangedCallback = callback
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    protected fun setCurrentArchive(item: ContactArchive) {
        ArchiveManager.getInstance().setSelectedArchive(item)
        notifyAdapterChanged()
    }

    // 全选
    fun selectAll() {
        // Only ContactArchive entries are taken, skipping any other item types the adapter holds;
        // the selection callback is not invoked here.
        selectedArchives.clear()
        getAdapter().getItems().forEach {
            if (it is ContactArchive) {
                selectedArchives.add(it)
            }
        }
            notifyAdapterChanged()
    }
}
