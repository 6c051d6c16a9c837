/*
 * Launches the teacher home Intent, applying the postcard's transition only when both animations
 * are set, then starting it through the activity's result contract.
 */
package com.velviria.bountycommunity

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard

import oms.mmc.actresult.core.getResultContract

class TeacherHomeRouteRunnable(
    private val postcard: Postcard,
    private val activity: FragmentActivity,
    private val intent: Intent,
    private val onRefresh: () -> Unit
) : Runnable {

    override fun run() {
        // 应用动画
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        
        // 通过结果契约启动页面并注册结果回调
        val xContract = getResultContract(activity)
        // If no contract is found for the activity, nothing is launched and onRefresh never runs.
        xContract?.launch(intent, TeacherHomeFollowResultCallback(onRefresh))
    }
}
