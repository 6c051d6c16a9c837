/*
 * Starts each huangli page with an explicit intent built from the given context. No method adds
 * flags or asks for a result.
 */
package com.wz.platform.huangli.util

import android.content.Context
import android.content.Intent
import com.wz.platform.huangli.ui.activity.HuangliActivity
import com.wz.platform.huangli.ui.activity.HuangliDetailActivity
import com.wz.platform.huangli.ui.activity.ZeRiBuyActivity
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity

/**
 * 黄历模块页面打开
 */
object HuangLiIntentHelper {

    /**
     * 打开黄历详情
     */
    fun openDetail(context: Context, time: Long) {
        val intent = Intent(context, HuangliDetailActivity::class.java)
        // The detail page must read the time back as a Long extra under this same "ext_data" key.
        intent.putExtra("ext_data", time)
        context.startActivity(intent)
    }

    //择日。主页
    fun openMain(context: Context) {
        context.startActivity(Intent(context, ZeRiMainActivity::class.java))
    }

    //择日，购买页
    fun openBuy(context: Context) {
        context.startActivity(Intent(context, ZeRiBuyActivity::class.java))
    }

    //黄历
    fun openHuangli(context: Context) {
        context.startActivity(Intent(context, HuangliActivity::class.java))
    }

}
