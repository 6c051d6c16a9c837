/*
 * Shows a BaZi chart screen for the current archive, loading the chart through
 * BaZiPanXiPanViewModel and drawing it as one LazyColumn. On first lazy init, loadData asks the
 * view model for the chart; its callback stores the result, picks the current DaYun, rebuilds the
 * display lines and loads LiuNian data. Each selection handler writes the chosen item into
 * view-model LiveData, clears the lower selection levels, loads new data only when the key
 * changed, and then calls refreshPanData. refreshPanData publishes lineList and a new refreshTime,
 * and PanContent observes refreshTime so it recomposes and re-reads lineList. Open and protected
 * methods let subclasses hide sections, add items, or react to new lines.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.GsonUtils
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.ui.component.ArchiveUserInfoView
import com.wz.platform.bazi.bean.PaiPanDataCommonUserInfoBean
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.ui.activity.BaZiCommonPagerActivity
import com.wz.platform.bazi.ui.component.paipan.DaYunView
import com.wz.platform.bazi.ui.component.paipan.GanZhiRelationView
import com.wz.platform.bazi.ui.component.paipan.HourJudgeWidget
import com.wz.platform.bazi.ui.component.paipan.LiuRiListView
import com.wz.platform.bazi.ui.component.paipan.LiuShiListView
import com.wz.platform.bazi.ui.component.paipan.LiuYueListView
import com.wz.platform.bazi.ui.component.paipan.PaiPanLinesView
import com.wz.platform.bazi.ui.component.paipan.QiYunInfoView
import com.wz.platform.bazi.ui.component.paipan.XiPanTipsView
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel
import com.wz.platform.bazi.viewmodel.BaZiPanXiPanViewModel
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.withClick

/**
 * 西派八字排盘页面。
 *
 * 展示排盘信息，以及大运、流年、流月、流日、流时的选择；
 * 选择变化时重新加载相应数据并刷新排盘。
 */
open class BaZiPanXiPanFragment : BaZiPanBaseWithAnalysisFragment() {
    /** 西派排盘 ViewModel */
    private val viewModel: BaZiPanXiPanViewModel by viewModels()

    /** 排盘数据 */
    private val xiPanData = MutableLiveData<PaiPanDataXiPanBean>()

    /** 排盘数据中的公历/农历文本对 */
    fun getSolarAndLunarText(): Pair<String, String> {
        // This reads the stored value without observing it. Until the loadData callback has stored
        // a chart, both texts fall back to empty strings.
        val data = xiPanData.value
        return (data?.info?.solarText ?: "") to (data?.info?.lunarText ?: "")
    }
    /** 排盘显示行数据列表（LiveData，用于触发列表重绘） */
    private val lineList = MutableLiveData<List<PaiPanSingleLineData>>()

    /** 刷新触发时间戳（变化时触发 Compose 重组） */
    private val refreshTime = MutableLiveData<Long>()

    /** 时辰校正后的实际排盘时间戳 */
    private var birthTime: Long = 0

    /** 出生日期时间戳 */
    private var birthday: Long = 0

    /** 防重复加载标记 */
    private var loading = false

    /**
     * Hands the base class the same view-model instance that this fragment uses for every load and
     * selection.
     */
    override fun getViewModel(): BaZiPanBaseViewModel = viewModel

    /**
     * The base init runs first. If no archive is set yet, birthday becomes 0 and loadData returns
     * at its archive check, leaving the loading flag unchanged.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        birthday = getArchiveLiveData().value?.birthday ?: 0L
        // birthTime starts equal to the archive birthday; only the hour-correction widget moves it
        // away from that value.
        birthTime = birthday
        loadData()
    }

    /**
     * Both timestamps are reset so that an hour correction picked for the previous archive is not
     * carried over. This method does not reload anything itself.
     */
    override fun onArchiveChanged(newArchive: ContactArchive) {
        super.onArchiveChanged(newArchive)
        birthday = newArchive.birthday
        birthTime = newArchive.birthday
    }

    // ------------------------------------------------------------------
    // 数据加载
    // ------------------------------------------------------------------

