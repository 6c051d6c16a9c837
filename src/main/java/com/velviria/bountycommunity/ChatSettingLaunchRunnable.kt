/*
 * Does the same launch as ChatSettingRunnable, but its inputs are lateinit properties, so all four
 * must be set before run or it throws.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.getActivityResultContract

/**
 * Applies the postcard's transition and starts the activity for a result.
 */
internal class ChatSettingLaunchRunnable : Runnable {
    lateinit var postcard: Postcard
    lateinit var activity: FragmentActivity
    lateinit var intent: Intent
    lateinit var resultListener: (Int, Intent?) -> Unit

    override fun run() {
        // The transition is overridden only when both animations differ from -1; -1 in either one
        // skips it.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        val callback = ChatSettingResultCallback(resultListener)
        val startActivityForResult =
            getActivityResultContract(activity)
        // If no contract is found for the activity, nothing launches and the listener never fires.
        startActivityForResult?.launch(intent, callback)
    }
}
