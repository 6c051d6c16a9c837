/*
 * Shows the chart settings screen. It finds every setting row in the layout, fills each row's
 * switch from the values stored in PanSettingManager, and writes a value back whenever a row
 * reports a check change. onViewCreated must run bindViews before setCbStatusByLocalConfig,
 * because the lateinit row fields are only assigned in bindViews. Any reported change sets
 * settingsChanged, which finishSelf reads so that leaving by the back key or back icon finishes
 * the host activity with RESULT_OK. Some rows act as exclusive options stored as one int key,
 * others as independent booleans, and one master switch also controls four sub-rows.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.config.PanSettingManager
import com.velviria.ziwei.professionalpanlib.view.other.PanCommonSettingView
import me.yokeyword.fragmentation.SupportFragment

/**
 *  排盘设置
 */
class PanSettingFragment : SupportFragment(), PanCommonSettingView.ItemOnCheckedChangeListener {

    /**
     * 是否有发生数据改变，用作拦截点击返回键
     */
    private var settingsChanged = false

    /**
     * Returns whether any setting changed since the fragment was created. If so, it sets RESULT_OK
     * on the host activity and finishes it; otherwise it does nothing and leaves the caller to
     * decide how to close. Both the back icon and onBackPressedSupport go through here, so the
     * result code is only set when settingsChanged is true.
     */
    private fun finishSelf(): Boolean {
        val changed = settingsChanged
        if (settingsChanged) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        return changed
    }

    /**
     * Rows are grouped by the setting they edit. The RunYue, BaZiType, PanType, Language and
     * SanHeController rows are exclusive choices, and each group stores the index of the checked
     * row as one int in onItemCheckedChanged. The AnTianMa pair shares one boolean instead.
     */
    private lateinit var itemRunYueCurrentMonth: PanCommonSettingView
    private lateinit var itemRunYueNextMonth: PanCommonSettingView
    private lateinit var itemRunYueMiddleMonth: PanCommonSettingView
    private lateinit var itemBaZiTypeCurrentDay: PanCommonSettingView
    private lateinit var itemBaZiTypeHalfNextDay: PanCommonSettingView
    private lateinit var itemBaZiTypeNextDay: PanCommonSettingView
    private lateinit var itemPanTypeFeiXing: PanCommonSettingView
    private lateinit var itemPanTypeSanHe: PanCommonSettingView
    private lateinit var itemPanTypeSiHua: PanCommonSettingView
    private lateinit var itemLanguageZhCn: PanCommonSettingView
    private lateinit var itemLanguageZhHK: PanCommonSettingView // 繁体
    private lateinit var itemLanguageAuto: PanCommonSettingView
    private lateinit var itemAnTianMaByYear: PanCommonSettingView
    private lateinit var itemAnTianMaByMonth: PanCommonSettingView
    private lateinit var itemSanHeControllerSimple: PanCommonSettingView
    private lateinit var itemSanHeControllerFull: PanCommonSettingView

    // 飞星
    private lateinit var itemFeiXingShowShenSha: PanCommonSettingView
    private lateinit var itemFeiXingShowLaiYin: PanCommonSettingView
    private lateinit var itemFeiXingShowBaZiDaYun: PanCommonSettingView
    private lateinit var itemFeiXingShowMingGongSiHua: PanCommonSettingView
    private lateinit var itemFeiXingShowColorfulZiHua: PanCommonSettingView

    // 三合
    private lateinit var itemSanHeShowSanFangSiZheng: PanCommonSettingView
    private lateinit var itemSanHeShowXiaoXian: PanCommonSettingView
    private lateinit var itemSanHeShowHuaGai: PanCommonSettingView
    private lateinit var itemSanHeShowTianDe: PanCommonSettingView
    private lateinit var itemSanHeBoShiByXian: PanCommonSettingView
    private lateinit var itemSanHeShowTaiJi: PanCommonSettingView
    private lateinit var itemSanHeShowZiHuaArrow: PanCommonSettingView

    /**
     * The Total row is the master switch. onItemCheckedChanged shows, hides and resets the four
     * rows after it.
     */
    private lateinit var itemSanHeShowYunYaoTotal: PanCommonSettingView
    private lateinit var itemSanHeShowYunYaoTianMa: PanCommonSettingView
    private lateinit var itemSanHeShowYunYaoHuoXing: PanCommonSettingView
    private lateinit var itemSanHeShowYunYaoHongLuanTianXi: PanCommonSettingView
    private lateinit var itemSanHeShowYunYaoWenChangWenQu: PanCommonSettingView

