/*
 * Connects app login state to the TIM chat SDK. A lifecycle observer reacts to broadcast actions:
 * action 1 refreshes the user identity and logs into TIM, and action 2 logs out of TIM and clears
 * the identity.
 */
package com.velviria.chatroom

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.bountycommunity.impl.IChatRoom
import com.velviria.bountycommunity.utils.ComponentsBroadcastReceiver
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.tim.code.TIMSdkManager
import com.velviria.talvavan.login.core.LoginMsgHandler

class ChatRoomSdk: IChatRoom {

    /**
     * 绑定登录观察者
     */
    override fun loginTIMReceiver(activity: FragmentActivity, callback: ((isLogin: Boolean) -> Unit)?) {
        // The observer is tied to the activity's lifecycle, so it only covers actions that arrive
        // while that activity is alive.
        activity.lifecycle.addObserver(ComponentsBroadcastReceiver(activity) { action ->
            when (action) {
                1 -> {
                    UserIdentityManager.getInstance().refreshIdentity(callback = callback)
                    TIMSdkManager.login(activity)
                }
                2 -> {
                    TIMSdkManager.logout()
                    UserIdentityManager.getInstance().clearIdentity()
                }
            }
        })
        // Runs the same login steps at once when a session already exists, so the callback can
        // fire here and again on a later action 1.
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            UserIdentityManager.getInstance().refreshIdentity(callback = callback)
            TIMSdkManager.login(activity)
        }
    }

    /**
     * 初始化TIM SDK
     */
    override fun initTIMSdk(context: Context) {
        TIMSdkManager.init(context)
    }
}
