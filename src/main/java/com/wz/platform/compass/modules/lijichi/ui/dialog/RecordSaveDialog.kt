/*
 * Centered popup that asks for a record name and hands it to saveCallback. The save button reads
 * the EditText and rejects empty input with a toast, and the close button only dismisses the
 * popup.
 */
package com.wz.platform.compass.modules.lijichi.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.ext.showToast
import com.wz.platform.compass.R
import oms.mmc.fast.base.ext.setOnClick

class RecordSaveDialog(
    context: Context,
    private val saveCallback: (recordName: String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.jiajv_layout_dialog_recordsave
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Inside run, "text" is the EditText's text, and this@RecordSaveDialog points the lookups
        // and the toast back at the popup.
        findViewById<EditText>(R.id.vSaveJiaJvRecordNameEdit).run {
            this@RecordSaveDialog.findViewById<View>(R.id.vSaveJiaJvRecordBtn).setOnClick {
                val text = text.toString()
                // Only a zero-length name is rejected, so a name of spaces passes on to
                // saveCallback.
                if (text.isEmpty()) {
                    this@RecordSaveDialog.showToast("备注不能为空!")
                    return@setOnClick
                }
                // Dismiss is requested before saveCallback runs, so the callback fires after the
                // popup starts closing.
                this@RecordSaveDialog.dismiss()
                saveCallback(text)
            }
        }

        findViewById<View>(R.id.vSaveJiaJvRecordClose).setOnClick {
            dismiss()
        }
    }
}
