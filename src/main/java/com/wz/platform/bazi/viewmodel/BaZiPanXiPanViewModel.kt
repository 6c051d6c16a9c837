/*
 * Holds the selected DaYun, LiuNian, LiuYue, LiuRi and LiuShi items of a XiPan chart in LiveData,
 * and turns the cached chart plus those selections into display data. loadXiPan fetches the chart
 * and caches it in currentXiPanBean. selectCurrentDaYun, loadTotalPan and the loadLiu... methods
 * then pick items, and each fetches the next level's list using the index values of the levels
 * already selected, so the higher levels must be set first. buildSingleLines, getTuShiInfoList and
 * getRelationInfoList read the cached chart and whichever selections are non-null. Which items are
 * shown comes from PanSettingManager's xiPanSetting.showItemList.
 */
package com.wz.platform.bazi.viewmodel

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataRelationInfoGanZhiWrapperBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoWrapperBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.manager.PanSettingManager
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.util.PanDataUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.base.ext.getStringById

/**
 * 排盘 ViewModel
 * 负责：大运/流年/流月/流日/流时选中状态与数据加载
 */
class BaZiPanXiPanViewModel : BaZiPanBaseViewModel() {

    /**
     * Starts at 0. It is exposed as the same mutable object through getSelectedIndex, so callers
     * can observe it and set it.
     */
    private val selectedIndex = MutableLiveData(0)

    // 当前选中的大运/流年/流月/流日/流时，以及流月/流日/流时列表
    private val currentDaYun = MutableLiveData<PaiPanDataDaYunXiaoYunBean>()
    /**
     * DaYun and LiuNian share one bean type; this holds an element of the selected DaYun's liuNian
     * list, set by selectLiuNianForYear.
     */
    private val currentLiuNian = MutableLiveData<PaiPanDataDaYunXiaoYunBean>()
    private val currentLiuYue = MutableLiveData<PaiPanDataLiuYueOrDayItemBean>()
    private val currentLiuRi = MutableLiveData<PaiPanDataLiuYueOrDayItemBean>()
    private val currentLiuShi = MutableLiveData<PaiPanDataLiuYueOrDayItemBean>()
    /**
     * These lists are replaced wholesale by loadTotalPan or by the matching loadLiu... callback,
     * and may be set to null when the repository returns null.
     */
    private val liuYueList = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()
    private val liuRiList = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()
    private val liuShiList = MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>>()

    /** 已加载的排盘数据 */
    private var currentXiPanBean: PaiPanDataXiPanBean? = null

    /**
     * 根据当前选中的大运/流年/流月/流日/流时构建标题列表
     * 标题行的显示项随着用户的选择动态变化
     */
    private fun buildTitleList(): List<String> {
        // Starts from the base title array and adds one title per non-null selection, always in
        // the order DaYun, LiuNian, LiuYue, LiuRi, LiuShi. The resulting size decides
        // needLeftTitle in buildSingleLines.
        val list = getStringArrayById(R.array.mingpan_title_array).toMutableList()

        if (currentDaYun.value != null) {
            list.add(getStringById(R.string.pan_dayun_liunian_dayun_title))
        }
        if (currentLiuNian.value != null) {
            list.add(getStringById(R.string.pan_dayun_liunian_liunian_title))
        }
        if (currentLiuYue.value != null) {
            list.add(getStringById(R.string.pan_dayun_liunian_liuyue_title))
        }
        if (currentLiuRi.value != null) {
            list.add(getStringById(R.string.pan_dayun_liunian_liuri_title))
        }
        if (currentLiuShi.value != null) {
            list.add(getStringById(R.string.pan_dayun_liunian_liushi_title))
        }

        return list
    }

