/*
 * Holds the selected date and that day's 五行穿衣 data. Selecting a day, directly or by moving a
 * month, stores the Calendar and starts a request. The result of that request is kept only if the
 * same Calendar object is still selected. monthDays builds the selected month's grid on demand.
 */
package com.wz.platform.tools.clothes.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.Response
import com.wz.platform.base.util.encrypt.AesCallback
import com.wz.platform.tools.clothes.bean.HuangLiData
import com.wz.platform.tools.constant.ToolsModuleUrls
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import oms.mmc.fast.vm.BaseViewModel

/**
 * 五行穿衣：所选日子（默认今天）与那天的穿衣五行，以及所选日子所在月的日历。
 */
open class WuXingClothesViewModel : BaseViewModel() {

    /**
     * One day of the month grid.
     */
    data class DayData(val calendar: Calendar, val day: Int, val isToday: Boolean)

    val selectedDateLiveData = MutableLiveData<Calendar>()
    /**
     * Null when nothing has loaded yet or when the latest current request failed.
     */
    val clothesLiveData = MutableLiveData<HuangLiData?>()

    /**
     * The days of the selected month, with null for the blank cells before the 1st (weeks start on Sunday).
     */
    fun monthDays(): List<DayData?> {
        val selected = selectedDateLiveData.value ?: Calendar.getInstance()
        /**
         * clear() zeroes the time fields, so first is midnight of the 1st.
         */
        val first = Calendar.getInstance().apply {
            clear()
            set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), 1)
        }
        val today = Calendar.getInstance()
        val days = mutableListOf<DayData?>()
        /**
         * DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets 3 leading
         * nulls.
         */
        repeat(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { days.add(null) }
        for (d in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // Each day is a clone of first, so no two cells share a Calendar.
            val day = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, d) }
            // The isToday flag comes from comparing each day with today through isSelectedDay.
            days.add(DayData(day, d, isSelectedDay(today, day)))
        }
        return days
    }

    fun isSelectedDay(selected: Calendar, day: Calendar): Boolean =
        selected.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            selected.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)

    fun selectDay(calendar: Calendar) {
        selectedDateLiveData.value = calendar
        loadClothes(calendar)
    }

    /**
     * Moves the selection by months (to the same day, or the month's last day).
     */
    fun moveMonth(amount: Int) {
        // Cloned so the stored Calendar is not changed in place and the new selection is a new
        // object for the staleness check.
        val day = (selectedDateLiveData.value ?: Calendar.getInstance()).clone() as Calendar
        // add clamps the day, so 31 January plus one month gives the last day of February.
        day.add(Calendar.MONTH, amount)
        selectDay(day)
    }

    private fun loadClothes(calendar: Calendar) {
        val type = object : TypeToken<HuangLiData>() {}.type
        // The day is sent as yyyyMMddHHmm with a China locale, so the selected Calendar's hour and
        // minute are sent too.
        MMCHttp.get<HuangLiData>(ToolsModuleUrls.todayClothesUrl())
            .params("yunshi_time", SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).format(calendar.time))
            .params("optional_list", "7")
            .execute(object : AesCallback<HuangLiData>(type) {
                override fun onSuccess(response: Response<HuangLiData>) {
                    // a later selection may have been made while this one loaded
                    if (selectedDateLiveData.value === calendar) {
                        clothesLiveData.value = response.body()
                    }
                }

                override fun onError(response: Response<HuangLiData>?) {
                    super.onError(response)
                    if (selectedDateLiveData.value === calendar) {
                        clothesLiveData.value = null
                    }
                }
            })
    }
}
