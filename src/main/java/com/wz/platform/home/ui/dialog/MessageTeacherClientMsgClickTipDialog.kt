package com.wz.platform.home.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.home.R

/**
 * 老师端消息的提示：此类消息需在老师端查看，弹窗显示消息标题与内容
 */
class MessageTeacherClientMsgClickTipDialog(
    private val activity: Activity,
    private val title: String,
    private val desc: String
) : CenterPopupView(activity) {

    fun showDialog() {
        XPopup.Builder(activity).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.home_dialog_message_teacher_client_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.vMessageTip_Title_Tv).text = title
        findViewById<TextView>(R.id.vMessageTip_Content_Tv).text = desc
        findViewById<View>(R.id.vMessageTip_Ok_Tv).setOnClickListener { dismiss() }
    }
}
