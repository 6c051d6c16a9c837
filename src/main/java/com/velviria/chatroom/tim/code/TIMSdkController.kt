/*
 * Sets up the IM SDK, logs in and out, and shows dialogs when login fails or the account signs in
 * elsewhere. init must run before login2, and it registers any given listener before the SDK
 * starts. login2 and logout2 turn the SDK callbacks into a true or false result and log every
 * outcome. For login errors other than two listed codes, a dialog can also be shown whose contact
 * phrase opens customer service.
 */
package com.velviria.chatroom.tim.code

import android.content.Context
import android.text.SpannableString
import com.talvavan.pay.PayHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.showCommonDialog
import com.velviria.chatroom.R
import com.velviria.chatroom.tim.util.IMLogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import oms.mmc.fast.base.ext.applyClickableSpan
import oms.mmc.fast.base.ext.applyForegroundSpan
import oms.mmc.fast.base.ext.getColorById

object TIMSdkController {
    private fun createConfig(): V2TIMSDKConfig {
        val config = V2TIMSDKConfig()
        // SDK logging is at debug level only while panVisible is true; otherwise it is turned off.
        if (CommunityLibManager.getInstance().panVisible) {
            config.logLevel = V2TIMSDKConfig.V2TIM_LOG_DEBUG
        } else {
            config.logLevel = V2TIMSDKConfig.V2TIM_LOG_NONE
        }
        return config
    }

    /**
     * 获取登录状态
     */
    val loginStatus2: Int
        get() = V2TIMManager.getInstance().loginStatus

    /**
     * 添加监听
     */
    fun addListener(listener: V2TIMSDKListener) {
        V2TIMManager.getInstance().addIMSDKListener(listener)
    }

    /**
     * 初始化配置
     */
    fun init(context: Context, listener: V2TIMSDKListener?) {
        val config = createConfig()
        // The listener is added before initSDK so that it is in place for events raised while the
        // SDK starts.
        listener?.let { addListener(it) }
        V2TIMManager.getInstance()
            .initSDK(context, CommunityLibManager.getInstance().getLayoutResId(), config)
    }

    /**
     * 使用 userSig 登录 IM
     *
     * @param showDialog 登录失败时是否显示提示对话框
     */
    fun login2(context: Context, userId: String, userSig: String, showDialog: Boolean = false, callback: (result: Boolean) -> Unit) {
        // The callback gets true on success and false on any error. On error it runs before any
        // dialog is built.
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {

            override fun onSuccess() {
                IMLogUtil.log("登录 IM 成功")
                callback(true)
            }

            override fun onError(code: Int, desc: String) {
                IMLogUtil.log("登录 IM 失败，错误码：" + code + "，错误描述：" + desc)

                // Every error reports false to the callback. These two codes show no dialog.
                if (code == 6206 || code == 70001) {
                    callback(false)
                } else {
                    IMLogUtil.log("登录失败，错误码：" + code + "，错误描述：" + desc)
                    callback(false)
                    // Without showDialog, no dialog is shown for errors other than the two codes above.
                    if (!showDialog) {
                        return
                    }

                    val spannableString = SpannableString("登录失败，咨询平台不可用，请联系客服")
                    val contactService = "联系客服"
                    // Both spans target the contactService phrase inside the message text, so that
                    // phrase must keep appearing in the text.
                    applyClickableSpan(spannableString, contactService, {
                        val payEventHandle = PayHelper.getPayEventHandle()
                        // When no pay event handle is set, tapping the phrase does nothing.
                        payEventHandle?.onOpenKeFu(context)
                    })
                    applyForegroundSpan(
                        spannableString,
                        contactService,
                        getColorById(R.color.c_e49e30)
                    )

                    // The commit action here is empty, so confirming the dialog starts nothing
                    // further.
                    showCommonDialog(context, spannableString, clickableContent = true, clickCommit = {

                    })
                }
            }
        })
    }

    fun logout2(callback: (result: Boolean) -> Unit) {
        // Reports the result the same way as login2, but never shows a dialog.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {

            override fun onSuccess() {
                IMLogUtil.log("登出 IM 成功")
                callback(true)
            }

            override fun onError(code: Int, desc: String) {
                IMLogUtil.log("登出 IM 失败，错误码：" + code + "，错误描述：" + desc)
                callback(false)
            }
        })
    }

    /**
     * 被踢下线监听
     */
    class DefaultTIMSDKListener(private var context: Context) : V2TIMSDKListener() {

        /**
         * 被踢下线
         */
        override fun onKickedOffline() {
            // Uses the context held since construction, so that context must still be able to show
            // a dialog when the kick arrives. The commit action is empty, so any new login has to
            // be started elsewhere.
            super.onKickedOffline()
            showCommonDialog(
                context,
                "您已经在其他端登录了当前账号，是否重新登录？",
                clickCommit = {

                })
        }
    }
}
