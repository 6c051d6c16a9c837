/*
 * Adapts the phone password-reset screen the same way as the email variant. It shows a transparent
 * title bar offset by the status bar height, with only a back button that closes the activity.
 * Both password fields are refreshed through XLCompassLoginCoreUtil. The confirm button is linked
 * to the phone field through XLCheckTextHelper once the base view is built.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velviria.talvavan.login.fragment.ForgetFragment
import dragon.compass.android.R
import dragon.compass.android.util.XLCheckTextHelper
import dragon.compass.android.util.XLCompassLoginCoreUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.StatusBarUtil

class XLForgetFragment : ForgetFragment() {

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun setForgetTitle() {
        getTitleBar().apply {
            setBackgroundColor(getColorById(R.color.oms_mmc_transparent))
            // This height becomes the top margin, so the transparent bar clears the status bar
            // rather than drawing under it.
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = statusBarHeight
            }
            leftBackBtn.visibility = View.VISIBLE
            leftTextBtn.visibility = View.GONE
            centerTextTv.visibility = View.GONE
            rightTextBtn.visibility = View.GONE
            leftBackBtn.setOnClickListener { onBackClick(it) }
        }
    }

    /**
     * Both fields read the single passwordVisible flag, so the new and repeated passwords are
     * always shown or hidden together.
     */
    override fun refreshPasswordVisibility() {
        XLCompassLoginCoreUtil.togglePasswordVisible(passwordEdit, passwordToggle, passwordVisible)
        XLCompassLoginCoreUtil.togglePasswordVisible(
            repeatPasswordEdit,
            repeatPasswordToggle,
            passwordVisible
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing the animator keeps the custom button from animating elevation on press.
        confirmButton.stateListAnimator = null
        XLCheckTextHelper.instance.setTextChange(phoneEditText, confirmButton)
    }
}