    /**
     * 加载排盘数据。
     * 非名人档案时同时选中当前大运并加载流年数据。
     */
    override fun loadData() {
        // The guard drops overlapping requests. The flag is cleared only inside the load callback,
        // so an hour picked during a load is ignored.
        if (loading) return
        val archive = getArchiveLiveData().value ?: return
        loading = true
        showLoading()
        // The archive captured here decides the celebrity checks in the callback, while
        // loadLiuNianData re-reads whatever archive is current when the callback runs.
        viewModel.loadXiPan(archive, birthTime) {
            if (!archive.isCelebrityPersonArchive()) {
                // The DaYun is selected before the data is published and the lines are rebuilt, so
                // the rebuild on the next lines already sees that selection.
                viewModel.selectCurrentDaYun()
            }
            // The chart must be stored before refreshPanData runs, because PanContent renders
            // nothing while this value is null.
            xiPanData.value = it
            refreshPanData()
            if (!archive.isCelebrityPersonArchive()) {
                viewModel.loadLiuNianData(getArchiveLiveData().value)
            }
            (_mActivity as? BaZiCommonPagerActivity)?.refreshTopBar()
            hideLoading()
            // The flag is cleared last, after the UI update, so a loadData call from inside the
            // steps above would still be ignored.
            loading = false
        }
    }

    /** 设置排盘显示模式（详细模式为 2，否则为 0） */
    fun setDisplayMode(detail: Boolean) {
        // Index 2 means detail mode. isDisplayModeDetail compares against 2 only, so any other
        // stored value counts as not detailed.
        viewModel.getSelectedIndex().value = if (detail) 2 else 0
        refreshPanData()
    }

    // ------------------------------------------------------------------
    // 用户交互入口（供子类和外部组件调用）
    // ------------------------------------------------------------------

    /** 是否处于详细模式 */
    fun isDisplayModeDetail(): Boolean = viewModel.getSelectedIndex().value == 2

    /** 确认并刷新：重新加载后重绘数据 */
    private fun confirmAndRefresh() {
        // Reloads the total chart for the current archive and rebuilds the lines when it finishes.
        // The stored xiPanData and the selections are left as they are.
        viewModel.loadTotalPan(getArchiveLiveData().value) { refreshPanData() }
    }

    /** 触发数据重载（如修改出生时间后） */
    private fun reloadData() {
        // Going through loadData keeps the loading guard in force for reloads started by the
        // hour-correction widget.
        loadData()
    }

    /**
     * 跳转到干支关系页面，可指定默认选中的 Tab。
     */
    protected fun goGanZhiRelationPage(tab: String = "ganzhi") {
        // The archive may be null here and is passed on unchanged. The page opens only after the
        // chart has been loaded.
        val archive = getArchiveLiveData().value
        if (xiPanData.value != null) {
            // The relation and TuShi lists are serialized to JSON strings so they can travel to
            // the relation page as text.
            val relationList = GsonUtils.toJson(viewModel.getRelationInfoList())
            val tuShiList = GsonUtils.toJson(viewModel.getTuShiInfoList())
            BaZiIntentHelper.openGanZhiRelationPage(_mActivity, archive, tuShiList!!, relationList!!, tab)
        }
    }

    /**
     * 刷新排盘数据：根据当前显示模式重新生成排盘行数据，并更新刷新时间戳触发重组。
     */
    private fun refreshPanData() {
        // A missing index is treated as 0, the same as non-detail mode.
        val index = viewModel.getSelectedIndex().value ?: 0
        val list = viewModel.buildSingleLines(index)
        // The subclass hook sees the new list before it is published to lineList.
        onLineListChanged(list)
        lineList.value = list
        // The timestamp differs on every call. Because PanContent observes it and reads lineList
        // without observing, this is what makes the grid recompose with the new lines.
        refreshTime.value = System.currentTimeMillis()
    }

    /** 数据刷新后的回调 */
    open fun onLineListChanged(dataList: List<PaiPanSingleLineData>) {}

    // ------------------------------------------------------------------
    // 大运流年流月流日流时选择回调
    // ------------------------------------------------------------------

    /** 选中某个大运 → 清空流年及下级选择 */
    private fun resetDaYun(daYunItem: PaiPanDataDaYunXiaoYunBean) {
        // Sets the DaYun, clears the LiuNian and every lower level, then rebuilds the lines. No
        // new data is loaded here.
        val vm = viewModel
        vm.getCurrentDaYunLiveData().value = daYunItem
        vm.getCurrentLiuNian().value = null
        vm.clearLiveData(
            vm.getCurrentLiuYue(), vm.getCurrentLiuRi(), vm.getCurrentLiuShi(),
            vm.getLiuYueList(), vm.getLiuRiList(), vm.getLiuShiList()
        )
        refreshPanData()
    }

