/*
 * Forwards login broadcasts addressed to this app's package to an integer callback, tying receiver
 * registration to a lifecycle owner. Once it observes a lifecycle, it registers in onResume and
 * unregisters in onDestroy, and isReceiverRegistered keeps onDestroy from unregistering a receiver
 * that was never registered.
 */
package com.wz.platform.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oms.mmc.util.Android14Helper

class LoginActionReceiver(private val context: Context,
                          callback: (Int) -> Unit) :
    DefaultLifecycleObserver {

    /**
     * Set on each resume and cleared on destroy, so onDestroy does nothing if onResume never ran.
     */
    private var isReceiverRegistered = false
    private val receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            // Any other action is ignored, even if the same receiver is registered elsewhere with
            // a wider filter.
            if ("mmc.talvavan.login.action" == action) {
                val talvavanLoginPkg = intent.getStringExtra("talvavan_login_pkg")
                // Only broadcasts whose "talvavan_login_pkg" extra equals this app's package name
                // reach the callback. A missing or empty extra drops the broadcast.
                if (TextUtils.isEmpty(talvavanLoginPkg) || talvavanLoginPkg != context.packageName) {
                    return
                }
                // A missing "talvavan_login_type" extra is passed to the callback as 0.
                val status = intent.getIntExtra("talvavan_login_type", 0)

                callback(status)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isReceiverRegistered = true
        val filter = IntentFilter("mmc.talvavan.login.action")
        // The same receiver object is later passed to unregisterReceiver, so it must not be
        // replaced between the two calls.
        Android14Helper.registerReceiver(context, receiver, filter)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!isReceiverRegistered) {
            return
        }
        isReceiverRegistered = false
        if (receiver != null) {
            context.unregisterReceiver(receiver)
        }
    }

}
