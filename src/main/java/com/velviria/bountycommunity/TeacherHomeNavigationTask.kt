/*
 * Runnable that applies the postcard's enter and exit animations when neither is -1, then launches
 * the intent via the activity's result contract. The no-argument function runs only if
 * TeacherHomeFollowStatusCallback finds the refresh extra.
 */
package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.getContract

class TeacherHomeNavigationTask(
    private val postcard: Postcard,
    private val activity: FragmentActivity,
    private val intent: Intent,
    private val function: () -> Unit
) : Runnable {
    override fun run() {
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        getContract(activity)?.launch(intent, TeacherHomeFollowStatusCallback(function))
    }
}
