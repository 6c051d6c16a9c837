/*
 * Runnable that applies the postcard's animations, then launches the intent through the activity's
 * result contract and passes the outcome to the stored function; all four lateinit fields must be
 * set before run, or reading them throws.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.getContract

class QuickReply2NavigationTask : Runnable {
    lateinit var postcard: Postcard

    lateinit var activity: FragmentActivity

    lateinit var intent: Intent

    lateinit var function: ((Int, Intent?) -> Unit)

    override fun run() {
        // Both animation ids must differ from -1; otherwise the default transition stays.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }

        val activity = activity
        val intent = intent
        val function = function
        // If getContract returns null, nothing is launched.
        getContract(activity)
            ?.launch(intent, QuickReply2ResultCallback(function))
    }

}