    /**
     * 天干图示列表和地支图示列表均存在时，清空目标列表并依次放入两者
     *
     * @param target 目标列表
     * @param tianGanTuShi 天干图示列表（可为 null）
     * @param diZhiTuShi 地支图示列表（可为 null）
     */
    private fun appendTuShiInfo(
        target: ArrayList<PaiPanDataTuShiInfoWrapperBean>,
        tianGanTuShi: List<PaiPanDataTuShiInfoBean>?,
        diZhiTuShi: List<PaiPanDataTuShiInfoBean>?
    ) {
        // If either list is null, target is left untouched. Called once per level, this means the
        // last level that has both lists replaces everything before it. Example: DaYun has both
        // lists and LiuNian has only tianGanTuShi, so the DaYun entries remain.
        if (tianGanTuShi != null && diZhiTuShi != null) {
            target.clear()
            tianGanTuShi.forEach { bean ->
                target.add(
                    PanDataUtil.wrapTuShiInfo(bean, true)
                )
            }
            diZhiTuShi.forEach { bean ->
                target.add(
                    PanDataUtil.wrapTuShiInfo(bean, false)
                )
            }
        }
    }

    /**
     * 在大运的流年列表中，选中指定年份对应的流年
     * @param currentYear 要选中的年份
     * @param daYunData 包含流年列表的大运数据
     */
    private fun selectLiuNianForYear(currentYear: Int, daYunData: PaiPanDataDaYunXiaoYunBean) {
        // There is no early exit, so if two entries share the year, the last one wins. If none
        // match, or liuNian is null, currentLiuNian keeps its previous value rather than being
        // cleared.
        daYunData.liuNian?.forEach { liuNian ->
            if (liuNian.year == currentYear) {
                this@BaZiPanXiPanViewModel.currentLiuNian.value = liuNian
            }
        }
    }

    /**
     * Does nothing when contactArchive is null. The callback runs only when the repository returns
     * a non-null chart.
     */
    fun loadXiPan(
        contactArchive: ContactArchive?,
        birthTime: Long,
        callback: (PaiPanDataXiPanBean) -> Unit
    ) {
        contactArchive?.let {
            // 以传入的时间为基准格式化时间（用于 API 入参）
            val targetTime = birthTime
            // Uses the device's default time zone. Example: a birthTime of 1 Jan 1990 08:30:00
            // local time becomes "19900101083000".
            val maybeBirthTimeStr =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(
                    targetTime
                )

            // The cache is overwritten even with a null result, so a failed load leaves
            // currentXiPanBean null and the build methods fall back to selection-only data.
            BaZiSuanFaRepository.getXiPan(
                it.name,
                maybeBirthTimeStr,
                it.apiRequestGenderStr,
                it.apiRequestAppRegionId
            ) { maybeXiPanBean ->
                currentXiPanBean = maybeXiPanBean
                maybeXiPanBean?.let { xiPanBean ->
                    callback(xiPanBean)
                }
            }
        }
    }

    /**
     * 根据当前年份自动选中对应的大运/流年
     * 1. 先遍历 pan.daYun 找到覆盖当前年的大运并选中对应流年;
     * 2. 若没有大运覆盖当前年，再在 pan.xiaoYun 中按年份命中。
     */
    fun selectCurrentDaYun() {
        // Requires loadXiPan to have completed; otherwise it returns without touching any
        // selection.
        val xiPanBean = currentXiPanBean ?: return
        // Each DaYun is treated as covering [year, year + 10). Example: year 2020 matches current
        // years 2020 through 2029. The loop does not break, so if ranges overlap, the last match
        // wins.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        var hasSelectLiuNian = false

        // 先在 10 年大运区间中查找当前年份
        xiPanBean.pan.daYun.forEach { daYun ->
            if (currentYear >= daYun.year && currentYear < daYun.year + 10) {
                currentDaYun.value = daYun
                selectLiuNianForYear(currentYear, daYun)
                hasSelectLiuNian = true
            }
        }

        // XiaoYun entries are matched only on exact year equality. If neither list matches,
        // currentDaYun and currentLiuNian keep whatever they held before.
        if (!hasSelectLiuNian) {
            // 大运未覆盖到时回退到小运，按 year 精确命中
            xiPanBean.pan.xiaoYun.forEach { xiaoYun ->
                if (currentYear == xiaoYun.year) {
                    currentDaYun.value = xiaoYun
                    selectLiuNianForYear(currentYear, xiaoYun)
                }
            }
        }
    }

