/*
 * Runs on the UI thread after the interceptor posts it. It first applies the postcard's custom
 * transition when both animations are set. It then launches the intent through the activity's
 * result contract, with ConsultEvaluationNestedResultCallback relaying the result to the listener.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.getActivityResultContract

/**
 * Applies the postcard's transition and starts the activity for a result.
 */
internal class ConsultEvaluationRunnable(
    private val postcard: Postcard,
    private val activity: FragmentActivity,
    private val intent: Intent,
    private val resultListener: (Int, Intent?) -> Unit
) : Runnable {
    override fun run() {
        // -1 in either animation leaves the platform transition in place.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }

        // Navigation in the new activity
        val startActivityForResult =
            getActivityResultContract(activity)
        // A null contract skips the launch, so the listener is never invoked.
        startActivityForResult?.launch(
            intent,
            ConsultEvaluationNestedResultCallback(resultListener)
        )
    }
}
