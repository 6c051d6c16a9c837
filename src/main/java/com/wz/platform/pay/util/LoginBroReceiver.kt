/*
 * Ties a broadcast receiver to a lifecycle: it registers in onCreate and unregisters in onDestroy,
 * and the registered flag keeps either step from running twice. The receiver drops broadcasts with
 * another action or another package name. It passes the login type extra to the callback, or 0
 * when the extra is absent.
 */
package com.wz.platform.pay.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oms.mmc.util.Android14Helper

/**
 * Passes the login broadcasts of this app ("talvavan_login_type": 1 login, 2 logout ...) to the
 * callback while its lifecycle owner lives.
 */
class LoginBroReceiver(
    private val context: Context,
    private val callback: (Int) -> Unit
) : DefaultLifecycleObserver {

    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // intent is nullable; after this check it is known to be non-null.
            if (intent?.action != "mmc.talvavan.login.action") return
            if (intent.getStringExtra("talvavan_login_pkg") != context.packageName) return
            callback(intent.getIntExtra("talvavan_login_type", 0))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!registered) {
            registered = true
            Android14Helper.registerReceiver(context, receiver, IntentFilter("mmc.talvavan.login.action"))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (registered) {
            registered = false
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the flag keeps that call from being reached twice.
            context.unregisterReceiver(receiver)
        }
    }
}
