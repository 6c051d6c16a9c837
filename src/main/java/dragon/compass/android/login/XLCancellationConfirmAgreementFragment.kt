/*
 * Customises the account-cancellation agreement screen once the base view is built. The base title
 * bar is always hidden. Only when AppStatusManager allows the compass does the top bar get
 * status-bar padding and the confirm button get restyled and wired. A confirm click takes the
 * account and a fragment class name from the arguments. It then opens XLLoginDisplayActivity for a
 * result with that fragment class, falling back to CancellationConfirmFragment.
 */
package dragon.compass.android.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvavan.pay.ToastUtil
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment
import com.velviria.talvavan.login.helper.LoginCoreUtil
import com.wz.platform.base.status.AppStatusManager
import dragon.compass.android.R
import oms.mmc.fastlist.view.TopBarView

class XLCancellationConfirmAgreementFragment :
    CancellationConfirmAgreementFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topBarView: TopBarView? = findViewById(R.id.talvavan_login_top_bar)
        val comfirmTv: TextView = findViewById(R.id.talvavan_logout_confirm_tv)

        if (AppStatusManager.getInstance().canShowCompass()) {
            topBarView?.apply {
                setNeedStatusBarHeight(true)
            }

            // Both values are read once here and captured by the click listener, so the listener
            // uses the arguments as they were at view creation.
            val account: String? = arguments?.getString("LOGOUT_ACCOUNT")
            val confirmFragment: String? = arguments?.getString("CANCELLATION_CONFIRM_FRAGMENT")

            comfirmTv.apply {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundResource(R.drawable.xl_base_login_login_btn_bg)
                // The listener is attached only in this branch. When canShowCompass() is false,
                // the button keeps whatever behaviour the base class gave it.
                setOnClickListener {
                    startCancellationConfirm(account, confirmFragment, it)
                }
            }

        }
        // Outside the branch, so the base title bar is hidden whichever way the check went.
        getTitleBar().visibility = View.GONE
    }

    private fun startCancellationConfirm(account: String?, confirmFragment: String?, view: View) {
        // When LoginCoreUtil reports the account empty, only a toast is shown and no screen opens.
        if (!LoginCoreUtil.isEmpty(account)) {
            var fragment: CancellationConfirmFragment?
            val bundle = Bundle()
            bundle.putString("LOGOUT_ACCOUNT", account)
            //反射申请页面
            try {
                // A null name, a class that can't be loaded or built, or one that isn't a
                // CancellationConfirmFragment all land in the catch and leave fragment null. The
                // instance is used only for its class.
                fragment = Class.forName(confirmFragment).getDeclaredConstructor().newInstance() as CancellationConfirmFragment
            } catch (e: Exception) {
                fragment = null
            }
            // A null activity returns without launching. Otherwise the result comes back under
            // request code 20000.
            XLLoginDisplayActivity.startForResult(
                activity ?: return,
                fragment?.javaClass
                    ?: CancellationConfirmFragment::class.java,
                bundle,
                20000
            )
        } else {
            ToastUtil.showToast(activity, R.string.lingji_get_account_failed_tips)
        }
    }

}