    // 四化
    private lateinit var itemSiHuaShowShenSha: PanCommonSettingView
    private lateinit var itemSiHuaShowSanTai: PanCommonSettingView
    private lateinit var itemSiHuaShowRiGanSiHua: PanCommonSettingView
    private lateinit var itemSiHuaShowBaZiDaYun: PanCommonSettingView


    /**
     * Holds every PanCommonSettingView found by the two-level scan in bindViews. It is used only
     * to give each row the list container and to register this fragment as the row's listener.
     */
    private val itemList = ArrayList<PanCommonSettingView>()

    /**
     * Assigns every lateinit row field by id, wires the back icon, and registers this fragment as
     * the listener of each collected row. It must run before setCbStatusByLocalConfig or any
     * callback, because reading an unassigned lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private fun bindViews(view: View) {
        itemLanguageZhCn = view.findViewById(R.id.PanSettingLanguageZhCN)
        itemLanguageZhHK = view.findViewById(R.id.PanSettingLanguageZhHK)
        itemLanguageAuto = view.findViewById(R.id.PanSettingLanguageAuto)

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

        itemSanHeControllerSimple = view.findViewById(R.id.PanSettingSanHeControllerSimple)
        itemSanHeControllerFull = view.findViewById(R.id.PanSettingSanHeControllerFull)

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
        itemSanHeShowYunYaoHongLuanTianXi = view.findViewById(R.id.PanSettingSanHeShowYunYaoHongLuanTianXi)
        itemSanHeShowYunYaoWenChangWenQu = view.findViewById(R.id.PanSettingSanHeShowYunYaoWenChangWenQu)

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


        // The back icon closes the activity either way. When something changed, finishSelf
        // finishes it with RESULT_OK; otherwise this plain finish runs and leaves the result code
        // untouched.
        view.findViewById<View>(R.id.PanSettingIvBack).setOnClickListener {
            if (!finishSelf()) {
                activity?.finish()
            }
        }

        // Collects rows exactly two levels down: first the direct LinearLayout children of the
        // list, then their direct PanCommonSettingView children. A row placed directly in the
        // list, or nested one level deeper, is not collected and never reports changes to this
        // fragment.
        val llParentView = view.findViewById<LinearLayout>(R.id.PanSettingLlItemsList)
        val llParentChildCount = llParentView.childCount
        if (llParentChildCount > 0) {
            for (i in 0 until llParentChildCount) {
                val llViewTemp = llParentView.getChildAt(i)
                if (llViewTemp is LinearLayout) {
                    val childCount = llViewTemp.childCount
                    if (childCount > 0) {
                        for (j in 0 until childCount) {
                            val childView = llViewTemp.getChildAt(j)
                            if (childView is PanCommonSettingView) {
                                itemList.add(childView)
                            }
                        }
                    }
                }
            }
        }
        // Each row gets the outer list container as its root parent and this fragment as its
        // check-change listener.
        itemList.forEach {
            it.setupRootParentView(llParentView)
            it.setOnCheckChangeListener(this)
        }

    }

    /**
     * 设置开关 从 本地的配置中读取数据
     */
    private fun setCbStatusByLocalConfig() {

        // Reads every stored value inside apply, so the calls to getInt and getBoolean resolve to
        // PanSettingManager's members.
        PanSettingManager.apply {
            itemAnTianMaByYear.setSwitchChecked(getBoolean("an_tian_ma_by_year"))

            // Exclusive groups check only the row whose index was stored. The second argument,
            // here 2, is the value getInt falls back to, so the Auto row is checked when nothing
            // is stored. A stored value outside 0 to 2 matches no branch and leaves every row in
            // the group as it was.
            when (getInt("show_language_type", 2)) {
                0 ->
                    itemLanguageZhCn.setSwitchChecked(true)
                1 ->
                    itemLanguageZhHK.setSwitchChecked(true)
                2 ->
                    itemLanguageAuto.setSwitchChecked(true)
            }

            // The fallback of 1 makes the SanHe row the default chart type.
            when (getInt("show_pan_type", 1)) {
                0 ->
                    itemPanTypeFeiXing.setSwitchChecked(true)
                1 ->
                    itemPanTypeSanHe.setSwitchChecked(true)
                2 ->
                    itemPanTypeSiHua.setSwitchChecked(true)
            }

            // The fallback of 2 selects the middle-month row. The indices 0, 1 and 2 must match
            // the values that onItemCheckedChanged writes for the same rows.
            when (getInt("leap_month_type", 2)) {
                0 ->
                    itemRunYueCurrentMonth.setSwitchChecked(true)
                1 ->
                    itemRunYueNextMonth.setSwitchChecked(true)
                2 ->
                    itemRunYueMiddleMonth.setSwitchChecked(true)
            }

            // The fallback of 0 selects the current-day row.
            when (getInt("bazi_pan_type", 0)) {
                0 ->
                    itemBaZiTypeCurrentDay.setSwitchChecked(true)
                1 ->
                    itemBaZiTypeHalfNextDay.setSwitchChecked(true)
                2 ->
                    itemBaZiTypeNextDay.setSwitchChecked(true)
            }

            // This group has only the indices 0 and 1, so any other stored value checks neither
            // row.
            when (getInt("san_he_selector_type", 0)) {
                0 ->
                    itemSanHeControllerSimple.setSwitchChecked(true)
                1 ->
                    itemSanHeControllerFull.setSwitchChecked(true)
            }

            // Independent toggles map each boolean key to one row. Where no fallback is passed,
            // whatever getBoolean returns on its own decides the initial state.
            itemFeiXingShowShenSha.setSwitchChecked(getBoolean("fei_xing_pan_is_show_shen_sha"))
            itemFeiXingShowLaiYin.setSwitchChecked(getBoolean("fei_xing_pan_is_show_lai_yin"))
            itemFeiXingShowBaZiDaYun.setSwitchChecked(getBoolean("fei_xing_pan_is_show_ba_zi_da_yun"))
            itemFeiXingShowMingGongSiHua.setSwitchChecked(getBoolean("fei_xing_pan_is_show_ming_gong_si_hua"))
            itemFeiXingShowColorfulZiHua.setSwitchChecked(getBoolean("fei_xing_pan_is_show_colorful_zihua"))

            itemSanHeShowSanFangSiZheng.setSwitchChecked(getBoolean("san_he_pan_is_show_sanfang_sizheng"))
            itemSanHeShowXiaoXian.setSwitchChecked(getBoolean("san_he_pan_is_show_xiao_xian"))
            itemSanHeShowHuaGai.setSwitchChecked(getBoolean("san_he_pan_is_show_hua_gai"))
            itemSanHeShowTianDe.setSwitchChecked(getBoolean("san_he_pan_is_show_tian_de"))
            // This key starts unchecked when nothing is stored, as do the three SiHua keys below
            // that pass false.
            itemSanHeBoShiByXian.setSwitchChecked(getBoolean("san_he_pan_is_boshibyxian", false))
            itemSanHeShowTaiJi.setSwitchChecked(getBoolean("san_he_pan_is_show_taiji"))
            itemSanHeShowZiHuaArrow.setSwitchChecked(getBoolean("san_he_pan_is_show_zihuaarrow"))


            // Loads the master YunYao switch and its four sub-switches. These are the same keys
            // that onItemCheckedChanged clears when the master is turned off.
            itemSanHeShowYunYaoTotal.setSwitchChecked(getBoolean("san_he_pan_is_show_yunyao_total"))
            itemSanHeShowYunYaoTianMa.setSwitchChecked(getBoolean("san_he_pan_is_show_yunyao_tianma"))
            itemSanHeShowYunYaoHuoXing.setSwitchChecked(getBoolean("san_he_pan_is_show_yunyao_huoxing"))
            itemSanHeShowYunYaoHongLuanTianXi.setSwitchChecked(getBoolean("san_he_pan_is_show_yunyao_hongluantianxi"))
            itemSanHeShowYunYaoWenChangWenQu.setSwitchChecked(getBoolean("san_he_pan_is_show_yunyao_wenchangwenqu"))


            itemSiHuaShowShenSha.setSwitchChecked(getBoolean("si_hua_pan_is_show_shen_sha"))
            itemSiHuaShowSanTai.setSwitchChecked(getBoolean("si_hua_pan_is_show_santai", false))
            itemSiHuaShowRiGanSiHua.setSwitchChecked(getBoolean("si_hua_pan_is_show_rigansihua", false))
            itemSiHuaShowBaZiDaYun.setSwitchChecked(getBoolean("si_hua_pan_is_show_bazidayun", false))

        }

    }


