/*
 * Shows a BaZi chart as a table whose columns are the selected 流年, the selected 大运 (or 小运) and the
 * chart's own pillars, and lets the user pick a 大运 column and then a year inside it. Data enters
 * through setupData. Once the view is attached, the year containing today is located and the
 * selection is set in the fixed order 大运 → 流年 → 流月. refreshViews then rebuilds every row from that
 * state. Clicks on the 大运 and 流年 rows read the Int tag set at construction, change the selection
 * and refresh again. All row contents come from panData plus the current*Bean fields, so those
 * fields must be updated before any refresh.
 */
package com.velviria.bountycommunity.bazi.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bazi.bean.SingleDaYunBean
import com.velviria.bountycommunity.bazi.bean.SingleDaYunMonthBean
import com.velviria.bountycommunity.bazi.bean.SingleDaYunYearBean
import com.velviria.bountycommunity.bazi.bean.SingleValueBean
import com.velviria.bountycommunity.databinding.ViewBaziPanLayoutBinding
import com.velviria.bountycommunity.utils.common.BaZiPanDataParseUtil
import oms.mmc.fast.base.ext.getColorById
import java.util.Calendar

/**
 * Both constructors end in the init block, which inflates the layout into this view and attaches
 * the click listeners once; data may arrive before or after attachment.
 */
