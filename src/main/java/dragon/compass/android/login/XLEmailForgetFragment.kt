/*
 * Adapts the email password-reset screen. The title bar becomes a transparent bar offset by the
 * status bar, showing only a back button that finishes the host activity. The password eye toggle
 * is rewired to a local handler. onViewCreated calls super first because the fields and toggle it
 * touches come from the base view.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.velviria.talvavan.login.fragment.EmailForgetFragment
import dragon.compass.android.R
import dragon.compass.android.util.XLCheckTextHelper
import dragon.compass.android.util.XLCompassLoginCoreUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.StatusBarUtil

class XLEmailForgetFragment : EmailForgetFragment() {

    /**
     * Flips the base fragment's shared visibility flag before passing it to
     * XLCompassLoginCoreUtil, so each tap alternates from the flag's current value.
     */
    private fun togglePasswordVisibility(view: View) {
        passwordVisible = !passwordVisible
        XLCompassLoginCoreUtil.togglePasswordVisible(passwordEdit, passwordToggle, passwordVisible)
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun setForgetTitle() {
        getTitleBar().apply {
            setBackgroundColor(getColorById(R.color.oms_mmc_transparent))
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Pushes the bar below the status bar. Layouts whose params carry no margins keep
                // their position.
                layoutParams.topMargin = statusBarHeight
            }
            leftBackBtn.visibility = View.VISIBLE
            leftTextBtn.visibility = View.GONE
            centerTextTv.visibility = View.GONE
            rightTextBtn.visibility = View.GONE
            leftBackBtn.setOnClickListener { onBackClick(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etInputPhone = view.findViewById<EditText>(R.id.talvavan_login_phone_number_et)
        val btConfirm = view.findViewById<Button>(R.id.talvavan_login_confirm_btn)

        // Clearing the animator drops the default pressed-state elevation animation, so the custom
        // background shows without a shifting shadow.
        btConfirm.stateListAnimator = null

        XLCheckTextHelper.instance.setTextChange(etInputPhone, btConfirm)

        // Registered after super, so it replaces any click listener the base set on the same
        // toggle view.
        passwordToggle.setOnClickListener { togglePasswordVisibility(it) }
    }
}
