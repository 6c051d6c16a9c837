/*
 * Edits an archive remark in a centered popup; confirm checks only the length before passing the
 * text on.
 */
package com.wz.platform.archive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.talvavan.pay.ToastUtil
import com.wz.platform.archive.R

/**
 * 修改备注弹窗，预填当前备注。A remark over 100 characters is refused with a toast and the popup
 * stays open.
 */
@SuppressLint("ViewConstructor")
class ArchiveUpdateRemarkDialog(
    context: Context,
    private val originRemark: String?,
    private val confirmCallback: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.archive_dialog_update_remark

    override fun onCreate() {
        super.onCreate()
        val editText = findViewById<EditText>(R.id.ArchiveRemarkDialogEtContent)
        // A null remark starts as an empty field.
        editText.setText(originRemark ?: "")
        findViewById<View>(R.id.ArchiveRemarkDialogTvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.ArchiveRemarkDialogTvConfirm).setOnClickListener {
            val remark = editText.text.toString()
            // length counts UTF-16 units, so exactly 100 passes and 101 shows the toast; empty
            // text is accepted and passed on as "".
            if (remark.length > 100) {
                ToastUtil.showToast(context, R.string.archive_update_remark_length)
                return@setOnClickListener
            }
            dismiss()
            // The text is passed on exactly as typed, without trimming.
            confirmCallback(remark)
        }
    }
}
