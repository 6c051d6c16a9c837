/*
 * Shows the welfare claim layout with a close button and a claim button. Claiming posts to the
 * welfare endpoint with the access token. On code "200" it returns RESULT_OK to the starting
 * screen and finishes; on any other code it shows the server message in a toast and stays open.
 */
package com.wz.platform.home.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.R
import com.wz.platform.home.constant.HomeModuleUrls

/**
 * 新人福利领取页：领取成功后以 RESULT_OK 返回
 */
class LoginSuccessGetCouponActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_login_success_coupon)
        // Closing finishes without setting a result, so the starting screen sees the default
        // canceled result.
        findViewById<View>(R.id.vLoginCoupon_Close_Tv).setOnClickListener { finish() }
        findViewById<View>(R.id.vLoginCoupon_Receive_Tv).setOnClickListener { receive() }
    }

    /**
     * Each tap sends a new POST with the same headers and token scheme as the repositories.
     */
    private fun receive() {
        val url = HomeModuleUrls.welfareReceive2
        MMCHttp.post<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "POST", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    val body = response?.body()
                    // Only the string "200" counts as success. Any other code, or a missing body,
                    // takes the toast branch.
                    if (body?.code == "200") {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // The toast uses this activity as its context, and a null msg becomes an
                        // empty string.
                        Toast.makeText(this@LoginSuccessGetCouponActivity, body?.msg ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
