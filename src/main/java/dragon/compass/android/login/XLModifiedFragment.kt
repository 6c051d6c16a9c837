/*
 * Adapts the change-password screen. setupTitle gives a transparent, status-bar-offset bar with
 * only a back button that finishes the activity. The new and confirm password fields share one
 * visibility flag routed through XLCompassLoginCoreUtil. After the base view is built, the confirm
 * button is restyled with the login background and a fixed hex text colour.
 */
package dragon.compass.android.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velviria.talvavan.login.fragment.ModifiedFragment
import dragon.compass.android.R
import dragon.compass.android.util.XLCompassLoginCoreUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.StatusBarUtil

class XLModifiedFragment : ModifiedFragment() {

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun setupTitle() {
        getTitleBar().apply {
            setBackgroundColor(getColorById(R.color.oms_mmc_transparent))
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The status bar height becomes the top margin, so the transparent bar sits below
                // the status bar; params without margins are left alone.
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
     * Both calls pass the shared passwordsVisible flag, so the new and confirm fields always
     * switch together.
     */
    override fun refreshPasswordsVisibility() {
        XLCompassLoginCoreUtil.togglePasswordVisible(
            newPasswordEditText,
            newPasswordToggleView,
            passwordsVisible
        )
        XLCompassLoginCoreUtil.togglePasswordVisible(
            confirmPasswordEditText,
            confirmPasswordToggleView,
            passwordsVisible
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dropping the animator stops the default pressed-state elevation change on the restyled
        // button.
        confirmButton.stateListAnimator = null
        // Set after super, so this background and the text colour override the base styling. The
        // colour string is parsed on every view creation.
        confirmButton.setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
        confirmButton.setTextColor(Color.parseColor("#E0914A"))
    }
}
