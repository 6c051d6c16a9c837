package com.velviria.bountycommunity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.getContract

/**
 * Runnable that plays the postcard's transition and then launches the intent. Set all four
 * lateinit fields before run(), or it throws.
 */
class ConsultEvaluationNavigation : Runnable {
    // ARouter Postcard 对象
    lateinit var postcard: Postcard

    // Activity 对象
    lateinit var activity: FragmentActivity

    // Intent 对象
    lateinit var intent: Intent

    // 回调函数
    lateinit var function: ((Int, Intent?) -> Unit)

    override fun run() {
        // 检查 ARouter Postcard 对象中的动画资源
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            // 如果有自定义动画资源，则使用自定义动画资源
            activity.overridePendingTransition(
                postcard.enterAnim,
                postcard.exitAnim
            )
        }

        // 获取 Activity 对象、Intent 对象和回调函数
        val activity = activity
        val intent = intent
        val function = function

        // 通过 ActivityResult 合约启动 Intent 并回调结果
        getContract(activity)
            ?.launch(intent, ConsultEvaluationResultCallback(function))
    }

}
