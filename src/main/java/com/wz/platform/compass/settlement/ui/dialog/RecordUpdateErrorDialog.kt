/*
 * Confirm popup warning that abnormal account data may block unlocking, and offering sync repair
 * or contact with customer service. initPopupContent applies a light theme after the base setup.
 * showSelf fills the texts, wires the buttons and shows the popup through XPopup.
 */
package com.wz.platform.compass.settlement.ui.dialog

import android.annotation.SuppressLint
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.velviria.talvavan.login.core.LoginMsgHandler

@SuppressLint("ViewConstructor")
class RecordUpdateErrorDialog protected constructor() : ConfirmPopupView(null, 0) {
    /**
     * Both are lateinit; listener must be assigned before showSelf runs, or reading it throws.
     */
    lateinit var listener: OnConfirmListener

    lateinit var error: String

    override fun initPopupContent() {
        super.initPopupContent()
        applyLightTheme()
    }

    override fun showSelf() {
        //设置内容
        val tips =
            "账号数据异常可能会导致功能解锁失败，需要同步修复吗？"
        setTitleContent("账号数据异常", tips, "")
        setCancelText("联系客服")
        setConfirmText("同步修复")

        // The confirm button goes to listener, and the trailing lambda is the cancel action, which
        // opens customer service.
        setListener(listener) {
            LoginMsgHandler.getInstance().getMsgClickListener().openCustomerService(context)
        }
        XPopup.Builder(context).asCustom(this).show()
    }
}
