/*
 * Intercepts the back button on a pay screen. When there is no user info or the user is not VIP,
 * the first press only sets a flag. The second press returns RESULT_OK with pay_status 4 and calls
 * onBackPressed again, which then reaches super. VIP users get showExitTip instead.
 */
package com.wz.platform.compass.settlement.ui.activity

import android.app.Activity
import android.content.Intent
import com.talvavan.pay.PayActivity
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.http.TalvavanUserInFo

class FslpPayActivity : PayActivity() {
    /**
     * Never reset, so once one press has been swallowed, every later non-VIP press in this
     * instance takes the exit branch.
     */
    private var confirmShown: Boolean = false

    private fun shouldCheckVip(): Boolean {
        return true
    }

    override fun onBackPressed() {
        if (exitConfirmed) {
            super.onBackPressed()
        } else {
            if (shouldCheckVip()) {
                //非VIP用户：第一次返回只做标记，再次返回时带上支付状态退出
                val userInfo: TalvavanUserInFo? = LoginMsgHandler.getInstance().getUserInfo()
                if (userInfo == null || !userInfo.isVip) {
                    if (!confirmShown) {
                        confirmShown = true
                    } else {
                        // Set before the recursive call, so that re-entering onBackPressed takes
                        // the super branch instead of looping.
                        exitConfirmed = true
                        val intent = Intent()
                        intent.putExtra("pay_status", 4)
                        activity.setResult(Activity.RESULT_OK, intent)
                        onBackPressed()
                    }
                    return
                }
            }
            showExitTip()
        }
    }
}