class BaZiPanView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    /**
     * Chart data set by setupData; while null, onAttachedToWindow does nothing and every row
     * builder below returns an empty list.
     */
    private var panData: MingPanDataBean? = null

    private val binding: ViewBaziPanLayoutBinding
    /**
     * For creating the view in code without XML attributes; it delegates to the primary
     * constructor, so init still runs.
     */
    constructor(context: Context) : this(context, null)

    /**
     *  大运索引，-1：小运
     */
    var currentSelectedDaYun = 0

    /**
     * Bean for the selected column: daYun[currentSelectedDaYun], or the first 小运 entry when the
     * index is -1.
     */
    var currentSelectedDaYunBean: SingleDaYunBean? = null

    /**
     *  流年 - 年 ；列表索引
     */
    var currentSelectedYear = 0

    /**
     * In 大运 mode this is liuNian[currentSelectedYear] of the 大运 bean; in 小运 mode it is the first
     * liuNian of xiaoYun[currentSelectedYear].
     */
    var currentSelectedYearBean: SingleDaYunYearBean? = null

    /**
     * 流年 - 月；列表索引,默认是0，正月
     */
    var currentSelectedMonth = 0

    /**
     * Taken from currentSelectedYearBean.liuYue; stays null when no year bean is selected.
     */
    var currentSelectedMonthBean: SingleDaYunMonthBean? = null

    /**
     * Today's column, written by getCurrentYearDaYunLiuNianIndex; -1 means today falls outside
     * every 大运 window and is looked up in 小运.
     */
    var currentDateNeedDaYunIndex = -1

    /**
     * Offset of today's year inside that 大运 (0 to 9), or its index in xiaoYun; keeps its previous
     * value if no 小运 year matches.
     */
    var currentDateNeedYearIndex = 0

    init {

        // With attachToRoot true the layout is added under this view, so the binding is bound to
        // this view itself rather than to a returned child.
        LayoutInflater.from(context).inflate(R.layout.view_bazi_pan_layout, this, true)
        binding = ViewBaziPanLayoutBinding.bind(this)

        // Tags the 大运 row cells -1, 0, 1, … in child order; -1 is the 小运 cell, matching the first
        // entry of getDaYunAgeAndGzList.
        bindXiaoYunClicks()

        // Tags the 流年 row cells 0, 1, 2, … so a click yields the year offset inside the selected
        // column.
        bindDaYunClicks()

    }

    /**
     * Stores the data and, only when already attached, selects today's 大运 and year with month 0
     * and redraws; otherwise onAttachedToWindow does the same later.
     */
    fun setupData(panDataBean: MingPanDataBean) {


        this.panData = panDataBean

        // panDataBean is non-null by its type, so only the attachment state decides whether to
        // draw now.
        if (panDataBean != null && this.isAttachedToWindow) {

            getCurrentYearDaYunLiuNianIndex()

            selectDaYunYearMonth(currentDateNeedDaYunIndex, currentDateNeedYearIndex, 0)

            refreshViews()

        }

    }

    /**
     * Repeats setupData's selection so a view filled before attachment is drawn on attach; a
     * selection the user made is reset to today each time the view is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (panData != null) {

            getCurrentYearDaYunLiuNianIndex()

            selectDaYunYearMonth(currentDateNeedDaYunIndex, currentDateNeedYearIndex, 0)

            refreshViews()

        }

    }

    /**
     * Scans every 大运 for a ten-year window [year, year + 10) containing the current calendar year;
     * there is no break, so a later match overwrites an earlier one. Example: a 大运 starting 2018
     * with current year 2024 gives year index 6. With no match the 大运 index becomes -1 and xiaoYun
     * is searched for an exact year.
     */
    private fun getCurrentYearDaYunLiuNianIndex() {

        panData?.run {

            val today = Calendar.getInstance()
            val currentYear = today.get(Calendar.YEAR)

            var hasDaYunIndex = false

            this.daYun.forEachIndexed { index, singleDaYunBean ->

                if (currentYear >= singleDaYunBean.year && currentYear < singleDaYunBean.year + 10) {

                    currentDateNeedDaYunIndex = index

                    currentDateNeedYearIndex = currentYear - singleDaYunBean.year

                    hasDaYunIndex = true

                }

            }

            if (!hasDaYunIndex) {

                currentDateNeedDaYunIndex = -1

                this.xiaoYun.forEachIndexed { index, singleDaYunBean ->

                    if (singleDaYunBean.year == currentYear) {

                        currentDateNeedYearIndex = index

                    }
                }

            }

        }

    }

    /**
     * Order matters: the year bean is read from the 大运 bean set first, and the month bean from the
     * year bean set second.
     */
    private fun selectDaYunYearMonth(
        daYunIndex: Int,
        yearIndex: Int,
        monthIndex: Int
    ) {
        updateSelectedDaYun(daYunIndex)

        updateSelectedYearBean(yearIndex)

        updateSelectedMonthBean(monthIndex)

    }

    /**
     * A non-negative index must be within daYun, since List.get throws otherwise; -1 switches to
     * 小运 mode and uses its first entry.
     */
    private fun updateSelectedDaYun(daYunIndex: Int) {

        currentSelectedDaYun = daYunIndex

        if (daYunIndex >= 0) {

            currentSelectedDaYunBean = panData?.daYun?.get(currentSelectedDaYun)

        } else {

            //get 小运第一项
            panData?.run {

                // When there are no 小运 entries, the bean is cleared.
                this.xiaoYun?.let {
                    // In 小运 mode the column bean is the first entry, while the year index later
                    // picks which 小运 entry supplies the year.
                    if (it.size > 0) {

                        currentSelectedDaYunBean = panData?.xiaoYun?.get(0)

                    } else {

                        currentSelectedDaYunBean = null

                    }
                }
            }
        }

    }

    /**
     * Reads currentSelectedDaYun, so updateSelectedDaYun must run first. In 小运 mode each xiaoYun
     * entry stands for one year through its first liuNian, so yearIndex indexes xiaoYun itself; in
     * 大运 mode it indexes that 大运's liuNian list.
     */
    private fun updateSelectedYearBean(yearIndex: Int) {

        currentSelectedYear = yearIndex


        if (currentSelectedDaYun == -1) {

            //小运

            //get 小运
            panData?.run {

                this.xiaoYun?.let {
                    if (it.size > 0) {

                        currentSelectedYearBean = panData?.xiaoYun?.get(yearIndex)?.liuNian?.get(0)

                    } else {

                        currentSelectedYearBean = null

                    }
                }
            }

        } else {

            //大运

            currentSelectedYearBean = currentSelectedDaYunBean?.liuNian?.get(currentSelectedYear)

        }

    }

    /**
     * Index 0 is the first month of the year; a null year bean leaves the month bean null.
     */
    private fun updateSelectedMonthBean(monthIndex: Int) {

        currentSelectedMonth = monthIndex

        currentSelectedMonthBean = currentSelectedYearBean?.liuYue?.get(currentSelectedMonth)

    }

    /**
     * Skipped when detached, because setupData and onAttachedToWindow redraw later; all four steps
     * read the same selection fields, so none depends on another's output.
     */
    private fun refreshViews() {

        if (!this.isAttachedToWindow) {
            return
        }

        bindInfoLines()

        updateYunColumns()

        bindLiuYueTexts()

        updateLineBackgrounds()

    }

    /**
     * Fills the 大运 row from getDaYunAgeAndGzList and the 流年 row from getYunYearRange, disabling
     * the cell that matches the current selection and enabling the others.
     */
    private fun updateYunColumns() {

        val daYunAgeAndGzList = getDaYunAgeAndGzList()

        val textKeyList = ArrayList<View>(8)
        val textValueList = ArrayList<View>(8)

        //--------------------------大运-------------------

        val guideLineLeft = binding.daYunLayout.guideLineLeft

        // Keys and values are paired by child position, using the key row's child count for both
        // rows; only TextView children are collected.
        for (index in 0 until guideLineLeft.childCount) {

            val childKey = guideLineLeft.getChildAt(index)

            if (childKey is TextView) {
                textKeyList.add(childKey)
            }

            val childAt = binding.daYunLayout.llPanLayout.getChildAt(index)

            if (childAt is TextView) {
                textValueList.add(childAt)
            }
        }

        // Entry 0 is 小运 and entry n is daYun[n - 1]; the list must not have more entries than the
        // TextViews collected above.
        daYunAgeAndGzList.forEachIndexed { index, triple ->

            val itemKey = textKeyList[index] as TextView
            val itemValue = textValueList[index] as TextView


            // -1 marks the 小运 entry, which has no start year; 大运 keys show age and start year on
            // two lines.
            if (triple.second == -1) {
                itemKey.text = triple.first
            } else {
                itemKey.text = "${triple.first}\n${triple.second}"
            }

            itemValue.text = triple.third

            val textValueIndex = index - 1
            // Column index minus one equals the 大运 index, so with currentSelectedDaYun = -1 the
            // first (小运) cell is the disabled one.
            itemValue.isEnabled = textValueIndex != currentSelectedDaYun

        }

        //--------------------------流年-------------------

        val diZhiLineKey = binding.liuNianLayout.lineDiZhi
        // Only first (start year) and third (ganzhi texts) of the range are read here.
        val yearRange = getYunYearRange(currentSelectedDaYun)

        yearRange?.run {

            // 只计入键、值都是 TextView 的列
            var position = 0

            // position counts only cells where key and value are both TextViews, so other children
            // do not shift the years. Example: a 大运 from 2018 labels positions 0–9 as 2018–2027.
            // Cells beyond the ganzhi list are blanked, and onYearClick ignores blank cells.
            for (index in 0 until diZhiLineKey.childCount) {

                val childKey = diZhiLineKey.getChildAt(index)
                val childValue = binding.liuNianLayout.llPanLayout.getChildAt(index)

                if (childKey !is TextView || childValue !is TextView) {
                    continue
                }

                // In 小运 mode the labels also count up by one per position from the first 小运 year.
                if (position < third.size) {
                    childKey.text = (first + position).toString()
                    childValue.text = third[position]
                } else {
                    childKey.text = ""
                    childValue.text = ""
                }

                childValue.isEnabled = position != currentSelectedYear

                position++

            }

        }

    }

    /**
     * Builds (age, start year, ganzhi) per 大运 column, led by a 小运 entry whose year is -1 and whose
     * text is the 小运 title; an empty xiaoYun shows "无" as its age. Returns an empty list when
     * there is no data.
     */
    private fun getDaYunAgeAndGzList(): List<Triple<String, Int, SpannableString>> {

        val result = ArrayList<Triple<String, Int, SpannableString>>(9)

        panData?.let {


            //小运，0索引
            val xiaoYunTitle =
                oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_xiaoyun_title_with_enter)

            if (it.xiaoYun.isNotEmpty()) {
                val xiaoYunAge = it.xiaoYun[0].age
                result.add(Triple(xiaoYunAge, -1, SpannableString(xiaoYunTitle)))

            } else {
                result.add(Triple("无", -1, SpannableString(xiaoYunTitle)))
            }

            //其它大运
            val convertList = it.daYun.map { singleDaYunBean ->

                Triple(
                    singleDaYunBean.age,
                    singleDaYunBean.year,
                    BaZiPanDataParseUtil.parseTgdz(singleDaYunBean.tgdz, true)
                )

            }

            result.addAll(convertList)

        }

        return result
    }

    /**
     * Colours the visible rows of the main table. The first row is left as is; middle rows
     * alternate white at even index and eee at odd index. The last row gets a bottom drawable
     * chosen by parity. Example: 6 visible rows give eee at 1 and 3, white at 2 and 4, and
     * bazi_pan_line_bg_bottom at 5. At least one visible row is required.
     */
    private fun updateLineBackgrounds() {

        val rootGroup = binding.llPanLayout

        val dy_children = ArrayList<View>()

        rootGroup.children.forEach {
            if (it.visibility == View.VISIBLE) {
                dy_children.add(it)
            }
        }

        val size = dy_children.size

        dy_children.forEachIndexed { index, view ->

            if (index > 0 && index < size - 1) {

                if (index % 2 == 0) {
                    view.setBackgroundColor(getColorById(oms.mmc.R.color.oms_mmc_white))
                } else {
                    view.setBackgroundColor(getColorById(R.color.community_color_eee))
                }

            }

        }

        if (size % 2 == 0) {
            dy_children[size - 1].setBackgroundResource(R.drawable.bazi_pan_line_bg_bottom)
        } else {
            dy_children[size - 1].setBackgroundResource(R.drawable.bazi_pan_line_bg_bottom_white)
        }

    }

    /**
     * Binds the title row and six data rows; each data list is ordered 流年, 大运, then the chart's
     * own columns, so every row lines up under the same headers.
     */
    private fun bindInfoLines() {

        /**
         * 大运流年title
         */

        val titleLine = binding.lineTitle
        val title = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_date)
        val name = oms.mmc.fast.base.ext.getStringArrayById(R.array.bazi_panpan_title_array)

        titleLine.bindLine(
            title,
            name.toList()
        )

        /**
         * 天干
         */

        val tianGanDataList = getTianGanDataList()

        val tianGanSimpleModeRightDataList = getTianGanSimpleModeRightDataList()

        val tianGanLine = binding.lineTianGan
        val tianGanTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_tiangan)

        // The 天干 and 地支 rows also pass one SingleValueBean list per column for the right-hand
        // side; the other rows pass only the main values.
        tianGanLine.bindLine(
            tianGanTitle,
            tianGanDataList,
            tianGanSimpleModeRightDataList
        )

        /**
         * 地支
         */

        val diZhiDataList = getDiZhiDataList()

        val diZhiSimpleModeRightDataList = getDiZhiSimpleModeRightDataList()

        val diZhiLine = binding.lineDiZhi
        val diZhiTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_dizhi)

        diZhiLine.bindLine(
            diZhiTitle,
            diZhiDataList,
            diZhiSimpleModeRightDataList
        )

        /**
         * 星运
         */

        val xingYunDataList = getXingYunDataList()

        val xingYunLine = binding.lineXingYun
        val xingYunTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_xingyun)

        xingYunLine.bindLine(
            xingYunTitle,
            xingYunDataList
        )

        /**
         * 自坐
         */

        val ziZuoDataList = getZiZuoDataList()

        val ziZuoLine = binding.lineZiZuo
        val ziZuoTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_zizuo)

        ziZuoLine.bindLine(
            ziZuoTitle,
            ziZuoDataList
        )

        /**
         * 空亡
         */

        val kongWangDataList = getKongWangDataList()

        val kongWangLine = binding.lineKongWang
        val kongWangTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_kongwang)

        kongWangLine.bindLine(
            kongWangTitle,
            kongWangDataList
        )

        /**
         * 纳音
         */

        val naYinDataList = getNaYinDataList()

        val naYinLine = binding.lineNaYin
        val naYinTitle = oms.mmc.fast.base.ext.getStringById(R.string.bazi_pan_title_nayin)

        naYinLine.bindLine(
            naYinTitle,
            naYinDataList
        )

    }

    /**
     * Element 0 of tgdz feeds this 天干 row and element 1 the 地支 row; an empty string fills a cell
     * with no selection, keeping the column count fixed.
     */
    private fun getTianGanDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.tgdz?.get(0) ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.tgdz?.get(0) ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.tianGan)

        }

        return result

    }

    /**
     * Each selected column gets a single SingleValueBean carrying only subShiShen, with the other
     * fields null, empty or 0; each chart shiShen entry is wrapped in its own one-item list so all
     * columns share one shape.
     */
    private fun getTianGanSimpleModeRightDataList(): List<List<SingleValueBean>> {

        val result = ArrayList<List<SingleValueBean>>(6)

        panData?.let { panData ->

            /**
             *     流年通村:  年份天干属地支十神
             *     大运: 当前大运 属 地支十神
             *     八字: 年柱天干属地支十神
             *               月柱天干属地支十神
             *               日                 自己
             *               时柱天干属地支十神
             */

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.run {
                listOf(
                    SingleValueBean(
                        null,
                        null,
                        this.subShiShen,
                        null,
                        null,
                        "",
                        0
                    )
                )
            } ?: emptyList()

            result.add(currentLiuNianTianGan)


            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.run {
                listOf(
                    SingleValueBean(
                        null,
                        null,
                        this.subShiShen,
                        null,
                        null,
                        "",
                        0
                    )
                )
            } ?: emptyList()

            result.add(currentDaYunTianGan)

            result.addAll(panData.shiShen.map { listOf(it) })  //忽略日

        }

        return result

    }

    private fun getDiZhiDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.tgdz?.get(1) ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.tgdz?.get(1) ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.diZhi)

        }

        return result

    }

    /**
     * The selected beans already hold zhiShen as lists, and panData.zhiShen is appended as one
     * list per column; a missing bean gives an empty list so the column still exists.
     */
    private fun getDiZhiSimpleModeRightDataList(): List<List<SingleValueBean>> {

        val result = ArrayList<List<SingleValueBean>>(6)

        panData?.let { panData ->

            /**
             *     流年通村:  年份天干属地支十神
             *     大运: 当前大运 属 地支十神
             *     八字: 年柱天干属地支十神
             *               月柱天干属地支十神
             *               日                 自己
             *               时柱天干属地支十神
             */

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.zhiShen ?: emptyList()

            result.add(currentLiuNianTianGan)


            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.zhiShen ?: emptyList()

            result.add(currentDaYunTianGan)

            result.addAll(panData.zhiShen)

        }

        return result

    }

    /**
     * Selected columns use changSheng while the chart columns use diShi for the same row.
     */
    private fun getXingYunDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.changSheng ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.changSheng ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.diShi)

        }

        return result

    }

    /**
     * Same order as the other rows: 流年 value, 大运 value, then the chart's values, with an empty
     * string for a missing selection.
     */
    private fun getZiZuoDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.ziZuo ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.ziZuo ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.ziZuo)

        }

        return result

    }

    /**
     * kongWang in the same two-then-chart order.
     */
    private fun getKongWangDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.kongWang ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.kongWang ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.kongWang)

        }

        return result

    }

    /**
     * naYin in the same two-then-chart order.
     */
    private fun getNaYinDataList(): List<Any> {

        val result = ArrayList<Any>(6)

        panData?.let { panData ->

            //流年：当前年
            val currentLiuNianTianGan = currentSelectedYearBean?.naYin ?: ""
            result.add(currentLiuNianTianGan)

            //大运：当前运
            val currentDaYunTianGan = currentSelectedDaYunBean?.naYin ?: ""
            result.add(currentDaYunTianGan)
            result.addAll(panData.naYin)

        }

        return result

    }

    /**
     * Tags every TextView of the 大运 row in child order, starting at -1 for the 小运 cell, and routes
     * clicks to onDaYunClick; this inside the lambda is the view itself.
     */
    private fun bindXiaoYunClicks() {

        var index = -1
        val clickListener = OnClickListener { onDaYunClick(this, it) }

        val daYunLinearLayout = binding.daYunLayout.llPanLayout

        daYunLinearLayout.children.forEach {

            if (it is TextView) {
                it.tag = index  //index = -1 小运
                it.setOnClickListener(clickListener)
                index++
            }
        }

    }

    /**
     * Tags each TextView of the 流年 row with its position from 0; a tag equals the year offset used
     * by updateYunColumns when the key row has TextViews at the same positions.
     */
    private fun bindDaYunClicks() {
        var index = 0

        val clickListener = OnClickListener { onYearClick(this, it) }

        val liuNianLinearLayout = binding.liuNianLayout.llPanLayout

        liuNianLinearLayout.children.forEach {

            if (it is TextView) {
                it.tag = index
                it.setOnClickListener(clickListener)
                index++
            }
        }

    }

    /**
     * Writes month ganzhi into the month row's TextViews in order; once the list runs out, the
     * remaining TextViews keep their earlier text.
     */
    private fun bindLiuYueTexts() {

        val gr_children = getLiuYueDataByCurrentSelectedLiuNian() ?: emptyList()

        var i = 0

        val guideLineLeft = binding.lineMonthGanZhi.liuNianLiuYueGzLayout

        guideLineLeft.children.forEach {

            if (it is TextView && i < gr_children.size) {
                it.text = gr_children[i++]
            }
        }
    }

    /**
     * Returns null only when no year is selected; a year without liuYue yields an empty list. The
     * return inside run leaves the whole function because run is inline.
     */
    private fun getLiuYueDataByCurrentSelectedLiuNian(): List<SpannableString>? {

        val result = ArrayList<SpannableString>(10)

        currentSelectedYearBean?.run {

            liuYue?.forEach {
                val tgdz = BaZiPanDataParseUtil.parseTgdz(it.tgdz, true)
                result.add(tgdz)
            }

            return result
        }

        return null

    }

    /**
     * Selecting a column resets the year and month to their first entries; tag -1 enters 小运 mode.
     */
    private fun onDaYunClick(panView: BaZiPanView, childClick: View) {

        val tag = childClick.tag

        if (tag is Int) {

            panView.selectDaYunYearMonth(tag, 0, 0)
            panView.refreshViews()

        }


    }

    /**
     * Keeps the current 大运 and changes only the year, resetting the month to 0.
     */
    private fun onYearClick(panView: BaZiPanView, childClick: View) {

        val tag = childClick.tag

        if (tag is Int && childClick is TextView) {

             //超出流年，无点击事件
            if (!childClick.text.isNullOrEmpty()) {

                panView.selectDaYunYearMonth(panView.currentSelectedDaYun, tag, 0)
                panView.refreshViews()
            }

        }

    }

    /**
     * Returns (first year, last year, ganzhi texts) for a column. In 小运 mode each entry adds its
     * first liuNian's ganzhi, and the years come from the first and last entries; an empty list
     * gives (-1, -1, empty). In 大运 mode the range is year to year + 9 with one text per liuNian.
     * An index past daYun, or a null xiaoYun, returns null and leaves the 流年 row unchanged.
     */
    private fun getYunYearRange(
        daYunIndex: Int
    ): Triple<Int, Int, List<SpannableString>>? {

        val result = ArrayList<SpannableString>(10)

        if (daYunIndex == -1) {  //小运

            panData?.run {

                val xiaoYun = panData?.xiaoYun

                xiaoYun?.let {

                    if (it.isNotEmpty()) {

                        it.forEach {

                            val tgdz = it.liuNian?.get(0)
                            tgdz?.let {

                                result.add(BaZiPanDataParseUtil.parseTgdz(it.tgdz, true))
                            }

                        }

                        return Triple(
                            it[0].year,
                            it[it.lastIndex].year,
                            result
                        )

                    } else {

                        return Triple(-1, -1, result)

                    }
                }

            }


        } else {  //大运

            panData?.run {

                val daYun = this.daYun

                daYun?.let {

                    if (daYunIndex < it.size) {

                        val singleDaYunBean = daYun[daYunIndex]

                        val liuNian = singleDaYunBean.liuNian
                        liuNian?.forEach {
                            result.add(BaZiPanDataParseUtil.parseTgdz(it.tgdz, true))
                        }

                        return Triple(
                            singleDaYunBean.year,
                            singleDaYunBean.year + 9, //大运从当前年开始算到10年，终年+9
                            result
                        )

                    }

                }

            }

            return null
        }

        return null
    }

}
