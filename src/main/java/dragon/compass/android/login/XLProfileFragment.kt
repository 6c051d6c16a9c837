/*
 * Customizes the inherited profile screen. It hides the title bar and removes the press animation
 * from the quit and logout buttons. When the app status allows the compass, it also makes the top
 * bar reserve status bar height and gives both buttons the login button background. After the base
 * view setup has run, it hands the two cancellation fragments to the base class.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.velviria.talvavan.login.fragment.ProfileFragment
import com.wz.platform.base.status.AppStatusManager
import dragon.compass.android.R
import oms.mmc.fastlist.view.TopBarView

class XLProfileFragment : ProfileFragment() {

    override fun setupTitleBar(isFull: Boolean) {
        titleBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top bar cast is nullable, so a missing top bar just skips the status bar
        // change; the two button casts are non-null and fail if a view is absent.
        val contentView = findViewById(R.id.talvavan_login_top_bar) as TopBarView?
        val quitBtn = findViewById(R.id.talvavan_profile_quit_btn) as Button
        val logoutBtn = findViewById(R.id.talvavan_profile_logout_btn) as Button
        quitBtn.stateListAnimator = null
        logoutBtn.stateListAnimator = null
        if (AppStatusManager.getInstance().canShowCompass()) {
            contentView?.apply {
                setNeedStatusBarHeight(true)
            }
            quitBtn.setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
            logoutBtn.setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
        }

        setCancellationFragments(XLCancellationConfirmAgreementFragment(), XLCancellationConfirmFragment())
    }
}
