/*
 * Dialog that prefills an edit field with the given intro; cancel only dismisses, while confirm
 * dismisses and then invokes the callback.
 */
package com.velviria.chatroom.code.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.velviria.chatroom.R
import oms.mmc.fast.base.ext.setOnClick

/**
 * 编辑老师简介弹窗：显示当前简介，确定后回调
 */
class EditIntroDialog(context: Context, private val intro: String, private val callback: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_room_edit_intro_dialog)
        findViewById<EditText>(R.id.vEditIntroInput).setText(intro)
        findViewById<TextView>(R.id.vEditIntroCancel).setOnClick { dismiss() }
        // Dismiss runs before the callback, so the callback runs with the dialog already closing;
        // it receives no argument.
        findViewById<TextView>(R.id.vEditIntroConfirm).setOnClick {
            dismiss()
            callback()
        }
    }
}