    /**
     * 根据当前选中的大运/流年加载流月列表
     */
    fun loadLiuNianData(contactArchive: ContactArchive?, callback: (() -> Unit)? = null) {
        // Both a DaYun index and a selected LiuNian are required; if either is missing, the
        // function returns silently and callback is never invoked.
        contactArchive?.let { archive ->
            val daYunIndex = currentDaYun.value?.index ?: return
            currentLiuNian.value?.let { liuNianBean ->
                val liuNianIndex = liuNianBean.index
                BaZiSuanFaRepository.getLiuYueList(
                    archive.name,
                    archive.professionalPanApiRequestBirthdayStr,
                    archive.apiRequestGenderStr,
                    archive.apiRequestAppRegionId,
                    daYunIndex,
                    liuNianIndex
                ) { maybeLiuYueList ->
                    this@BaZiPanXiPanViewModel.liuYueList.value = maybeLiuYueList
                    // Runs after the list is stored, even when the repository returned null.
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * Sets each given LiveData to null through setValue, which LiveData only allows on the main
     * thread. Callers can pass the getters' objects to reset deeper selection levels.
     */
    fun clearLiveData(vararg otherData: MutableLiveData<*>) {
        otherData.forEach { it.value = null }
    }

    /**
     * 构建图示信息列表：先放入原局天干+地支图示，
     * 再依次按大运 → 流年 → 流月 → 流日 → 流时，用天干地支图示都存在的一项替换整个列表
     * @return List<PaiPanDataTuShiInfoWrapperBean> 图示实体信息集合
     */
    fun getTuShiInfoList(): List<PaiPanDataTuShiInfoWrapperBean> {
        // Starts with the base chart's stem diagrams flagged true and its branch diagrams flagged
        // false. Each selection level that has both lists then replaces the whole list through
        // appendTuShiInfo.
        val totalTuShiInfoList = ArrayList<PaiPanDataTuShiInfoWrapperBean>()

        // ---- 原局基础数据 ----
        currentXiPanBean?.pan?.run {
            // map is used only for its side effect of appending; the mapped result is discarded.
            tianGanTuShi.map { info ->
                totalTuShiInfoList.add(
                    PanDataUtil.wrapTuShiInfo(
                        infoBean = info,
                        isSelected = true
                    )
                )
            }
            diZhiTuShi.map { info ->
                totalTuShiInfoList.add(
                    PanDataUtil.wrapTuShiInfo(
                        infoBean = info,
                        isSelected = false
                    )
                )
            }
        }

        // ---- 各选中项图示 ----
        listOf(currentDaYun.value, currentLiuNian.value).forEach { bean ->
            val tianGanTuShi = bean?.tianGanTuShi
            val diZhiTuShi = bean?.diZhiTuShi
            // A null bean yields two nulls, which appendTuShiInfo ignores.
            appendTuShiInfo(totalTuShiInfoList, tianGanTuShi, diZhiTuShi)
        }

        // Continues the same replacement rule, so the deepest level with both lists decides the
        // result. Example: DaYun, LiuNian and LiuYue all complete and LiuRi incomplete gives the
        // LiuYue entries. If no level is complete, the base chart entries stay.
        listOf(currentLiuYue.value, currentLiuRi.value, currentLiuShi.value).forEach { bean ->
            appendTuShiInfo(totalTuShiInfoList, bean?.tianGanTuShi, bean?.diZhiTuShi)
        }

        return totalTuShiInfoList
    }

    /**
     * 加载流月/流日/流时列表，并选中当前时间对应的各项
     */
    fun loadTotalPan(contactArchive: ContactArchive?, callback: (() -> Unit)?) {
        // The repository callback calls selectCurrentDaYun, which reads currentXiPanBean, so
        // loadXiPan must have completed first for DaYun and LiuNian to be picked.
        contactArchive?.let { archive ->
            BaZiSuanFaRepository.getTotalPan(
                archive.name,
                archive.professionalPanApiRequestBirthdayStr,
                archive.apiRequestGenderStr,
                archive.apiRequestAppRegionId
            ) { maybeTotalPan ->
                maybeTotalPan?.let { totalPan ->
                    // 选中当前对应的大运
                    selectCurrentDaYun()
                    // 根据 nowIndex 选中数组中当前时间对应的流月/流日/流时
                    val nowIndex = totalPan.nowIndex
                    // nowIndex positions 2, 3 and 4 select the LiuYue, LiuRi and LiuShi items;
                    // positions 0 and 1 are not read here. Example: nowIndex [x, y, 5, 12, 3]
                    // selects liuYue[5]. A short or null nowIndex, or an out-of-range index,
                    // leaves that selection unchanged while the list is still replaced.
                    totalPan.liuYue?.let { liuYue ->
                        this@BaZiPanXiPanViewModel.liuYueList.value = liuYue
                        nowIndex?.let { ni -> if (ni.size > 2) ni[2] else null }?.let { idx ->
                            if (idx >= 0 && idx < liuYue.size) {
                                currentLiuYue.value = liuYue[idx]
                            }
                        }
                    }
                    totalPan.liuRi?.let { liuRi ->
                        this@BaZiPanXiPanViewModel.liuRiList.value = liuRi
                        nowIndex?.let { ni -> if (ni.size > 3) ni[3] else null }?.let { idx ->
                            if (idx >= 0 && idx < liuRi.size) {
                                currentLiuRi.value = liuRi[idx]
                            }
                        }
                    }
                    totalPan.liuShi?.let { liuShi ->
                        this@BaZiPanXiPanViewModel.liuShiList.value = liuShi
                        nowIndex?.let { ni -> if (ni.size > 4) ni[4] else null }?.let { idx ->
                            if (idx >= 0 && idx < liuShi.size) {
                                currentLiuShi.value = liuShi[idx]
                            }
                        }
                    }
                    // Runs only when the total pan is non-null. A null result leaves every list
                    // and selection as it was and never calls back.
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * 查询设置中指定项的显示开关，未配置时默认显示
     */
    fun isItemShow(itemFlag: String): Boolean {
        // Scans the whole list, so if a flag appears twice, the last entry decides. An absent flag
        // counts as shown.
        var isShow = true
        PanSettingManager.instance.xiPanSetting.showItemList.forEach { info ->
            if (info.flag == itemFlag) {
                isShow = info.isShow
            }
        }

        return isShow
    }

    /**
     * 构建所有已选中项（流时/流日/流月/流年/大运）以及原局四柱的干支关系列表
     */
    fun getRelationInfoList(): List<PaiPanDataRelationInfoGanZhiWrapperBean> {
        // Result order: LiuShi, LiuRi, LiuYue, LiuNian, DaYun, each as a tianGan entry (true) then
        // a diZhi entry (false), followed by all siZhu stems and then all siZhu branches. Example:
        // LiuYue and DaYun selected with four pillars gives 2 + 2 + 4 + 4 = 12 entries.
        val totalRelationInfoList = ArrayList<PaiPanDataRelationInfoGanZhiWrapperBean>()

        // listOfNotNull drops unselected levels, so no entries are added for them.
        listOfNotNull(
            currentLiuShi.value,
            currentLiuRi.value,
            currentLiuYue.value
        ).forEach { bean ->
            totalRelationInfoList.add(
                PanDataUtil.wrapRelationGanZhi(
                    infoBean = bean.tianGan,
                    isSelected = true
                )
            )
            totalRelationInfoList.add(
                PanDataUtil.wrapRelationGanZhi(
                    infoBean = bean.diZhi,
                    isSelected = false
                )
            )
        }

        listOfNotNull(
            currentLiuNian.value,
            currentDaYun.value
        ).forEach { bean ->
            totalRelationInfoList.add(
                PanDataUtil.wrapRelationGanZhi(
                    infoBean = bean.tianGan,
                    isSelected = true
                )
            )
            totalRelationInfoList.add(
                PanDataUtil.wrapRelationGanZhi(
                    infoBean = bean.diZhi,
                    isSelected = false
                )
            )
        }

        // Unlike the selection levels, the pillars are grouped with every stem first and every
        // branch after, rather than in stem-branch pairs.
        currentXiPanBean?.pan?.run {
            totalRelationInfoList.addAll(
                siZhu.map {
                    PanDataUtil.wrapRelationGanZhi(
                        infoBean = it.tianGan,
                        isSelected = true
                    )
                }
            )
            totalRelationInfoList.addAll(
                siZhu.map {
                    PanDataUtil.wrapRelationGanZhi(
                        infoBean = it.diZhi,
                        isSelected = false
                    )
                }
            )
        }

        return totalRelationInfoList
    }

    /**
     * 根据当前选中的大运/流年/流月加载流日列表
     */
    fun loadLiuYueData(contactArchive: ContactArchive?, callback: (() -> Unit)? = null) {
        contactArchive?.let { archive ->
            // 依次校验大运/流年/流月三个选中索引，任一为 null 则不发请求
            val daYunIndex = currentDaYun.value?.index ?: return
            val liuNianIndex = currentLiuNian.value?.index ?: return
            val liuYueIndex = currentLiuYue.value?.index ?: return
            BaZiSuanFaRepository.getLiuRiList(
                archive.name,
                archive.professionalPanApiRequestBirthdayStr,
                archive.apiRequestGenderStr,
                archive.apiRequestAppRegionId,
                daYunIndex,
                liuNianIndex,
                liuYueIndex
            ) { maybeLiuRiList ->
                this@BaZiPanXiPanViewModel.liuRiList.value = maybeLiuRiList
                // Invoked even when the repository returned null.
                callback?.invoke()
            }
        }
    }

    /**
     * 根据当前选中的大运/流年/流月/流日加载流时列表
     */
    fun loadLiuRiData(contactArchive: ContactArchive?) {
        // Needs all four higher selections and has no callback, so callers can only observe
        // liuShiList to learn when the load finishes.
        contactArchive?.let { archive ->
            val daYunIndex = currentDaYun.value?.index ?: return
            val liuNianIndex = currentLiuNian.value?.index ?: return
            val liuYueIndex = currentLiuYue.value?.index ?: return
            val liuRiIndex = currentLiuRi.value?.index ?: return
            BaZiSuanFaRepository.getLiuShiList(
                archive.name,
                archive.professionalPanApiRequestBirthdayStr,
                archive.apiRequestGenderStr,
                archive.apiRequestAppRegionId,
                daYunIndex,
                liuNianIndex,
                liuYueIndex,
                liuRiIndex
            ) { maybeLiuShiList ->
                this@BaZiPanXiPanViewModel.liuShiList.value = maybeLiuShiList
            }
        }
    }

    /**
     * The getters return the internal MutableLiveData itself, so any observer or writer shares the
     * view model's state directly.
     */
    fun getSelectedIndex(): MutableLiveData<Int> {
        return selectedIndex
    }

    /**
     * 查询起运交运项的显示开关，未配置时默认显示
     */
    fun isQiYunShown(): Boolean {
        // Returns on the first matching flag, whereas isItemShow lets the last match decide; the
        // two differ only if a flag is listed twice.
        PanSettingManager.instance.xiPanSetting.showItemList.forEach { bean ->
            if (bean.flag == PaiPanLineInfoEnum.LINE_QIYUN_JIAOYUN.flag) {
                return bean.isShow
            }
        }

        return true
    }

    /**
     * 获取当前年龄（流年优先，否则取大运年龄）
     */
    fun getCurrentAge(): String {
        // Falls back to the DaYun age when LiuNian or its age is null, and to an empty string when
        // both are missing.
        val currentLiuNian = currentLiuNian.value
        val currentDaYun = currentDaYun.value

        // 优先取流年年龄，取不到则退回大运年龄
        return currentLiuNian?.age ?: currentDaYun?.age ?: ""
    }

    fun getLiuShiList(): MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> {
        return liuShiList
    }

    fun getCurrentLiuShi(): MutableLiveData<PaiPanDataLiuYueOrDayItemBean> {
        return currentLiuShi
    }

    fun getCurrentLiuNian(): MutableLiveData<PaiPanDataDaYunXiaoYunBean> {
        return currentLiuNian
    }

    fun getLiuYueList(): MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> {
        return liuYueList
    }

    fun getCurrentLiuYue(): MutableLiveData<PaiPanDataLiuYueOrDayItemBean> {
        return currentLiuYue
    }

    fun getCurrentLiuRi(): MutableLiveData<PaiPanDataLiuYueOrDayItemBean> {
        return currentLiuRi
    }

    fun getCurrentDaYunLiveData(): MutableLiveData<PaiPanDataDaYunXiaoYunBean> {
        return currentDaYun
    }

    fun getLiuRiList(): MutableLiveData<List<PaiPanDataLiuYueOrDayItemBean>> {
        return liuRiList
    }

    /**
     * 构建盘面单行数据列表
     *
     * @param optimizeDiGongGanZhi 为 2 时不展示主星、藏干、纳音、自坐、神煞行
     */
    fun buildSingleLines(
        optimizeDiGongGanZhi: Int
    ): List<PaiPanSingleLineData> {
        val singleLineData = mutableListOf<PaiPanSingleLineData>()

        val titleData = PaiPanSingleLineCommonData(
            PaiPanLineInfoEnum.LINE_TITLE, buildTitleList()
        )

        singleLineData.add(titleData)

        // Based on the title count only. Example: if the title array held 4 entries and all five
        // levels were selected, the count of 9 turns left titles off.
        val needLeftTitle = titleData.list.size <= 8

        // With no chart loaded, only the title line is built.
        currentXiPanBean?.apply {
            // 按设置中需要展示的项逐项构建盘面行数据
            PanSettingManager.instance.xiPanSetting.showItemList.forEach { lineInfo ->
                if (!lineInfo.isInPan || !lineInfo.isShow) return@forEach
                // Mode 2 drops the ZHU_XING, ZANG_GAN, NA_YIN, ZI_ZUO and SHEN_SHA lines; other
                // values keep every enabled line.
                if (optimizeDiGongGanZhi == 2) {
                    val removeTypeList = listOf(
                        PaiPanLineInfoEnum.LINE_ZHU_XING.flag,
                        PaiPanLineInfoEnum.LINE_ZANG_GAN.flag,
                        PaiPanLineInfoEnum.LINE_NA_YIN.flag,
                        PaiPanLineInfoEnum.LINE_ZI_ZUO.flag,
                        PaiPanLineInfoEnum.LINE_SHEN_SHA.flag
                    )
                    if (removeTypeList.contains(lineInfo.flag)) return@forEach
                }

                // The chart's siZhu list is passed to every row as its left title source.
                val leftTitle = pan.siZhu
                // The single SIZHU_BAZI setting expands into two rows, TIAN_GAN then DI_ZHI. Null
                // rows from buildSingleLine are skipped.
                if (lineInfo.flag == PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag) {
                    buildSingleLine(
                        PaiPanLineInfoEnum.LINE_TIAN_GAN.flag,
                        leftTitle,
                        optimizeDiGongGanZhi,
                        currentDaYun.value,
                        currentLiuNian.value,
                        currentLiuYue.value,
                        currentLiuRi.value,
                        currentLiuShi.value
                    )?.let { singleLineData.add(it) }
                    buildSingleLine(
                        PaiPanLineInfoEnum.LINE_DI_ZHI.flag,
                        leftTitle,
                        optimizeDiGongGanZhi,
                        currentDaYun.value,
                        currentLiuNian.value,
                        currentLiuYue.value,
                        currentLiuRi.value,
                        currentLiuShi.value
                    )?.let { singleLineData.add(it) }
                } else {
                    buildSingleLine(
                        lineInfo.flag, leftTitle,
                        optimizeDiGongGanZhi,
                        currentDaYun.value,
                        currentLiuNian.value,
                        currentLiuYue.value,
                        currentLiuRi.value,
                        currentLiuShi.value
                    )?.let { singleLineData.add(it) }
                }
            }
        }

        // colorByIndex is assigned from build order, before the sorting calls below, so reordering
        // does not change a row's colour index.
        singleLineData.forEachIndexed { index, bean ->
            bean.colorByIndex = index
            // 3dp is the default here; the ZHU_XING and other branches set it again to the same
            // value.
            bean.topBottomPadding = 3.dp
            bean.inXiPan = true
            bean.needLeftTitle = needLeftTitle

            when (bean.typeEnum.flag) {
                PaiPanLineInfoEnum.LINE_TIAN_GAN.flag,
                PaiPanLineInfoEnum.LINE_DI_ZHI.flag -> {
                    bean.valueTextSize = 21f.sp

                    // Each item's mark list becomes a list of strings. A click passes that item's
                    // strings, or null for an out-of-range index, to explainMarkCallback with 0
                    // and an empty list. If zhiShenList is null, no click handler is set.
                    if (bean is PaiPanSingleLineGanZhiLineData) {
                        val zhiShenXiPanList = bean.zhiShenList
                        zhiShenXiPanList?.run {
                            bean.explainMarkDataList = this.map {
                                it.map { bean ->
                                    "${bean.mark}"
                                }
                            }

                            bean.clickItemCallback = { itemIndex, _ ->
                                bean.explainMarkDataList?.run {
                                    explainMarkCallback?.invoke(0, arrayListOf(), getOrNull(itemIndex))
                                }
                            }
                        }
                    }
                }

                PaiPanLineInfoEnum.LINE_ZANG_GAN.flag -> {
                    bean.valueTextSize = 10f.sp
                    // Same click wiring as the gan-zhi rows, but the mark strings come from the
                    // row's own list, which is never null here.
                    if (bean is PaiPanSingleLineZangGanShenShaData) {
                        val list = bean.list
                        bean.explainMarkDataList = list.map {
                            it.map { bean1 ->
                                "${bean1.mark}"
                            }
                        }

                        bean.clickItemCallback = { itemIndex, _ ->
                            bean.explainMarkDataList?.run {
                                explainMarkCallback?.invoke(
                                    0,
                                    arrayListOf(),
                                    getOrNull(itemIndex)
                                )
                            }
                        }
                    }
                }

                PaiPanLineInfoEnum.LINE_SHEN_SHA.flag -> {
                    bean.valueTextSize = 11f.sp
                    bean.valueTextColorResource = com.wz.platform.base.R.color.color_CE994F
                }

                PaiPanLineInfoEnum.LINE_TITLE.flag -> {
                    bean.valueTextSize = 13f.sp
                }

                PaiPanLineInfoEnum.LINE_ZHU_XING.flag -> {
                    bean.valueTextSize = 12f.sp
                    bean.topBottomPadding = 3.dp
                }

                else -> {
                    bean.valueTextSize = 12f.sp
                    bean.needSplitLine = true
                    bean.topBottomPadding = 3.dp
                }
            }
        }

        // Sorting runs after all styling, so the flags set above travel with each row to its new
        // position.
        PanDataUtil.applySortSettings(singleLineData)
        PanDataUtil.applySortOrder(singleLineData)

        return singleLineData
    }
}