    /** 选中某个流年 → 清空下级选择，流年变化时加载流年数据 */
    private fun selectDaYun(daYunItem: PaiPanDataDaYunXiaoYunBean) {
        val vm = viewModel
        // The lower levels are cleared before the year comparison, so tapping the already-selected
        // year still empties the month, day and hour rows.
        vm.clearLiveData(
            vm.getCurrentLiuYue(), vm.getCurrentLiuRi(), vm.getCurrentLiuShi(),
            vm.getLiuYueList(), vm.getLiuRiList(), vm.getLiuShiList()
        )
        val old = vm.getCurrentLiuNian().value
        vm.getCurrentLiuNian().value = daYunItem
        // LiuNian data is reloaded only when nothing was selected before or the year differs. For
        // example, going from year 2 to year 2 skips the load, but going from 2 to 3 triggers it.
        if (old == null || old.year != daYunItem.year) {
            vm.loadLiuNianData(getArchiveLiveData().value)
        }
        refreshPanData()
    }

    /** 选中某个流月 → 清空下级选择，流月变化时加载流月数据 */
    open fun selectLiuYue(monthItem: PaiPanDataLiuYueOrDayItemBean) {
        val vm = viewModel
        // Only the day and hour levels are cleared; the month row and its list stay.
        vm.clearLiveData(
            vm.getCurrentLiuRi(), vm.getCurrentLiuShi(),
            vm.getLiuRiList(), vm.getLiuShiList()
        )
        val old = vm.getCurrentLiuYue().value
        vm.getCurrentLiuYue().value = monthItem
        // Months are compared by index. Re-selecting index 3 when 3 is already selected rebuilds
        // the lines without reloading.
        if (old == null || old.index != monthItem.index) {
            vm.loadLiuYueData(getArchiveLiveData().value)
        }
        refreshPanData()
    }

    /** 选中某个流日 → 清空流时选择，流日变化时加载流日数据 */
    open fun selectGanZhi(dayItem: PaiPanDataLiuYueOrDayItemBean) {
        val vm = viewModel
        // Only the hour level is cleared before the day is compared by index.
        vm.clearLiveData(vm.getCurrentLiuShi(), vm.getLiuShiList())
        val old = vm.getCurrentLiuRi().value
        vm.getCurrentLiuRi().value = dayItem
        if (old == null || old.index != dayItem.index) {
            vm.loadLiuRiData(getArchiveLiveData().value)
        }
        refreshPanData()
    }

    /** 选中某个流时 → 切换流时选中态 */
    private fun selectLiuYueOrDayItem(hourItem: PaiPanDataLiuYueOrDayItemBean) {
        // The hour is the lowest level, so nothing is cleared or loaded; only the selection and
        // the lines change.
        viewModel.getCurrentLiuShi().value = hourItem
        refreshPanData()
    }

    // ==================================================================
    // Compose 渲染
    // ==================================================================

