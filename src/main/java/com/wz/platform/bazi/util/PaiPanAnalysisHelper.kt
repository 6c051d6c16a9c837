/*
 * Fetches the selected archive's analysis entries from BaZiSuanFaRepository when the observed
 * lifecycle reaches onCreate and caches them in five in-memory lists, then later opens a
 * PanInfoAnalysisDialog with the entries a caller selects. Callers go through dispatchAnalysis,
 * which routes by type to a show method, and four of those share showFilteredItems, which picks
 * entries by index or by converted title and passes them to showAnalysisDialog. The destroyed
 * flag, set in onDestroy, keeps late callbacks from filling lists and keeps dialogs from opening.
 * Without registration as a lifecycle observer nothing is loaded, and every show call returns with
 * no dialog.
 */
package com.wz.platform.bazi.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import com.wz.platform.bazi.bean.XingXiuAnalysisSingleItemBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.ui.dialog.PanInfoAnalysisDialog
import oms.mmc.util.FontConversion

/**

 * 作用:
 * 1. 管理排盘数据加载。
 * 2. 处理分析结果展示（弹窗）。
 */
class PaiPanAnalysisHelper(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * Last dialog opened, kept so that a second one is not opened while it is still showing.
     */
    private var dialog: PanInfoAnalysisDialog? = null
    /**
     * Set once in onDestroy and never reset; both repository callbacks check it, and so does the
     * code that opens a dialog.
     */
    private var destroyed: Boolean = false

    /**
     * Each list is replaced as a whole when its result arrives and stays empty until then, so show
     * calls made earlier return early.
     */
    private val shiShenList = ArrayList<PaiPanShenShaAnalysisSingleBean>()
    private val shenShaList = ArrayList<PaiPanShenShaAnalysisSingleBean>()
    private val changShenList = ArrayList<PaiPanShenShaAnalysisSingleBean>()
    private val naYinList = ArrayList<PaiPanShenShaAnalysisSingleBean>()
    /**
     * Holds the east, west, south and north groups of the xing-xiu result, joined in that order.
     */
    private val xingXiuList = ArrayList<XingXiuAnalysisSingleItemBean>()

    // region 生命周期与数据加载

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Data is requested once per onCreate, and no other path reloads it.
        loadAnalysisData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroyed = true
    }

    /**
     * 加载分析数据
     */
    private fun loadAnalysisData() {
        // With no selected archive neither request is made, the xing-xiu one included, and all
        // lists stay empty.
        val currentArchive = ArchiveManager.getInstance().selectedArchive ?: return

        BaZiSuanFaRepository.requestShenShaAnalysis(
            currentArchive.name,
            currentArchive.professionalPanApiRequestBirthdayStr,
            currentArchive.apiRequestGenderStr,
            currentArchive.apiRequestAppRegionId
        ) { result ->
            if (destroyed || result == null) return@requestShenShaAnalysis
            // Clearing before adding means a repeated callback replaces the entries instead of
            // appending duplicates.
            shiShenList.clear()
            shenShaList.clear()
            changShenList.clear()
            naYinList.clear()
            shiShenList.addAll(result.shiShen)
            shenShaList.addAll(result.shenSha)
            changShenList.addAll(result.changShen)
            naYinList.addAll(result.naYin)
        }

        // Each callback fills only its own lists, so neither request depends on the other's
        // result.
        BaZiSuanFaRepository.requestXingXiuAnalysis { result ->
            if (destroyed || result == null) return@requestXingXiuAnalysis
            xingXiuList.clear()
            xingXiuList.addAll(result.east)
            xingXiuList.addAll(result.west)
            xingXiuList.addAll(result.south)
            xingXiuList.addAll(result.north)
        }
    }
    // endregion

    // region 逻辑入口

    /**
     * 统一分发入口
     * 0: 十神, 1: 长生, 2: 神煞, 3: 纳音, 4: 星宿
     */
    fun dispatchAnalysis(analysisType: Int, data: List<String?>, marks: List<String>?) {
        // Types outside 0 to 4 are ignored. The numbering does not follow the field order: 1 is
        // chang-shen and 2 is shen-sha.
        when (analysisType) {
            0 -> showShiShenAnalysis(data, marks)
            1 -> showChangShenAnalysis(data, marks)
            2 -> showShenShaAnalysis(data, marks)
            3 -> showNaYinAnalysis(data, marks)
            4 -> {
                // Xing-xiu uses only the first text, and an empty list or a null first entry does
                // nothing.
                if (data.isNotEmpty()) {
                    data[0]?.let { findXingXiu(it) }
                }
            }
        }
    }

    // endregion

    // region 分析展示 (Show Methods)

    fun showShiShenAnalysis(dataList: List<String?>, markList: List<String>?) {
        if (dataList.isEmpty()) return
        // A null first entry becomes an empty string, which passes the check below, so filtering
        // still runs.
        val shiShen = dataList[0] ?: ""
        // 排除“元男”、“元女”
        if ("元男" == shiShen || "元女" == shiShen) {
            return
        }
        showFilteredItems(shiShenList, dataList, markList)
    }

    fun showShenShaAnalysis(data: List<String?>, marks: List<String>?) {
        showFilteredItems(shenShaList, data, marks)
    }

    fun showChangShenAnalysis(data: List<String?>, marks: List<String>?) {
        showFilteredItems(changShenList, data, marks)
    }

    fun showNaYinAnalysis(data: List<String?>, marks: List<String>?) {
        showFilteredItems(naYinList, data, marks)
    }

    /**
     * 在星宿分析数据中查找名称包含的第一项
     */
    fun findXingXiu(xingXiuName: String) {
        // Returns early under the same condition as showFilteredItems, and also when the xing-xiu
        // data has not arrived.
        if (isAppForeground().not()) {
            return
        }

        if (xingXiuList.isEmpty()) {
            return
        }

        // An entry matches when the given name contains its title, and the scan stops at the first
        // match in east, west, south, north order.
        for (bean in xingXiuList) {
            if (xingXiuName.contains(bean.title)) {
                break;
            }
        }
    }


    // endregion

    // region 内部通用展示逻辑

    /**
     * 通用展示通过 Type、Name 或 Index 过滤后的分析项
     */
    private fun showFilteredItems(
        sourceList: List<PaiPanShenShaAnalysisSingleBean>,
        titleList: List<String?>,
        indexList: List<String>?
    ) {
        // isAppForeground is the negation of AppStatusManager.canShowCompass, so nothing opens
        // while that returns true.
        if (isAppForeground().not()) {
            return
        }

        if (sourceList.isEmpty()) return
        val targetList = ArrayList<PaiPanShenShaAnalysisSingleBean>()

        // 1. 根据索引过滤
        indexList?.forEach { indexStr ->
            val index = indexStr.toIntOrNull() ?: 0
            if (index in sourceList.indices) {
                targetList.add(sourceList[index])
            }
        }

        // 2. 如果没有索引，根据标题名称过滤
        if (indexList == null && targetList.isEmpty()) {
            // Both sides go through FontConversion.convert before they are compared. One input
            // title can add several entries, and null titles are skipped.
            titleList.forEach { inputTitle ->
                sourceList.forEach { sourceBean ->
                    if (inputTitle != null && FontConversion.convert(inputTitle) == FontConversion.convert(
                            sourceBean.title
                        )
                    ) {
                        targetList.add(sourceBean)
                    }
                }
            }
        }

        // 3. 创建并显示弹窗
        showAnalysisDialog(targetList)
    }

    /**
     * 显示排盘分析弹窗
     */
    private fun showAnalysisDialog(data: List<PaiPanShenShaAnalysisSingleBean>) {
        // Checked again here because dispatch can happen after onDestroy.
        if (destroyed) return

        // 防止重复显示弹窗
        if (dialog?.dialog?.isShowing == true) {
            return
        }

        dialog = PanInfoAnalysisDialog(activity, data)
        dialog!!.show()
    }

    private fun isAppForeground(): Boolean {
        return !AppStatusManager.getInstance().canShowCompass()
    }
    // endregion

    companion object
}
