/*
 * Adjusts the inherited registration screen. The password toggle goes to a shared helper, and the
 * title bar becomes transparent with only a back button that finishes the host activity. After the
 * view is created, the confirm button loses its press animation and is linked through a
 * text-change helper to the phone number field.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velviria.talvavan.login.fragment.RegisterFragment
import dragon.compass.android.R
import dragon.compass.android.util.XLCheckTextHelper
import dragon.compass.android.util.XLCompassLoginCoreUtil
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.util.StatusBarUtil

class XLRegisterFragment : RegisterFragment() {
    override fun initPasswordToggle() {
        XLCompassLoginCoreUtil.togglePasswordVisible(
            mPasswordEt,
            mPasswordIv,
            passwordVisible
        )
    }

    override fun initTitleBar() {
        titleBar.apply {
            setBackgroundColor(getColorById(R.color.oms_mmc_transparent))

            // The top margin is set to the status bar height so the transparent bar sits below it;
            // layout params that are not margin params are left unchanged.
            StatusBarUtil.getStatusBarHeight(activity).also { statusBarHeight ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = statusBarHeight
                }
            }
            leftBackBtn.visibility = View.VISIBLE
            leftTextBtn.visibility = View.GONE
            centerTextTv.visibility = View.GONE
            rightTextBtn.visibility = View.GONE
            leftBackBtn.setOnClickListener { finishOnBackClick() }
        }
    }

    private fun finishOnBackClick() {
        // When the fragment is detached, activity is null and the back click does nothing.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mConfirmBtn.stateListAnimator = null
        XLCheckTextHelper.instance.setTextChange(mPhoneNumberEt, mConfirmBtn)
    }
}
