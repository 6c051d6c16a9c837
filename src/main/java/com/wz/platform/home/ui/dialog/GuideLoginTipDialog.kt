/*
 * A centered XPopup dialog whose two buttons share one onClick handler. The dialog is dismissed
 * first. The login button then opens the login page through the login handler's click listener,
 * using the stored activity, while the cancel button only dismisses.
 */
package com.wz.platform.home.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.home.R

/**
 * 引导登录的提示弹窗：去登录打开登录页，稍后关闭
 */
class GuideLoginTipDialog(private val activity: FragmentActivity) : CenterPopupView(activity), View.OnClickListener {

    fun showDialog() {
        XPopup.Builder(activity).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_dialog_guide_login_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Listeners are attached in onCreate because the popup has inflated the getImplLayoutId
        // layout by then, so both buttons can be found.
        findViewById<TextView>(R.id.vGuideLogin_Login_Tv).setOnClickListener(this)
        findViewById<TextView>(R.id.vGuideLogin_Cancel_Tv).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        dismiss()
        // Dismissing before the check means the login page opens with the dialog already closing,
        // whichever button was tapped.
        if (view?.id == R.id.vGuideLogin_Login_Tv) {
            LoginMsgHandler.getInstance().msgClickListener.openLoginPage(activity)
        }
    }
}
