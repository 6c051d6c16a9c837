/*
 * Starts the ZiWei chart and analysis activities, each receiving the archive as the "archive"
 * extra.
 */
package com.wz.platform.ziwei.util

import android.app.Activity
import android.content.Intent
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity

/**
 * 紫微各页面的入口，档案以 extra "archive" 传入
 */
object ZiWeiIntentHelper {

    /**
     * 打开该档案的紫微排盘页（三合、四化、飞星）
     */
    fun startZiWeiPan(activity: Activity, archive: ContactArchive) {
        val intent = Intent(activity, ZiWeiPaiPanActivity::class.java)
        intent.putExtra("archive", archive)
        activity.startActivity(intent)
    }

    /**
     * 同 [startZiWeiPan]：排盘页中的档案入口以它打开该档案的排盘
     */
    fun launch(activity: Activity, archive: ContactArchive) {
        // Delegates so that both entry points always build the same intent.
        startZiWeiPan(activity, archive)
    }

    /**
     * 打开该档案的紫微解析页，停在命书（第一个）页签
     */
    fun openMingShu(activity: Activity, archive: ContactArchive) {
        // Opens the analysis activity rather than the chart activity, with tabIndex fixed at 0.
        val intent = Intent(activity, ZiWeiAnalysisActivity::class.java)
        intent.putExtra("archive", archive)
        intent.putExtra("tabIndex", 0)
        activity.startActivity(intent)
    }
}
