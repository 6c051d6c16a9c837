/*
 * Lets the user pick the four gan/zhi pillars (year, month, day, hour), turns them into the
 * matching calendar times, and shows those times in a wheel. The init block presets each column
 * with today's lunar gan/zhi and links the columns year → month → day → hour. A tap on a column
 * goes through showGanZhiSelect to the external panel callback. The panel's answer comes back into
 * applyGanZhi, which stores it and moves on to the next gan or zhi. Picking the hour zhi calls
 * confirm, which fills timeList and switches to the wheel. timeList is shared with the adapter, so
 * every change to it must be followed by refreshItems.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.talvavan.pay.ToastUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import oms.mmc.R
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarCalendarConvert
import oms.mmc.util.BaZiDateUtil
import oms.mmc.widget.wheel.AbstractWheelTextAdapter

/**
 * 四柱时间选择器。
 *
 * 包含四个 [SiZhuDateSingleZhuPickerView]（年/月/日/时）和一个 [WheelView] 展示成时间列表。
 * 时间列表由 [BaZiDateUtil.getTimesByGanZhi] 根据所选四柱换算得出。
 *
 * 甘支选择面板由外部持有，通过 [hideGanZhiSelectCallback] 注入隐藏逻辑；
 * 本组件在用户点击某列时回调 [showGanZhiSelectCallback]。
 */
