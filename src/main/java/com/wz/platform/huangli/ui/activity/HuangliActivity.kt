/*
 * Shows one day of the almanac and lets the user step through days, pick a date, or open the
 * detail or buy screen. The single Calendar field is the shared state. readIntentExtras may set
 * it, the prev/next taps and the date picker change it, and every change ends in showDay, which
 * rebuilds all of the day's texts from AlmanacHelper data. The detail button passes the day's
 * millis on, while the 择日 button opens the buy screen without it.
 */
package com.wz.platform.huangli.ui.activity

import android.app.DatePickerDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.huangli.R
import com.wz.platform.huangli.databinding.AlcActivityHuangliBinding
import com.wz.platform.huangli.util.HuangLiIntentHelper
import java.util.Calendar
import oms.mmc.fast.base.ext.onClick
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarCalendarConvert

/**
 * 黄历：一天的公历、农历、干支、宜忌与冲煞，可前后翻日、选日期，进详情或择日。
 * The day comes from "ext_data" (millis) when given, otherwise today.
 */
@Route(path = "/huangli/main")
class HuangliActivity : BaseWzFastActivity<AlcActivityHuangliBinding>() {

    private val day: Calendar = Calendar.getInstance()

    override fun createBinding() = AlcActivityHuangliBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        intent.extras?.let {
            // Runs only when extras exist. If the extras lack ext_data, the current time is used,
            // so the day stays today in that case too.
            day.timeInMillis = it.getLong("ext_data", System.currentTimeMillis())
        }
    }

    override fun initView() {
        viewBinding.huangliPrevDay.onClick { moveDay(-1) }
        viewBinding.huangliNextDay.onClick { moveDay(1) }
        viewBinding.huangliSolarText.onClick { pickDate() }
        viewBinding.huangliDetailBtn.onClick { HuangLiIntentHelper.openDetail(this, day.timeInMillis) }
        viewBinding.huangliZeriBtn.onClick { HuangLiIntentHelper.openBuy(this) }
    }

    override fun initData() {
        showDay()
    }

    private fun moveDay(amount: Int) {
        // Calendar.add rolls over months and years, so one day past the last day of a month is the
        // 1st of the next.
        day.add(Calendar.DAY_OF_MONTH, amount)
        showDay()
    }

    private fun pickDate() {
        // The picker's months are 0-based like Calendar.MONTH, so values pass straight through
        // both ways. set changes only year, month and day and keeps the time of day.
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            day.set(year, month, dayOfMonth)
            showDay()
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showDay() {
        val data: AlmanacData = AlmanacHelper.getAlmanacData(this, day)
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 indexes an array that starts
        // at Sunday; for example, Wednesday is 4 and reads index 3.
        val week = resources.getStringArray(R.array.huangli_week)[day.get(Calendar.DAY_OF_WEEK) - 1]
        // solarMonth is shown with 1 added, so a value of 0 shows as month 1.
        viewBinding.huangliSolarText.text =
            getString(R.string.huangli_solar_date, data.solarYear, data.solarMonth + 1, data.solarDay, week)
        viewBinding.huangliLunarText.text = data.lunarMonthStr + data.lunarDayStr
        // The year and month pillars turn at the solar terms (the year at 立春), the day pillar at midnight.
        val lunar = LunarCalendarConvert.solarToLunar(data.solar)
        val year = Lunar.getLunarYearGanzhi(this, lunar)
        val month = Lunar.getLunarMonthGanzhi(this, lunar)
        // Each of the year and month pillars joins the first two entries of its array. The day
        // pillar is used as AlmanacData gives it.
        viewBinding.huangliGanzhiText.text =
            getString(R.string.huangli_ganzhi, year[0] + year[1], month[0] + month[1], data.cyclicalDayStr)
        viewBinding.huangliYiText.text = data.yidata
        viewBinding.huangliJiText.text = data.jidata
        // animalfw is used directly as an index, so it must lie within the almanac_chongsha_fanwei
        // array.
        viewBinding.huangliChongshaText.text = getString(R.string.huangli_chongsha,
            com.velviria.alg.lunar.Lunar.getAnimal(data.animalzc),
            com.velviria.alg.lunar.Lunar.getAnimal(data.animal),
            resources.getStringArray(R.array.almanac_chongsha_fanwei)[data.animalfw])
        // Festival names come first and the solar term is added last only when it is not empty. An
        // empty list leaves the text empty.
        val names = data.festivalList.map { it.name }.toMutableList()
        if (data.jieQiName.isNotEmpty()) names.add(data.jieQiName)
        viewBinding.huangliFestivalText.text = names.joinToString(" ")
    }
}
