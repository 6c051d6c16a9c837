/*
 * Listens for login broadcasts while tied to a lifecycle owner and passes the login type to the
 * callback. It registers in onResume and unregisters in onDestroy, with the registered flag
 * guarding the unregister, so it only works once it is added as an observer of a lifecycle.
 */
package com.velviria.bountycommunity.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oms.mmc.util.Android14Helper

/**
 * @Description 广播接收者：监听登录状态
 */
class ComponentsBroadcastReceiver(
    private var context: Context,
    callback: (loginType: Int) -> Unit
) : DefaultLifecycleObserver {

    private var registered: Boolean = false
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (null == intent) return
            val pkg = intent.getStringExtra("talvavan_login_pkg")
            // Broadcasts aimed at other packages are ignored, and a missing type extra reaches the
            // callback as 0.
            if (!TextUtils.isEmpty(pkg) && pkg == context.packageName) {
                val type = intent.getIntExtra("talvavan_login_type", 0)
                callback(type)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag avoids unregistering a receiver that was never registered, which would throw.
        if (registered) {
            registered = false
            receiver?.let {
                context.unregisterReceiver(it)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        registered = true
        Android14Helper.registerReceiver(context, receiver, IntentFilter("mmc.talvavan.login.action"))
    }
}