class SiZhuDatePickerView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val yearPicker: SiZhuDateSingleZhuPickerView
    private val monthPicker: SiZhuDateSingleZhuPickerView
    private val dayPicker: SiZhuDateSingleZhuPickerView
    private val hourPicker: SiZhuDateSingleZhuPickerView
    private val pickerLayout: LinearLayout
    private val timeListWheel: WheelView
    private val nextButton: TextView
    /**
     * The list order year, month, day, hour sets the index 0..3 that is passed to
     * showGanZhiSelectCallback.
     */
    private val pickerViews: ArrayList<SiZhuDateSingleZhuPickerView>
    /**
     * Only confirm fills this list and only showGanZhiPickers clears it. The adapter reads it
     * directly instead of keeping a copy.
     */
    private val timeList: ArrayList<Calendar> = ArrayList()

    private var timeListAdapter: TimeListWheelAdapter? = null

    /** 点击列需要显示甘/支候选面板时回调，传入当前列、索引（0..3）、是否选干，以及选中后的回调。 */
    var showGanZhiSelectCallback: ((pickerView: SiZhuDateSingleZhuPickerView, index: Int, isGan: Boolean, popupCallback: (String) -> Unit) -> Unit)? = null

    /** 外部需要隐藏甘/支候选面板时回调。 */
    var hideGanZhiSelectCallback: (() -> Unit)? = null

    init {
        inflater.inflate(R.layout.oms_mmc_date_time_sizhu_select, this, true)
        yearPicker = findViewById(R.id.SizhuSelectPickerYear)
        monthPicker = findViewById(R.id.SizhuSelectPickerMonth)
        dayPicker = findViewById(R.id.SizhuSelectPickerDay)
        hourPicker = findViewById(R.id.SizhuSelectPickerHour)
        pickerLayout = findViewById(R.id.SiZhuSelectPickerLayout)
        timeListWheel = findViewById(R.id.SiZhuSelectTimeListWheel)
        nextButton = findViewById(R.id.SiZhuSelectPickerTvNext)
        pickerViews = ArrayList(listOf(yearPicker, monthPicker, dayPicker, hourPicker))

        // Converts the current date to lunar and takes the first two elements of each ganzhi array
        // as the two setGanZhi arguments, so each column starts on today's pillar.
        val cal = Calendar.getInstance()
        val lunButan = LunarCalendarConvert.solarToLunar(cal)
        val yearArr = Lunar.getLunarYearGanzhi(context, lunButan)
        val monthArr = Lunar.getLunarMonthGanzhi(context, lunButan)
        val dayArr = Lunar.getLunarDayGanzhi(context, lunButan)
        val hourArr = Lunar.getLunarTimeGanzhi(context, lunButan)

        // The nextHandlePicker chain runs year → month → day → hour. The hour picker has no next
        // picker, which is the case applyGanZhi handles separately.
        yearPicker.setGanZhi(yearArr[0].toString(), yearArr[1].toString())
            .setNextHandlePicker(monthPicker)
            .setClickCallback { isGan -> showGanZhiSelect(yearPicker, isGan) }

        monthPicker.setGanZhi(monthArr[0].toString(), monthArr[1].toString())
            .setNextHandlePicker(dayPicker)
            .setClickCallback { isGan -> showGanZhiSelect(monthPicker, isGan) }

        dayPicker.setGanZhi(dayArr[0].toString(), dayArr[1].toString())
            .setNextHandlePicker(hourPicker)
            .setClickCallback { isGan -> showGanZhiSelect(dayPicker, isGan) }

        hourPicker.setGanZhi(hourArr[0].toString(), hourArr[1].toString())
            .setClickCallback { isGan -> showGanZhiSelect(hourPicker, isGan) }

        val adapter = TimeListWheelAdapter(context)
        timeListAdapter = adapter
        adapter.setTextSize(16)
        timeListWheel.setViewAdapter(adapter)

        nextButton.setOnClickListener {
            confirm()
        }
    }

    /**
     * The wheel's visibility is the only mode flag: GONE means the pickers and the next button are
     * on screen.
     */
    fun isGanZhiPickerShowing(): Boolean = timeListWheel.getVisibility() == View.GONE

    private fun showTimeListWheel() {
        timeListWheel.setVisibility(View.VISIBLE)
        pickerLayout.visibility = View.GONE
        nextButton.visibility = View.GONE
        timeListAdapter?.refreshItems()
    }

    fun showGanZhiPickers() {
        timeListWheel.setVisibility(View.GONE)
        pickerLayout.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE
        // After the list is cleared, getSelectedTime returns null until a later confirm succeeds.
        timeList.clear()
        timeListAdapter?.refreshItems()
        yearPicker.clearSelection()
        monthPicker.clearSelection()
        dayPicker.clearSelection()
        hourPicker.clearSelection()
    }

    /** 刷新所有 picker 列的显示状态。 */
    fun clearPickerSelections() {
        pickerViews.forEach { it.refreshViews() }
    }

    fun confirm() {
        // The panel is hidden before validation, so it closes even when confirm stops early.
        hideGanZhiSelectCallback?.invoke()

        val yearGan = yearPicker.selectedGan
        val yearZhi = yearPicker.selectedZhi
        val monthGan = monthPicker.selectedGan
        val monthZhi = monthPicker.selectedZhi
        val dayGan = dayPicker.selectedGan
        val dayZhi = dayPicker.selectedZhi
        val hourGan = hourPicker.selectedGan
        val hourZhi = hourPicker.selectedZhi

        // If any of the eight parts is empty, a toast is shown and the pickers stay on screen.
        if (yearGan.isEmpty() || yearZhi.isEmpty() || monthGan.isEmpty() || monthZhi.isEmpty()
            || dayGan.isEmpty() || dayZhi.isEmpty() || hourGan.isEmpty() || hourZhi.isEmpty()) {
            Toast.makeText(getContext(), R.string.oms_mmc_zhu_confirm_empty, Toast.LENGTH_SHORT).show()
            return
        }

        val ganZhiTimes = BaZiDateUtil.getTimesByGanZhi(
            getContext(),
            yearGan, yearZhi,
            monthGan, monthZhi,
            dayGan, dayZhi,
            hourGan, hourZhi)

        val tmpTimes = ArrayList<Calendar>()
        // Each millisecond timestamp becomes a Calendar in the default time zone, the same zone
        // the adapter's formatter uses.
        for (timeStamp in ganZhiTimes) {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp)
            tmpTimes.add(calendar)
        }

        // When no time matches, timeList keeps its earlier contents and the view does not switch.
        if (tmpTimes.isEmpty()) {
            ToastUtil.showToast(getContext(), R.string.oms_mmc_zhu_year_range_empty)
            return
        }

        timeList.clear()
        timeList.addAll(tmpTimes)

        showTimeListWheel()
    }

    private fun showGanZhiSelect(view: SiZhuDateSingleZhuPickerView, isGan: Boolean) {
        // Every picker passed in here is in pickerViews, so the index is always 0..3. Refreshing
        // all four columns first removes the old highlight before the new one is set.
        val index = pickerViews.indexOf(view)
        pickerViews.forEach { it.refreshViews() }
        view.setHighlighted(isGan)

        showGanZhiSelectCallback?.invoke(view, index, isGan) { code ->
            applyGanZhi(code, isGan, view)
        }
    }

    /**
     * Trace: year gan → year zhi → month gan → month zhi → … → day zhi → hour gan, each step
     * through nextHandlePicker. The hour picker has no next picker, so the let block is skipped:
     * hour gan opens hour zhi, and hour zhi calls confirm.
     */
    private fun applyGanZhi(ganZhiCode: String, isGan: Boolean, view: SiZhuDateSingleZhuPickerView) {
        hideGanZhiSelectCallback?.invoke()

        if (isGan) {
            view.selectedGan = ganZhiCode
        } else {
            view.selectedZhi = ganZhiCode
        }
        view.nextHandlePicker?.let {
            val niceShow = if (isGan) {
                view
            } else {
                it
            }
            showGanZhiSelect(niceShow, !isGan)
        }

        if (view == hourPicker) {
            if (isGan) {
                showGanZhiSelect(view, false)
            } else {
                confirm()
            }
        }
    }

    fun resetAll() {
        // The selections are cleared first, and then each picker is reset to its initial gan/zhi.
        showGanZhiPickers()
        yearPicker.resetToInitial()
        monthPicker.resetToInitial()
        dayPicker.resetToInitial()
        hourPicker.resetToInitial()
        hideGanZhiSelectCallback?.invoke()
    }

    fun getSelectedTime(): Calendar? {
        // This returns null for an empty list, including when the wheel still reports item 0 after
        // the list was cleared.
        val index = timeListWheel.getCurrentItem()
        if (index < 0 || index >= timeList.size) {
            return null
        }
        return timeList[index]
    }

    inner class TimeListWheelAdapter(context: Context) : AbstractWheelTextAdapter(context) {
        /**
         * The pattern gives year, month, day and 24-hour hour with Chinese unit characters. It has
         * no minutes because the times are shown by hour.
         */
        private val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH时", Locale.CHINA)

        override fun getItemsCount(): Int {
            return timeList.size
        }

        override fun getItemText(index: Int): CharSequence {
            // The index is not checked here. The wheel should ask only for indices below
            // getItemsCount.
            val cal = timeList[index]
            return dateFormat.format(cal.getTime())
        }

        fun refreshItems() {
            notifyDataChangedEvent()
        }
    }
}
