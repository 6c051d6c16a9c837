/*
 * Restyles the account-cancellation confirm screen after the base view exists. The top bar gets
 * status-bar padding only when AppStatusManager allows the compass and the bar is present. The
 * verification-code and confirm buttons always get white text on the login button background, and
 * the base title bar is always hidden.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment
import com.wz.platform.base.status.AppStatusManager
import dragon.compass.android.R
import oms.mmc.fastlist.view.TopBarView

class XLCancellationConfirmFragment : CancellationConfirmFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topBarView: TopBarView? =
            findViewById(R.id.talvavan_login_top_bar)
        val getVerificationCodeTv =
            findViewById<TextView>(R.id.talvavan_logout_get_verification_code_bt)
        val comfirmTv =
            findViewById<TextView>(R.id.talvavan_logout_confirm_tv)

        // The null check guards the nullable top bar, so no padding is requested when either
        // condition fails.
        if (AppStatusManager.getInstance().canShowCompass() && topBarView!=null) {
            topBarView.setNeedStatusBarHeight(true)
        }
        // Unlike the agreement screen, this styling is applied whether or not the compass can be
        // shown.
        getVerificationCodeTv.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
        }

        comfirmTv.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
        }

        getTitleBar().visibility = View.GONE
    }
}
