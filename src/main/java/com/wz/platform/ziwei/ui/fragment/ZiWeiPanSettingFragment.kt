/*
 * Shows a screen of switch rows for chart settings, loads each row's saved value from
 * PanSettingManager, and writes every change back to PanSettingManager as soon as a row reports
 * it. onViewCreated binds the rows by id, collects the rows nested in the item list into allItems,
 * and registers this fragment as each row's listener before loadSettings runs. onPanItemChanged
 * maps the changed row to its key and sets panChanged. Several rows form groups that share one
 * key, and only the row being turned on writes that key. When panChanged is set, back press and
 * the top bar's left button give the host activity RESULT_OK before finishing it.
 */
package com.wz.platform.ziwei.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.view.ZiWeiPanCommonSettingView
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fastlist.view.TopBarView

/**
 * 命盘设置
 */
class ZiWeiPanSettingFragment : SupportFragment(), ZiWeiPanCommonSettingView.ItemOnCheckedChangeListener {

    /**
     * Paired with itemAnTianMaByMonth: both rows write the one boolean an_tian_ma_by_year, true
     * for this row and false for the month row.
     */
    private lateinit var itemAnTianMaByYear: ZiWeiPanCommonSettingView
    /**
     * The three chart type rows share the int key show_pan_type, with FeiXing 0, SanHe 1 and SiHua
     * 2.
     */
    private lateinit var itemPanTypeFeiXing: ZiWeiPanCommonSettingView
    private lateinit var itemPanTypeSanHe: ZiWeiPanCommonSettingView
    private lateinit var itemPanTypeSiHua: ZiWeiPanCommonSettingView
    private lateinit var itemAnTianMaByMonth: ZiWeiPanCommonSettingView
    private lateinit var itemFeiXingShowShenSha: ZiWeiPanCommonSettingView
    private lateinit var itemFeiXingShowLaiYin: ZiWeiPanCommonSettingView
    private lateinit var itemFeiXingShowMingGongSiHua: ZiWeiPanCommonSettingView
    private lateinit var itemFeiXingShowColorfulZiHua: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowSanFangSiZheng: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowXiaoXian: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowHuaGai: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowTianDe: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeBoShiByXian: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowTaiJi: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowZiHuaArrow: ZiWeiPanCommonSettingView
    /**
     * Master switch for the four YunYao rows below; turning it off hides them and stores false for
     * all four.
     */
    private lateinit var itemSanHeShowYunYaoTotal: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowYunYaoTianMa: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowYunYaoHuoXing: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowYunYaoHongLuanTianXi: ZiWeiPanCommonSettingView
    private lateinit var itemSanHeShowYunYaoWenChangWenQu: ZiWeiPanCommonSettingView
    private lateinit var itemSiHuaShowShenSha: ZiWeiPanCommonSettingView
    private lateinit var itemSiHuaShowRiGanSiHua: ZiWeiPanCommonSettingView
    private lateinit var itemSiHuaShowSanTai: ZiWeiPanCommonSettingView
    private lateinit var itemFeiXingShowBaZiDaYun: ZiWeiPanCommonSettingView
    private lateinit var itemSiHuaShowBaZiDaYun: ZiWeiPanCommonSettingView
    /**
     * The three leap month rows share leap_month_type, with current month 0, next month 1 and
     * middle of month 2.
     */
    private lateinit var itemRunYueCurrentMonth: ZiWeiPanCommonSettingView
    private lateinit var itemRunYueNextMonth: ZiWeiPanCommonSettingView
    private lateinit var itemRunYueMiddleMonth: ZiWeiPanCommonSettingView

    /**
     * The three day-change rows share bazi_pan_type, with current day 0, half day 1 and next day
     * 2.
     */
    private lateinit var itemBaZiTypeCurrentDay: ZiWeiPanCommonSettingView
    private lateinit var itemBaZiTypeHalfNextDay: ZiWeiPanCommonSettingView
    private lateinit var itemBaZiTypeNextDay: ZiWeiPanCommonSettingView

