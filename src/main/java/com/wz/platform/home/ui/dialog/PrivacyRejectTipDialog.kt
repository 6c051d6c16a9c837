/*
 * A follow-up popup for when privacy terms are rejected. It uses the same non-closable XPopup
 * setup as PrivacyContentDialog, with a fixed width. Each of its two buttons dismisses the popup
 * and then reports the user's choice through callback.
 */
package com.wz.platform.home.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.home.R
import oms.mmc.fast.base.ext.dpToPxInt

/**
 *  拒绝隐私协议时的提示弹窗
 */
open class PrivacyRejectTipDialog(private val activity: FragmentActivity, private val callback: (Boolean) -> Unit) :
    CenterPopupView(activity), View.OnClickListener {

    override fun showSelf() {
        // 345 dp is converted to pixels for the popup width. Back press, outside touch and drag do
        // not close it, so a choice must come from a button.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).popupWidth(345.dpToPxInt()).enableDrag(false).asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_privacy_reject_tip_dialog
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.vPrivacy_Exit_Tv).setOnClickListener(this)
        findViewById<TextView>(R.id.vPrivacy_LetMeLookLook_Tv).setOnClickListener(this)
    }

    /**
     * Exit reports false. "Let me look" reports true, meaning the user chose to go back to the
     * privacy terms. Both call dismiss() before the callback.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vPrivacy_Exit_Tv -> {
                dismiss()
                callback.invoke(false)
            }

            R.id.vPrivacy_LetMeLookLook_Tv -> {
                dismiss()
                callback.invoke(true)
            }

            else -> {}
        }
    }
}
