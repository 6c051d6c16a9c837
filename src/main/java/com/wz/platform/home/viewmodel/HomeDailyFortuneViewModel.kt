/*
 * Loads one day's fortune. The archive and the day are stored in the inherited view-model state,
 * the week's fortune is requested, and the entry whose date string equals the day is picked out.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日运势（今日 / 明日）：以档案和当天请求所在一周的运势，取出当天那一条。
 */
class HomeDailyFortuneViewModel : CommonConfigAdViewModel() {

    val dayFortune = MutableLiveData<BaZiNewFortuneDataBean.DayFortune?>()

    fun loadDayFortune(person: ContactArchive, day: Calendar) {
        archive = person
        currentDayCalendar = day
        // A zero-padded year-month-day string that is compared for exact equality. If no week
        // entry matches, dayFortune is set to null.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time)
        launch {
            val week = requestNewTodayFortuneWithWeek()?.week
            // A late answer for a person already replaced is dropped.
            if (archive === person) {
                dayFortune.value = week?.firstOrNull { it.date == date }
            }
        }
    }
}
