/*
 * Static dialog explaining the service guarantee: on creation it sets its layout and makes its
 * close text dismiss it, with no other behaviour.
 */
package com.velviria.chatroom.code.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.velviria.chatroom.R
import oms.mmc.fast.base.ext.setOnClick

/**
 * 服务保障说明弹窗
 */
class GuaranteeIntroDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_room_guarantee_intro_dialog)
        findViewById<TextView>(R.id.vGuaranteeIntroClose).setOnClick { dismiss() }
    }
}
