/*
 * Reloads the signed-in user's data from the login module, and opens the profile page so the data
 * can be reloaded once the user comes back. showUserInfo opens the page and adds a one-shot
 * observer to the activity, and the observer hands off to updateUserInfo. updateUserInfo reloads
 * only when saved login data exists, but it runs the callback either way.
 */
package com.wz.platform.home.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.talvavan.login.core.LoginMsgHandler

/**
 * 登录用户信息：从登录模块重新读取已保存的登录数据；查看资料打开资料页，回到页面后回调
 */
object UserInfoHelper {

    fun updateUserInfo(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        val handler = LoginMsgHandler.getInstance()
        if (handler.hasLoginData()) {
            handler.loadLoginData(activity, false, false)
        }
        callback?.invoke()
    }

    fun showUserInfo(activity: FragmentActivity, callback: () -> Unit) {
        LoginMsgHandler.getInstance().msgClickListener.openProfilePage(activity, false)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // An observer added to an already resumed activity gets onResume at once, so only a
            // resume that follows a pause counts as coming back.
            private var left = false

            override fun onPause(owner: LifecycleOwner) {
                left = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (left) {
                    owner.lifecycle.removeObserver(this)
                    updateUserInfo(activity, callback)
                }
            }
        })
    }
}
