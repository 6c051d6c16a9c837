/*
 * Adapts the login screen. The title bar turns transparent and drops below the status bar, with a
 * back button that closes the flow and a right-hand register button. Each click logs a Umeng event
 * before delegating to the base fragment's msgClickListener. updateLoginModeUi lets the base
 * update first, then rewrites hints and the forgot-password button for the current mode. Password
 * visibility is routed through XLCompassLoginCoreUtil.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velviria.talvavan.login.fragment.LoginFragment
import dragon.compass.android.R
import dragon.compass.android.util.XLCheckTextHelper
import dragon.compass.android.util.XLCompassLoginCoreUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.tools.Umeng

class XLLoginFragment : LoginFragment() {

    private fun onCloseClick(view: View) {
        Umeng.onEvent(activity, "plug_login_btn", "点击关闭")
        // Copied to a local so the null check can smart-cast, which a mutable property would not
        // allow.
        val loginMsgClick = msgClickListener
        if (loginMsgClick != null) {
            // A present listener gets onLogout and then onLoginPrepare before the activity
            // finishes. With no listener, the activity just finishes.
            loginMsgClick.onLogout(activity)
            loginMsgClick.onLoginPrepare(activity)
        }
        activity?.finish()
    }

    private fun onRegisterClick(view: View) {
        Umeng.onEvent(activity, "plug_login_btn", "点击注册")
        val loginMsgClick = msgClickListener
        // With no listener, the click only logs the event.
        loginMsgClick?.openRegisterPage(activity)
    }

    override fun refreshPasswordVisibility() {
        XLCompassLoginCoreUtil.togglePasswordVisible(
            passwordEditText,
            passwordToggleView,
            passwordVisible
        )
    }

    override fun setupTitleBar() {
        getTitleBar().apply {
            setBackgroundColor(getColorById(R.color.oms_mmc_transparent))
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = statusBarHeight
            }
            leftBackBtn.visibility = View.VISIBLE
            leftTextBtn.visibility = View.GONE
            centerTextTv.visibility = View.GONE
            // Unlike the other title bars in this package, the right button stays visible and is
            // relabelled as the register entry.
            rightTextBtn.visibility = View.VISIBLE
            rightTextBtn.text = getString(R.string.talvavan_login_login_regist_text)

            leftBackBtn.setOnClickListener { onCloseClick(it) }
            rightTextBtn.setOnClickListener { onRegisterClick(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton.stateListAnimator = null
        XLCheckTextHelper.instance.setTextChange(phoneEditText, confirmButton)
    }

    override fun updateLoginModeUi() {
        // super runs first so the hints and visibility below override what the base set for the
        // mode.
        super.updateLoginModeUi()

        if (isDirectLogin) {
            phoneEditText.hint = "请输入手机号"
            // INVISIBLE keeps the button's space, so the layout does not shift between modes. The
            // password hint is left as the base set it.
            forgotButton.visibility = View.INVISIBLE
        } else {
            phoneEditText.hint = "请输入账号"
            // The 6–18 letters-or-digits rule appears only in this hint; nothing here enforces it.
            passwordEditText.hint = "请输入密码（6-18位字母或者数字）"
            forgotButton.visibility = View.VISIBLE
            forgotButton.text = "忘记密码"
        }
    }
}