    @Composable
    override fun renderContent() {
        // The box fills the fragment and pins the list to the top-left.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            PanContent(Modifier.fillMaxSize())
        }
    }

    /**
     * 排盘主体内容区域：用户信息、时辰校正（非名人档案）及排盘各项。
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun PanContent(modifier: Modifier) {
        // The returned value is ignored; calling this only subscribes the composition so that each
        // refreshPanData forces a recomposition.
        refreshTime.observeAsValue()
        // lineList is read directly rather than observed, so nothing is drawn until the first
        // refreshPanData has run.
        val dataList = lineList.value ?: return
        // This local value shadows the field for the rest of the function, and nothing renders
        // until a chart is stored.
        val xiPanData = this.xiPanData.observeAsValue() ?: return
        val currentDaYunItem = viewModel.getCurrentDaYunLiveData().observeAsValue()
        val currentLiuNianItem = viewModel.getCurrentLiuNian().observeAsValue()
        val currentLiuYueItem = viewModel.getCurrentLiuYue().observeAsValue()
        val currentLiuRiItem = viewModel.getCurrentLiuRi().observeAsValue()
        val currentLiuShiItem = viewModel.getCurrentLiuShi().observeAsValue()

        // The archive is read without observing it, so the celebrity flag changes only when
        // another observed value recomposes this function.
        val archive = getArchiveLiveData().value
        val isCelebrity = archive?.isCelebrityPersonArchive() ?: false

        LazyColumn(modifier = modifier) {
            // 1) 用户信息区域
            item {
                val info = xiPanData.info
                renderUserInfo(
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    userInfo = info,
                )
            }

            // The sticky hour-correction bar needs both the subclass switch and a non-celebrity
            // archive.
            if (isHourJudgeEnabled() && !isCelebrity) {
                stickyHeader(key = "HourJudge") {
                    val example = getArchiveLiveData().value?.isExample() ?: false
                    // The widget always gets the original birthday as its reference. A picked hour
                    // replaces birthTime and reloads the chart through the guarded loadData path.
                    HourJudgeWidget(
                        modifier = Modifier.fillMaxWidth(),
                        isExample = example,
                        originalTimeStamp = birthday,
                        onTimeHourSelected = { timestamp ->
                            birthTime = timestamp
                            reloadData()
                        },
                    )
                }
            }

            // 2) 排盘网格行
            buildPanItems(
                scope = this,
                dataList = dataList,
                xiPanData = xiPanData,
                isCelebrity = isCelebrity,
                liuNienItem = currentDaYunItem,
                xiaoYunItem = currentLiuNianItem,
                currentDaYunItem = currentLiuYueItem,
                currentLiuNianItem = currentLiuRiItem,
                currentXiaoYunItem = currentLiuShiItem,
            )

        }
    }

    /**
     * 在子类中复写，添加自定义的 item 或 stickyHeader。
     * 此回调在 LazyColumn 内部执行，可直接调用 scope.item / scope.stickyHeader。
     */
    protected open fun addExtraItems(scope: LazyListScope) {}

    // ------------------------------------------------------------------
    // Compose 子方法（子类可 override 来定制）
    // ------------------------------------------------------------------

    @Composable
    open fun renderUserInfo(
        modifier: Modifier,
        userInfo: PaiPanDataCommonUserInfoBean,
    ) {
        // Observing the archive redraws the header when it changes. While the archive is null, the
        // item stays empty.
        val archive = getArchiveLiveData().observeAsValue() ?: return
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ArchiveUserInfoView(
                modifier = Modifier.fillMaxWidth(),
                archive = archive,
                isShowTips = isShowTips(),
                lunarText = userInfo.lunarText,
                solarText = userInfo.solarText,
                onArchiveClick = { onArchiveClick() }
            )
        }
    }

    /**
     * 构建排盘的各项（子类复写以自定义内容）。
     * 默认实现先添加常规项，再调用 [addExtraItems]。
     */
    protected open fun buildPanItems(
        scope: LazyListScope,
        dataList: List<PaiPanSingleLineData>,
        xiPanData: PaiPanDataXiPanBean,
        isCelebrity: Boolean,
        liuNienItem: PaiPanDataDaYunXiaoYunBean?,
        xiaoYunItem: PaiPanDataDaYunXiaoYunBean?,
        currentDaYunItem: PaiPanDataLiuYueOrDayItemBean?,
        currentLiuNianItem: PaiPanDataLiuYueOrDayItemBean?,
        currentXiaoYunItem: PaiPanDataLiuYueOrDayItemBean?,
    ) {
        // By default the normal items come first and the extra items are appended after the bottom
        // spacer. Overriding this method can replace both.
        buildNormalItems(scope, dataList, xiPanData, isCelebrity, liuNienItem, xiaoYunItem, currentDaYunItem, currentLiuNianItem, currentXiaoYunItem)
        addExtraItems(scope)
    }

    /** 判断排盘网格下方的提示项是否可见（默认可见，子类可覆写返回 false 以隐藏） */
    open fun isTipsVisible(): Boolean = true
    /** 判断起运信息项是否可见（默认可见，子类可覆写返回 false 以隐藏） */
    open fun isLiuYueVisible(): Boolean = true
    /** 判断底部的干支关系区域是否可见（默认可见，子类可覆写返回 false 以隐藏） */
    open fun showFooterItem(): Boolean = true

    /** 非名人档案时是否显示时辰校正吸顶栏（默认显示） */
    open fun isHourJudgeEnabled(): Boolean = true
    /**
     * Item order is: chart lines, tips, then for non-celebrity archives QiYun, DaYun, month, day
     * and hour rows, followed by the relation footer, optional items and the bottom spacer.
     */
    protected fun buildNormalItems(
        scope: LazyListScope,
        dataList: List<PaiPanSingleLineData>,
        xiPanData: PaiPanDataXiPanBean,
        isCelebrity: Boolean,
        liuNienItem: PaiPanDataDaYunXiaoYunBean?,
        xiaoYunItem: PaiPanDataDaYunXiaoYunBean?,
        currentDaYunItem: PaiPanDataLiuYueOrDayItemBean?,
        currentLiuNianItem: PaiPanDataLiuYueOrDayItemBean?,
        currentXiaoYunItem: PaiPanDataLiuYueOrDayItemBean?,
    ) {
        // The chart-lines item is always the first item after the user info and any sticky header.
        scope.item {
            PaiPanLinesView(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                dataList = dataList,
            )
        }

        if (isTipsVisible()) {
            scope.item {
                XiPanTipsView(
                    modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                    activity = _mActivity,
                )
            }
        }

        // 大运、流年、流月、流日、流时模块
        if (!isCelebrity) {
            // QiYun info appears only when the subclass allows it and the view model reports it as
            // shown. Its confirm action reloads the total chart.
            if (isLiuYueVisible() && viewModel.isQiYunShown()) {
                scope.item {
                    QiYunInfoView(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        xiPanData = xiPanData,
                        age = viewModel.getCurrentAge(),
                    ) {
                        confirmAndRefresh()
                    }
                }
            }

            // 大运区域
            scope.item {
                // Edit goes to resetDaYun and a DaYun click goes to selectDaYun. A XiaoYun click
                // only replaces the current DaYun value and rebuilds the lines, without clearing
                // lower levels.
                DaYunView(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    list = xiPanData.pan,
                    selectedDaYun = liuNienItem,
                    selectedXiaoYun = xiaoYunItem,
                    onEdit = { resetDaYun(it) },
                    onDaYunClick = { selectDaYun(it) },
                    onXiaoYunClick = {
                        viewModel.getCurrentDaYunLiveData().value = it
                        refreshPanData()
                    },
                )
            }

            // 流月
            scope.item {
                // Each list is observed inside its own item, so only that row recomposes. The row
                // disappears while its list is null.
                val list = viewModel.getLiuYueList().observeAsValue()
                if (list != null) {
                    LiuYueListView(
                        modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                        items = list,
                        currentLinYue = currentDaYunItem,
                        onClick = { selectLiuYue(it) },
                    )
                }
            }

            // 流日
            scope.item {
                // The day row follows the same pattern and forwards clicks to the open
                // selectGanZhi.
                val list = viewModel.getLiuRiList().observeAsValue()
                if (list != null) {
                    LiuRiListView(
                        modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                        items = list,
                        currentLiuRi = currentLiuNianItem,
                        onClick = { selectGanZhi(it) },
                    )
                }
            }

            // 流时
            scope.item {
                // The hour row forwards clicks to selectLiuYueOrDayItem, which changes only the
                // hour selection.
                val list = viewModel.getLiuShiList().observeAsValue()
                if (list != null) {
                    LiuShiListView(
                        modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
                        items = list,
                        currentLiuShi = currentXiaoYunItem,
                        onClick = { selectLiuYueOrDayItem(it) },
                    )
                }
            }
        }

        // 干支关系
        if (showFooterItem()) scope.item {
            // Each relation section is shown according to the view model's visibility check for
            // its PaiPanLineInfoEnum flag.
            val showTianGanRelation = viewModel.isItemShow(PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
            val showDiZhiRelation = viewModel.isItemShow(PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag)
            // Both the row click and the view's own callback open the relation page with the
            // default "ganzhi" tab.
            GanZhiRelationView(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 15.dp, end = 10.dp)
                    .withClick {
                        goGanZhiRelationPage()
                    },
                showTianGanRelation = showTianGanRelation,
                showDiZhiRelation = showDiZhiRelation,
                pan = xiPanData.pan,
                liuNienItem = liuNienItem,
                xiaoYunItem = xiaoYunItem,
                currentDaYunItem = currentDaYunItem,
                currentLiuNianItem = currentLiuNianItem,
                currentXiaoYunItem = currentXiaoYunItem,
            ) {
                goGanZhiRelationPage()
            }
        }

        // Optional items are inserted after the footer and before the bottom spacer, so they still
        // sit above the trailing padding.
        addOptionalItems(scope, xiPanData, isCelebrity, liuNienItem, xiaoYunItem, currentDaYunItem, currentLiuNianItem, currentXiaoYunItem)

        // 列表底部留白
        scope.item {
            // The 20dp spacer keeps the last section clear of the bottom edge.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /** 子类可重写：在 buildNormalItems 之后追加自定义的可选项（不影响默认流程） */
    open fun addOptionalItems(
        scope: LazyListScope,
        xiPanData: PaiPanDataXiPanBean,
        isCelebrity: Boolean,
        liuNienItem: PaiPanDataDaYunXiaoYunBean?,
        xiaoYunItem: PaiPanDataDaYunXiaoYunBean?,
        currentDaYunItem: PaiPanDataLiuYueOrDayItemBean?,
        currentLiuNianItem: PaiPanDataLiuYueOrDayItemBean?,
        currentXiaoYunItem: PaiPanDataLiuYueOrDayItemBean?,
    ) {}
}
