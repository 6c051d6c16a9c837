package com.wz.platform.compass.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.wz.platform.compass.ui.activity.CompassIndexActivity
import com.wz.platform.compass.ui.activity.MakeCompassCorrectActivity
import oms.mmc.activityprovider.ActivityProvider
import oms.mmc.actresult.router.Router

/**
 * 罗盘模块内的页面跳转。
 */
object CompassIntentHelper {
    // 锦囊页按类名打开（实景模块与本助手互不依赖编译）
    private const val JIN_NANG_DETAIL = "com.wz.platform.compass.modules.shijing.activity.JinNangDetailActivity"
    private const val JIN_NANG_BUY = "com.wz.platform.compass.modules.shijing.activity.JinNangBuyActivity"


    /** 校准罗盘 */
    @JvmStatic
    fun openCorrection(activity: Activity) {
        activity.startActivity(Intent(activity, MakeCompassCorrectActivity::class.java))
    }

    /** 付费版的校准罗盘 */
    @JvmStatic
    fun openPaidCorrect(activity: Activity) = openCorrection(activity)

    /** 审核模式下的校准罗盘 */
    @JvmStatic
    fun openToolsCorrect(activity: Activity) = openCorrection(activity)

    /**
     * 更换罗盘（position 0）或背景（position 1）。
     */
    @JvmStatic
    fun openTipSettings(activity: Activity, position: Int) {
        Router.navigation("/compass/my_compasses", Bundle().apply { putString("index", position.toString()) })
    }

    /** 打开罗盘 */
    @JvmStatic
    fun startCompass(activity: Activity) {
        activity.startActivity(Intent(activity, CompassIndexActivity::class.java))
    }

    /**
     * 选定宅主后从当前页面打开家居风水结果页，住宅朝向以 extra_oriente 带入（结果页按它取结果）。
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun startCompass(name: String?, gender: Int, birth: String?, orientation: String?) {
        ARouter.getInstance().build("/compass/jiajv_result")
            .withString("extra_oriente", orientation)
            .navigation(ActivityProvider.getInstance().currentActivity)
    }

    /**
     * 以结果方式打开实景分析（看风水）：手机朝向的度数以 extra_data 带入，入口标签 extra_tag 为八宅吉凶（子类型 5）。
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun startCompassForResult(activity: Activity, requestCode: Int, degree: Float, orientation: String?, locked: Boolean, title: String?) {
        ARouter.getInstance().build("/app_xunlong/shijing_analysis")
            .withInt("extra_tag", 5)
            .withFloat("extra_data", degree)
            .navigation(activity, requestCode)
    }

    /**
     * 锦囊详情：已解锁时直接打开详情，否则先到购买页。
     */
    @JvmStatic
    fun openDetail(activity: Activity, extras: Bundle, unlocked: Boolean) {
        val target = if (unlocked) JIN_NANG_DETAIL else JIN_NANG_BUY
        activity.startActivity(Intent().setClassName(activity, target).putExtras(extras))
    }

    /**
     * 购买后带着原来的参数继续：已解锁时打开详情。
     */
    @JvmStatic
    fun handleExtras(activity: Activity, extras: Bundle, unlocked: Boolean) {
        if (unlocked) {
            activity.startActivity(Intent().setClassName(activity, JIN_NANG_DETAIL).putExtras(extras))
        }
    }
}