    private lateinit var itemGanZhiColor: ZiWeiPanCommonSettingView

    /**
     * Set to true by every onPanItemChanged call, even one that writes nothing, and never reset;
     * finishIfChanged and onLeftClick read it to decide whether to report RESULT_OK.
     */
    private var panChanged = false

    /**
     * Filled only by the two-level scan in initViews and only ever appended to; it holds the rows
     * that receive this fragment as their listener.
     */
    private val allItems: ArrayList<ZiWeiPanCommonSettingView> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ziwei_pan_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before loadSettings, because loadSettings reads the lateinit row
        // fields that initViews assigns.
        initViews(view)
        loadSettings()
        val topBarView: TopBarView = view.findViewById(R.id.vTopBarView)
        topBarView.leftContainer.setOnClickListener { onLeftClick(it) }
    }

    /**
     * Binds every row field by id, then separately gathers the rows in the item list so they can
     * all get the same root view and listener.
     */
    private fun initViews(view: View) {
        itemPanTypeFeiXing = view.findViewById(R.id.PanSettingEnterStyleFeiXing)
        itemPanTypeSanHe = view.findViewById(R.id.PanSettingEnterStyleSanHe)
        itemPanTypeSiHua = view.findViewById(R.id.PanSettingEnterStyleSiHua)
        itemAnTianMaByYear = view.findViewById(R.id.PanSettingAnXingByYear)
        itemAnTianMaByMonth = view.findViewById(R.id.PanSettingAnXingByMonth)
        itemFeiXingShowShenSha = view.findViewById(R.id.PanSettingFeiXingShowShenSha)
        itemFeiXingShowLaiYin = view.findViewById(R.id.PanSettingFeiXingShowLaiYin)
        itemFeiXingShowMingGongSiHua = view.findViewById(R.id.PanSettingFeiXingShowMingGongSiHua)
        itemFeiXingShowColorfulZiHua = view.findViewById(R.id.PanSettingFeiXingShowColorfulZiHua)
        itemFeiXingShowBaZiDaYun = view.findViewById(R.id.PanSettingFeiXingShowBaZiDaYun)
        itemSanHeShowSanFangSiZheng = view.findViewById(R.id.PanSettingSanHeShowSanFangSiZheng)
        itemSanHeShowXiaoXian = view.findViewById(R.id.PanSettingSanHeShowXiaoXian)
        itemSanHeShowHuaGai = view.findViewById(R.id.PanSettingSanHeShowHuaGai)
        itemSanHeShowTianDe = view.findViewById(R.id.PanSettingSanHeShowTianDe)
        itemSanHeBoShiByXian = view.findViewById(R.id.PanSettingSanHeBoShiByXian)
        itemSanHeShowTaiJi = view.findViewById(R.id.PanSettingSanHeShowTaiJi)
        itemSanHeShowZiHuaArrow = view.findViewById(R.id.PanSettingSanHeShowZiHuaArrow)
        itemSanHeShowYunYaoTotal = view.findViewById(R.id.PanSettingSanHeShowYunYao)
        itemSanHeShowYunYaoTianMa = view.findViewById(R.id.PanSettingSanHeShowYunYaoTianMa)
        itemSanHeShowYunYaoHuoXing = view.findViewById(R.id.PanSettingSanHeShowYunYaoHuoXing)
        itemSanHeShowYunYaoHongLuanTianXi =
            view.findViewById(R.id.PanSettingSanHeShowYunYaoHongLuanTianXi)
        itemSanHeShowYunYaoWenChangWenQu =
            view.findViewById(R.id.PanSettingSanHeShowYunYaoWenChangWenQu)
        itemSiHuaShowShenSha = view.findViewById(R.id.PanSettingSiHuaShowShenSha)
        itemSiHuaShowRiGanSiHua = view.findViewById(R.id.PanSettingSiHuaShowRiGanSiHua)
        itemSiHuaShowSanTai = view.findViewById(R.id.PanSettingSiHuaShowSanTai)
        itemSiHuaShowBaZiDaYun = view.findViewById(R.id.PanSettingSiHuaShowBaZiDaYun)
        itemRunYueCurrentMonth = view.findViewById(R.id.PanSettingRunYueCurrentMonth)
        itemRunYueNextMonth = view.findViewById(R.id.PanSettingRunYueNextMonth)
        itemRunYueMiddleMonth = view.findViewById(R.id.PanSettingRunYueMiddleMonth)

        itemBaZiTypeCurrentDay = view.findViewById(R.id.PanSettingBaZiTypeCurrentDay)
        itemBaZiTypeHalfNextDay = view.findViewById(R.id.PanSettingBaZiTypeHalfNextDay)
        itemBaZiTypeNextDay = view.findViewById(R.id.PanSettingBaZiTypeNextDay)
        itemGanZhiColor = view.findViewById(R.id.PanSettingGanZhiColor)

        val llRootView: LinearLayout = view.findViewById(R.id.PanSettingLlItemsList)

        // 找到所有的item
        for (i in 0 until llRootView.childCount) {
            val childView = llRootView.getChildAt(i)
            if (childView is LinearLayout) {
                for (j in 0 until childView.childCount) {
                    val subChildView = childView.getChildAt(j)
                    if (subChildView is ZiWeiPanCommonSettingView) {
                        allItems.add(subChildView)
                    }
                }
            }
        }
        // 遍历每个item，设置最外层view和选中改变事件
        for (item in allItems) {
            // Every collected row gets the same outer list view and this fragment as its change
            // listener, so all changes arrive in onPanItemChanged.
            item.setupRootParentView(llRootView)
            item.setOnCheckChangeListener(this)
        }
    }

    /**
     * Only forwards to the interface's default; settings are saved in onPanItemChanged.
     */
    override fun onItemChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onItemChecked(buttonView, isChecked)
    }

    /**
     * Only forwards to the interface's default.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onCheckedChanged(buttonView, isChecked)
    }

    /**
     * Returns true when finishIfChanged has finished the activity; otherwise the library's default
     * back handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        if (!finishIfChanged()) {
            return super.onBackPressedSupport()
        }
        return true
    }

    /**
     * Returns panChanged. When it is true the activity gets RESULT_OK and is finished; with no
     * attached activity nothing happens, yet true is still returned and the back press counts as
     * handled.
     */
    private fun finishIfChanged(): Boolean {
        if (panChanged) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        return panChanged
    }

    /**
     * Copies stored values into the rows. For grouped rows only the row matching the stored value
     * is switched on, and the others are left as the layout set them.
     */
    private fun loadSettings() {
        // 安天马
        val isAnTianMaByYear = PanSettingManager.getBoolean("an_tian_ma_by_year")
        itemAnTianMaByYear.setSwitchChecked(isAnTianMaByYear)

        // 排盘类型：0 飞星，1 三合，2 四化
        val showPanType = PanSettingManager.getInt("show_pan_type", 1)
        // The values 0, 1 and 2 each check one row, and any other stored value checks none. With 1
        // passed to getInt, the SanHe row is the one checked in that case.
        when (showPanType) {
            0 -> itemPanTypeFeiXing.setSwitchChecked(true)
            1 -> itemPanTypeSanHe.setSwitchChecked(true)
            2 -> itemPanTypeSiHua.setSwitchChecked(true)
            else -> {
            }
        }

        // 润月：0 当月，1 下月，2 月中
        val type = PanSettingManager.getInt("leap_month_type", 2)
        // Same pattern as the chart type: 2 checks the middle-of-month row, and values outside
        // 0..2 check no leap month row.
        when (type) {
            0 -> itemRunYueCurrentMonth.setSwitchChecked(true)
            1 -> itemRunYueNextMonth.setSwitchChecked(true)
            2 -> itemRunYueMiddleMonth.setSwitchChecked(true)
            else -> {
            }
        }

        // 八字排盘规则：0 当日，1 半日换日，2 次日
        val baZiPanType = PanSettingManager.getInt("bazi_pan_type", 0)
        // 0 checks the current day row; values outside 0..2 check none of the three.
        when (baZiPanType) {
            0 -> itemBaZiTypeCurrentDay.setSwitchChecked(true)
            1 -> itemBaZiTypeHalfNextDay.setSwitchChecked(true)
            2 -> itemBaZiTypeNextDay.setSwitchChecked(true)
            else -> {
            }
        }

        // 飞星排 - 星耀-是否显示神煞
        itemFeiXingShowShenSha.setSwitchChecked(
            PanSettingManager.getBoolean("fei_xing_pan_is_show_shen_sha")
        )

        // 飞星排 - 星耀-是否显示来因
        itemFeiXingShowLaiYin.setSwitchChecked(
            PanSettingManager.getBoolean("fei_xing_pan_is_show_lai_yin")
        )

        // 飞星排 - 星耀-是否显示八字大运
        itemFeiXingShowBaZiDaYun.setSwitchChecked(
            PanSettingManager.getBoolean("fei_xing_pan_is_show_ba_zi_da_yun")
        )

        // 飞星排 - 星耀-是否显示命宫四化
        itemFeiXingShowMingGongSiHua.setSwitchChecked(
            PanSettingManager.getBoolean("fei_xing_pan_is_show_ming_gong_si_hua")
        )

        // 飞星排 - 星耀-是否显示彩色自化
        itemFeiXingShowColorfulZiHua.setSwitchChecked(
            PanSettingManager.getBoolean("fei_xing_pan_is_show_colorful_zihua")
        )

        // 三合排 - 宫位-是否显示三方四正
        itemSanHeShowSanFangSiZheng.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_sanfang_sizheng")
        )

        // 三合排 - 宫位-是否显示小限
        itemSanHeShowXiaoXian.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_xiao_xian")
        )

        // 三合排 - 宫位-是否显示华盖
        itemSanHeShowHuaGai.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_hua_gai")
        )

        // 三合排 - 宫位-是否显示天德
        itemSanHeShowTianDe.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_tian_de")
        )

        // 三合排 - 博士是否按限
        itemSanHeBoShiByXian.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_boshibyxian", false)
        )

        // 三合排 - 星耀-是否显示太极
        itemSanHeShowTaiJi.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_taiji")
        )

        // 三合排 - 星耀-是否显示自化箭头
        itemSanHeShowZiHuaArrow.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_zihuaarrow")
        )

        // 三合排 - 星耀-是否显示运曜
        itemSanHeShowYunYaoTotal.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_total")
        )

        // 三合排 - 星耀-运曜是否显示天马
        itemSanHeShowYunYaoTianMa.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_tianma")
        )
        // 三合排 - 星耀-运曜是否显示火星
        itemSanHeShowYunYaoHuoXing.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_huoxing")
        )
        // 三合排 - 星耀-运曜是否显示红鸾天喜
        itemSanHeShowYunYaoHongLuanTianXi.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_hongluantianxi")
        )
        // 三合排 - 星耀-运曜是否显示文昌文曲
        itemSanHeShowYunYaoWenChangWenQu.setSwitchChecked(
            PanSettingManager.getBoolean("san_he_pan_is_show_yunyao_wenchangwenqu")
        )

        // 四化排 - 星耀-是否显示神煞
        itemSiHuaShowShenSha.setSwitchChecked(
            PanSettingManager.getBoolean("si_hua_pan_is_show_shen_sha")
        )

        // 四化排 - 星耀-是否显示日干四化
        itemSiHuaShowRiGanSiHua.setSwitchChecked(
            PanSettingManager.getBoolean("si_hua_pan_is_show_rigansihua", false)
        )

        // 四化排 - 星耀-是否显示三台
        itemSiHuaShowSanTai.setSwitchChecked(
            PanSettingManager.getBoolean("si_hua_pan_is_show_santai", false)
        )

        // 四化排 - 星耀-是否显示八字大运
        itemSiHuaShowBaZiDaYun.setSwitchChecked(
            PanSettingManager.getBoolean("si_hua_pan_is_show_bazidayun", false)
        )

        // 是否开启干支着色
        itemGanZhiColor.setSwitchChecked(
            PanSettingManager.getBoolean("is_enable_ganzhi_color")
        )
    }

    /**
     * The when takes the first branch that matches. For grouped rows the condition matches only
     * when isChecked is true, so an unchecked event from a grouped row falls through. The later
     * branches compare against other rows, so that event writes nothing. For example, if the SanHe
     * row reports false, nothing is stored, and when the SiHua row reports true, show_pan_type
     * becomes 2.
     */
    override fun onPanItemChanged(itemView: ZiWeiPanCommonSettingView?, isChecked: Boolean) {
        super.onPanItemChanged(itemView, isChecked)
        // 有改变操作就设置panChanged，回退的时候强刷一下
        panChanged = true
        when {
            if (isChecked) itemView == itemAnTianMaByYear else false ->
                PanSettingManager.putBoolean("an_tian_ma_by_year", true)

            // Stores false under the year key, so the year and month rows keep one boolean between
            // them rather than two.
            if (isChecked) itemView == itemAnTianMaByMonth else false ->
                PanSettingManager.putBoolean("an_tian_ma_by_year", false)

            // Only a row turning on writes the group's int, and the stored value is the row's
            // index in the group.
            if (isChecked) itemView == itemRunYueCurrentMonth else false ->
                PanSettingManager.putInt("leap_month_type", 0)

            if (isChecked) itemView == itemRunYueNextMonth else false ->
                PanSettingManager.putInt("leap_month_type", 1)

            if (isChecked) itemView == itemRunYueMiddleMonth else false ->
                PanSettingManager.putInt("leap_month_type", 2)

            if (isChecked) itemView == itemBaZiTypeCurrentDay else false ->
                PanSettingManager.putInt("bazi_pan_type", 0)

            if (isChecked) itemView == itemBaZiTypeHalfNextDay else false ->
                PanSettingManager.putInt("bazi_pan_type", 1)

            if (isChecked) itemView == itemBaZiTypeNextDay else false ->
                PanSettingManager.putInt("bazi_pan_type", 2)

            // Stores the chart type index that loadSettings reads back into the three chart type
            // rows.
            if (isChecked) itemView == itemPanTypeFeiXing else false ->
                PanSettingManager.putInt("show_pan_type", 0)

            if (isChecked) itemView == itemPanTypeSanHe else false ->
                PanSettingManager.putInt("show_pan_type", 1)

            if (isChecked) itemView == itemPanTypeSiHua else false ->
                PanSettingManager.putInt("show_pan_type", 2)

            // Plain switches store isChecked directly, so turning a row off also saves false.
            itemView == itemFeiXingShowShenSha -> PanSettingManager.putBoolean(
                "fei_xing_pan_is_show_shen_sha", isChecked
            )

            itemView == itemFeiXingShowLaiYin -> PanSettingManager.putBoolean(
                "fei_xing_pan_is_show_lai_yin", isChecked
            )

            itemView == itemFeiXingShowBaZiDaYun -> PanSettingManager.putBoolean(
                "fei_xing_pan_is_show_ba_zi_da_yun", isChecked
            )

            itemView == itemFeiXingShowMingGongSiHua -> PanSettingManager.putBoolean(
                "fei_xing_pan_is_show_ming_gong_si_hua", isChecked
            )

            itemView == itemFeiXingShowColorfulZiHua -> PanSettingManager.putBoolean(
                "fei_xing_pan_is_show_colorful_zihua", isChecked
            )

            itemView == itemSanHeShowSanFangSiZheng -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_sanfang_sizheng", isChecked
            )

            itemView == itemSanHeShowHuaGai -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_hua_gai", isChecked
            )

            itemView == itemSanHeShowTianDe -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_tian_de", isChecked
            )

            itemView == itemSanHeBoShiByXian -> PanSettingManager.putBoolean(
                "san_he_pan_is_boshibyxian", isChecked
            )

            itemView == itemSanHeShowTaiJi -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_taiji", isChecked
            )

            itemView == itemSanHeShowXiaoXian -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_xiao_xian", isChecked
            )

            itemView == itemSanHeShowZiHuaArrow -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_zihuaarrow", isChecked
            )

            // The master row stores its own value, shows its bottom divider only while on, and
            // shows or hides the four child rows.
            itemView == itemSanHeShowYunYaoTotal -> {
                PanSettingManager.putBoolean(
                    "san_he_pan_is_show_yunyao_total",
                    isChecked
                )
                // 设置 分割线
                itemSanHeShowYunYaoTotal.setBottomLineShow(isChecked)
                // 子分支显示隐藏
                val visibleState = if (isChecked) View.VISIBLE else View.GONE
                itemSanHeShowYunYaoTianMa.visibility = visibleState
                itemSanHeShowYunYaoHuoXing.visibility = visibleState
                itemSanHeShowYunYaoHongLuanTianXi.visibility = visibleState
                itemSanHeShowYunYaoWenChangWenQu.visibility = visibleState
                // 如果关闭了，子项也设置为关闭
                if (!isChecked) {
                    PanSettingManager.putBoolean(
                        "san_he_pan_is_show_yunyao_tianma",
                        isChecked
                    )
                    PanSettingManager.putBoolean(
                        "san_he_pan_is_show_yunyao_huoxing",
                        isChecked
                    )
                    PanSettingManager.putBoolean(
                        "san_he_pan_is_show_yunyao_hongluantianxi",
                        isChecked
                    )
                    PanSettingManager.putBoolean(
                        "san_he_pan_is_show_yunyao_wenchangwenqu",
                        isChecked
                    )
                    // Clears the visible switches so the hidden rows match the false values just
                    // stored.
                    itemSanHeShowYunYaoTianMa.setSwitchChecked(false)
                    itemSanHeShowYunYaoHuoXing.setSwitchChecked(false)
                    itemSanHeShowYunYaoHongLuanTianXi.setSwitchChecked(false)
                    itemSanHeShowYunYaoWenChangWenQu.setSwitchChecked(false)
                }
            }

            // The child rows save only their own key; these branches do not change the master's
            // value or the visibility of other rows.
            itemView == itemSanHeShowYunYaoTianMa -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_yunyao_tianma", isChecked
            )

            itemView == itemSanHeShowYunYaoHuoXing -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_yunyao_huoxing", isChecked
            )

            itemView == itemSanHeShowYunYaoHongLuanTianXi -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_yunyao_hongluantianxi", isChecked
            )

            itemView == itemSanHeShowYunYaoWenChangWenQu -> PanSettingManager.putBoolean(
                "san_he_pan_is_show_yunyao_wenchangwenqu", isChecked
            )

            itemView == itemSiHuaShowShenSha -> PanSettingManager.putBoolean(
                "si_hua_pan_is_show_shen_sha", isChecked
            )

            itemView == itemSiHuaShowSanTai -> PanSettingManager.putBoolean(
                "si_hua_pan_is_show_santai", isChecked
            )

            itemView == itemSiHuaShowRiGanSiHua -> PanSettingManager.putBoolean(
                "si_hua_pan_is_show_rigansihua", isChecked
            )

            itemView == itemSiHuaShowBaZiDaYun -> PanSettingManager.putBoolean(
                "si_hua_pan_is_show_bazidayun", isChecked
            )

            // Last branch. An event from a row that matches no branch, such as an unchecked
            // grouped row, writes nothing.
            itemView == itemGanZhiColor -> PanSettingManager.putBoolean(
                "is_enable_ganzhi_color", isChecked
            )
        }
    }

    /**
     * Always finishes the activity, and sets RESULT_OK first only when some row reported a change;
     * otherwise the activity's result is left unchanged.
     */
    private fun onLeftClick(view: View?) {
        if (panChanged) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            activity?.finish()
        }
    }
}