    /**
     * Inflates the layout that holds every id looked up in bindViews. attachToRoot is false
     * because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pan_setting, container, false)
    }

    /**
     * Binding must come before loading, since setCbStatusByLocalConfig uses the fields that
     * bindViews assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setCbStatusByLocalConfig()
    }

    /**
     * 按下 返回键
     */
    override fun onBackPressedSupport(): Boolean {
        // When something changed, finishSelf has already finished the activity, and true is
        // returned to consume the back press. Otherwise the superclass's default back handling
        // runs.
        val b = finishSelf()
        if (!b) {
            return super.onBackPressedSupport()
        }
        return b
    }

    /**
     * Single entry point for every row's check change. Exclusive-choice rows write only when
     * checked, storing their index in the group, so unchecking one writes nothing. Toggle rows
     * write isChecked either way. For example, checking the HalfNextDay row stores bazi_pan_type =
     * 1, and checking the YunYao master also shows its four sub-rows.
     */
    override fun onItemCheckedChanged(itemView: PanCommonSettingView?, isChecked: Boolean) {
        super.onItemCheckedChanged(itemView, isChecked)
        // Set before any branch, so every reported change, checked or unchecked, leads to
        // RESULT_OK on exit, even for a row that no branch below matches.
        settingsChanged = true
        // Used only by the YunYao master branch to show or hide its sub-rows.
        val visibly = if (isChecked) View.VISIBLE else View.GONE

        // The if chain stops at the first row that matches, and an unchecked event skips the whole
        // chain.
        if (isChecked) {
            if (itemView == itemLanguageZhCn) {
                PanSettingManager.putInt("show_language_type", 0)
            } else if (itemView == itemLanguageZhHK) {
                PanSettingManager.putInt("show_language_type", 1)
            } else if (itemView == itemLanguageAuto) {
                PanSettingManager.putInt("show_language_type", 2)
            }
            // 安星 year/month
            else if (itemView == itemAnTianMaByYear) {
                // AnTianMa is one boolean. The by-year row writes true and the by-month row writes
                // false, so the pair behaves like a two-option group.
                PanSettingManager.putBoolean("an_tian_ma_by_year", true)
            } else if (itemView == itemAnTianMaByMonth) {
                PanSettingManager.putBoolean("an_tian_ma_by_year", false)
            }
            // 闰月
            else if (itemView == itemRunYueCurrentMonth) {
                PanSettingManager.putInt("leap_month_type", 0)
            } else if (itemView == itemRunYueNextMonth) {
                PanSettingManager.putInt("leap_month_type", 1)
            } else if (itemView == itemRunYueMiddleMonth) {
                PanSettingManager.putInt("leap_month_type", 2)
            }
            // 八字日
            else if (itemView == itemBaZiTypeCurrentDay) {
                PanSettingManager.putInt("bazi_pan_type", 0)
            } else if (itemView == itemBaZiTypeHalfNextDay) {
                PanSettingManager.putInt("bazi_pan_type", 1)
            } else if (itemView == itemBaZiTypeNextDay) {
                PanSettingManager.putInt("bazi_pan_type", 2)
            }
            // 排盘样式切换
            else if (itemView == itemPanTypeFeiXing) {
                PanSettingManager.putInt("show_pan_type", 0)
            } else if (itemView == itemPanTypeSanHe) {
                PanSettingManager.putInt("show_pan_type", 1)
            } else if (itemView == itemPanTypeSiHua) {
                PanSettingManager.putInt("show_pan_type", 2)
            }
            // 三合选择器切换
            else if (itemView == itemSanHeControllerSimple) {
                PanSettingManager.putInt("san_he_selector_type", 0)
            } else if (itemView == itemSanHeControllerFull) {
                PanSettingManager.putInt("san_he_selector_type", 1)
            }
        }

        // when compares itemView to each field with equals. A null itemView or an exclusive-choice
        // row matches no branch and stores nothing here.
        when (itemView) {
            // 飞星
            itemFeiXingShowShenSha -> PanSettingManager.putBoolean("fei_xing_pan_is_show_shen_sha", isChecked)
            itemFeiXingShowLaiYin -> PanSettingManager.putBoolean("fei_xing_pan_is_show_lai_yin", isChecked)
            itemFeiXingShowBaZiDaYun -> PanSettingManager.putBoolean("fei_xing_pan_is_show_ba_zi_da_yun", isChecked)
            itemFeiXingShowMingGongSiHua ->
                PanSettingManager.putBoolean("fei_xing_pan_is_show_ming_gong_si_hua", isChecked)
            itemFeiXingShowColorfulZiHua ->
                PanSettingManager.putBoolean("fei_xing_pan_is_show_colorful_zihua", isChecked)
            // 三合 总体类型
            itemSanHeShowSanFangSiZheng ->
                PanSettingManager.putBoolean("san_he_pan_is_show_sanfang_sizheng", isChecked)
            itemSanHeShowHuaGai ->
                PanSettingManager.putBoolean("san_he_pan_is_show_hua_gai", isChecked)
            itemSanHeShowTianDe ->
                PanSettingManager.putBoolean("san_he_pan_is_show_tian_de", isChecked)
            itemSanHeBoShiByXian ->
                PanSettingManager.putBoolean("san_he_pan_is_boshibyxian", isChecked)
            itemSanHeShowTaiJi ->
                PanSettingManager.putBoolean("san_he_pan_is_show_taiji", isChecked)

            itemSanHeShowXiaoXian ->
                PanSettingManager.putBoolean("san_he_pan_is_show_xiao_xian", isChecked)
            itemSanHeShowZiHuaArrow ->
                PanSettingManager.putBoolean("san_he_pan_is_show_zihuaarrow", isChecked)

            // 三合 云曜总系开关
            itemSanHeShowYunYaoTotal -> {
                // On shows the sub-rows and the master's bottom line. Off hides the sub-rows with
                // GONE, so they take no space in the list.
                PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_total", isChecked)
                itemSanHeShowYunYaoTotal.setBottomLineShow(isChecked)
                itemSanHeShowYunYaoTianMa.visibility = visibly
                itemSanHeShowYunYaoHuoXing.visibility = visibly
                itemSanHeShowYunYaoHongLuanTianXi.visibility = visibly
                itemSanHeShowYunYaoWenChangWenQu.visibility = visibly
                // 总开关关闭 保存时，需要把自开关全部再关闭
                if (!isChecked) {
                    // Turning the master off writes false to all four sub keys and unchecks the
                    // rows. Re-enabling the master later therefore shows the four sub-rows
                    // unchecked rather than in their earlier state.
                    PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_tianma", isChecked)
                    PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_huoxing", isChecked)
                    PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_hongluantianxi", isChecked)
                    PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_wenchangwenqu", isChecked)
                    itemSanHeShowYunYaoTianMa.setSwitchChecked(false)
                    itemSanHeShowYunYaoHuoXing.setSwitchChecked(false)
                    itemSanHeShowYunYaoHongLuanTianXi.setSwitchChecked(false)
                    itemSanHeShowYunYaoWenChangWenQu.setSwitchChecked(false)
                }
            }
            // 三合 云曜子项开关
            itemSanHeShowYunYaoTianMa ->
                PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_tianma", isChecked)
            itemSanHeShowYunYaoHuoXing ->
                PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_huoxing", isChecked)
            itemSanHeShowYunYaoHongLuanTianXi ->
                PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_hongluantianxi", isChecked)
            itemSanHeShowYunYaoWenChangWenQu ->
                PanSettingManager.putBoolean("san_he_pan_is_show_yunyao_wenchangwenqu", isChecked)
            // 四化 总体类型
            itemSiHuaShowShenSha -> PanSettingManager.putBoolean("si_hua_pan_is_show_shen_sha", isChecked)
            itemSiHuaShowSanTai -> PanSettingManager.putBoolean("si_hua_pan_is_show_santai", isChecked)
            itemSiHuaShowRiGanSiHua ->
                PanSettingManager.putBoolean("si_hua_pan_is_show_rigansihua", isChecked)
            itemSiHuaShowBaZiDaYun ->
                PanSettingManager.putBoolean("si_hua_pan_is_show_bazidayun", isChecked)
        }

    }

    /**
     * Only forwards to super; settings are saved in onItemCheckedChanged instead.
     */
    override fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onSwitchChanged(buttonView, isChecked)
    }

    /**
     * Also only forwards to super; nothing is stored from this callback.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onCheckedChanged(buttonView, isChecked)

    }

}
