/*
 * Builds and starts the intents for the BaZi pages. The chart page is named by class reference,
 * and the others are named by class name under one package prefix; each intent carries the archive
 * and its page's own extras. The settings page is the one page that reports back. It is started
 * through an activity result launcher registered at call time, and afterSave runs only on
 * RESULT_OK. Chart insight uses no intent here and goes through DaoFenUtil.
 */
package com.wz.platform.bazi.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.common.util.DaoFenUtil

/**
 * 八字模块的页面跳转
 */
object BaZiIntentHelper {

    private const val ACTIVITY_PACKAGE = "com.wz.platform.bazi.ui.activity."

    /**
     * The target is set by name only, so a class missing from that package or the manifest shows
     * up as an error at startActivity time rather than at compile time.
     */
    private fun intentOf(context: Context, simpleName: String): Intent {
        return Intent().setClassName(context, ACTIVITY_PACKAGE + simpleName)
    }

    /** 排盘页（排盘四个 tab） */
    fun launchPaipan(activity: Activity, archive: ContactArchive?) {
        val intent = Intent(activity, BaZiPaiPanActivity::class.java)
        // The "archive" extra is added only for a non-null archive; with null the page opens
        // without it.
        archive?.let { intent.putExtra("archive", it) }
        activity.startActivity(intent)
    }

    /** 从排盘页切到命书（分析页的命书 tab） */
    fun openPaiPanPage(activity: Activity, archive: ContactArchive?) {
        val intent = intentOf(activity, "BaZiAnalysisActivity")
        archive?.let { intent.putExtra("archive", it) }
        // Index 0 selects the tab that opens first on the analysis page.
        intent.putExtra("tabIndex", 0)
        activity.startActivity(intent)
    }

    /** 盘面设置（totalTab 为 common、mingpan 或 xipan）；设置页返回 RESULT_OK 后执行 afterSave */
    fun openTabIntent(activity: FragmentActivity, type: String, afterSave: () -> Unit) {
        val intent = intentOf(activity, "BaZiPanTotalSettingActivity")
        intent.putExtra("totalTab", type)
        // Registered at call time (not tied to the lifecycle), and released once the result arrives.
        var launcher: ActivityResultLauncher<Intent>? = null
        // The registry key is fixed. The callback unregisters the launcher after the first result.
        // This works because register has already returned and assigned launcher before any result
        // can arrive.
        launcher = activity.activityResultRegistry.register("bazi_pan_setting", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            // Any other result code, a cancel included, leaves afterSave uncalled.
            if (result.resultCode == Activity.RESULT_OK) {
                afterSave()
            }
        }
        launcher.launch(intent)
    }

    /** 命盘透视 */
    fun openTouShiIntent(activity: Activity, archive: ContactArchive?) {
        // Without an archive nothing opens.
        archive ?: return
        // A null name goes through as an empty string; birthday and gender use the archive's
        // API-request formats.
        DaoFenUtil.openGejuTips(activity, archive.name ?: "", archive.apiRequestBirthdayStr, archive.apiRequestGenderStr)
    }

    /** 干支关系页：tuShiList、relationList 为图示与干支列表的 JSON，tab 为默认选中的页 */
    fun openGanZhiRelationPage(activity: Activity, archive: ContactArchive?, tuShiList: String, relationList: String, tab: String) {
        val intent = intentOf(activity, "GanZhiRelationTotalActivity")
        archive?.let { intent.putExtra("archive", it) }
        intent.putExtra("tuShiList", tuShiList)
        intent.putExtra("relationList", relationList)
        intent.putExtra("tab", tab)
        activity.startActivity(intent)
    }

    /** 合盘后的合婚分析 */
    fun openHePanAnalysis(activity: Activity, relationArchiveId: String, male: ContactArchive, female: ContactArchive) {
        val intent = intentOf(activity, "BaZiHeHunAnalysisActivity")
        intent.putExtra("relationArchiveId", relationArchiveId)
        intent.putExtra("maleInfo", male)
        intent.putExtra("femaleInfo", female)
        activity.startActivity(intent)
    }
}
