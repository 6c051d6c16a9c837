/*
 * Asks the user to confirm deleting an archive in a centered popup with cancel and confirm
 * buttons.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.archive.R

/**
 * 删除档案确认弹窗。confirmCallback runs after the popup starts closing; cancel only closes it.
 */
@SuppressLint("ViewConstructor")
class ArchiveDeleteConfirmDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.archive_dialog_delete_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ArchiveDeleteDialogTvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.ArchiveDeleteDialogTvConfirm).setOnClickListener {
            dismiss()
            confirmCallback()
        }
    }

    /**
     * showDialog only calls the base popup's onAddContent; the button listeners are set in
     * onCreate.
     */
    fun showDialog() {
        onAddContent()
    }
}
