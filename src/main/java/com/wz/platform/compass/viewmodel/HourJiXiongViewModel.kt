package com.wz.platform.compass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nlf.calendar.Solar
import java.util.Calendar
import oms.mmc.fast.vm.BaseViewModel

/**
 * 今日十二时辰吉凶（黄历的天神吉凶），并标出当前时辰。
 */
class HourJiXiongViewModel : BaseViewModel() {

    /** 一个时辰：名称（子时…亥时）、干支、吉/凶、是否当前时辰 */
    data class HourItem(val name: String, val ganZhi: String, val luck: String, val isCurrent: Boolean)

    val hours = MutableLiveData<List<HourItem>>(emptyList())

    fun loadData() {
        val now = Calendar.getInstance()
        val lunar = Solar.fromCalendar(now).lunar
        val currentZhi = lunar.timeZhi
        // 一天的时辰从早子时排到晚子时，晚子时与早子时同名，只取十二个：23点后取晚子时，否则取早子时
        val dayTimes = if (now.get(Calendar.HOUR_OF_DAY) == 23) lunar.times.drop(1) else lunar.times.take(12)
        val items = dayTimes.map { time ->
            HourItem(
                name = time.zhi + "时",
                ganZhi = time.ganZhi,
                luck = time.tianShenLuck,
                isCurrent = time.zhi == currentZhi
            )
        }
        hours.value = items
    }
}
