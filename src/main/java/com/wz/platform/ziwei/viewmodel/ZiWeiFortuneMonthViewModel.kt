/*
 * Keeps a monthly fortune screen's state as LiveData: the selected year, a zero-based month index,
 * the fetched fortune and a paid flag. Construction reads today's lunar date to set the year and
 * index, then builds that year's month strings, and setYear rebuilds them through a per-year
 * cache. loadMonthFortune sends the string at the month index to the repository, and payment
 * checks and purchases are keyed on the year plus a two-digit month.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.bountycommunity.bazi.util.joinBy
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import com.wz.platform.ziwei.repository.ZiWeiRepository
import com.wz.platform.ziwei.util.DateUtils
import com.wz.platform.ziwei.util.getLiuYueMonthList
import java.util.Calendar
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.numerology.LunarCalendarConvert
import oms.mmc.util.L

class ZiWeiFortuneMonthViewModel : BaseViewModel() {

    private val fortuneData: MutableLiveData<ZiWeiDataBean> = MutableLiveData()
    private val monthIndex: MutableLiveData<Int> = MutableLiveData<Int>(0)
    private val year = MutableLiveData(0)
    /**
     * Month lists by year string, so returning to a year reuses its list instead of converting
     * dates again.
     */
    private val monthCache = HashMap<String, List<String>>()

    /**
     * Must stay below monthIndex, year and monthCache, because buildMonthList runs during
     * construction and writes to those fields.
     */
    private var monthList: List<String>? = buildMonthList(null)

    /**
     * A null argument means today, and it also sets monthIndex and year. A given year leaves both
     * untouched, so the old index is kept. The list is the formatted solar date of lunar 1/1
     * followed by the getLiuYueMonthList strings.
     */
    private fun buildMonthList(integer: Int?): List<String> {
        val year: Int
        if (integer != null) {
            year = integer
        } else {
            val solar = Calendar.getInstance()
            val lunarDate = LunarCalendarConvert.solarToLunar(solar)
            year = lunarDate.lunarYear
            // The lunar month is one-based, and indexes above 11 wrap: 13 becomes 12, then 0.
            var month = lunarDate.lunarMonth - 1
            if (month > 11) {
                month %= 12
            }
            monthIndex.value = month
            this.year.value = year
        }
        val months = monthCache[year.toString()]
        if (months == null) {
            val firstDay = LunarCalendarConvert.lunarToSolar(year, 1, 1)!!
            val moonList = getLiuYueMonthList(2, firstDay)
            val totalList = ArrayList<String>()
            totalList.add(DateUtils.formatDate(firstDay))
            totalList.addAll(moonList)
            monthCache[year.toString()] = totalList
            L.d("Fenwick", "month list year:$year  month:${totalList.joinBy(",")}")
            return totalList
        }
        L.d("Fenwick", "month list year:$year  month:${months.joinBy(",")}")
        return months
    }

    private val paid = MutableLiveData<Boolean>()

    /**
     * Gives the year followed by the one-based month padded to two digits, e.g. year 2024 with
     * index 2 gives "202403". A null year contributes an empty string.
     */
    private fun getYearMonthKey(): String {
        val year = year.value ?: ""
        var tmp = monthIndex.value ?: 0
        tmp += 1
        val monthStr = if (tmp < 10) "0$tmp" else tmp.toString()

        return "$year$monthStr"
    }

    fun getYear(): MutableLiveData<Int> {
        return year
    }

    fun queryPayStatus(archive: ContactArchive) {

        val _archive = ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "") ?: return
        // An archive not found by recordId returns early and leaves paid unchanged.
        paid.value = ArchivePayManager.instance.isContactServiceLocked(_archive, "ziwei_month", getYearMonthKey())
    }

    fun payForMonth(activity: FragmentActivity, archive: ContactArchive?) {
        if (archive != null) {
            val params = ContactPayServiceUtil.createPayParams(archive.recordId ?: "", 8, getYearMonthKey())
            // Only the success callback marks the month paid, and a null archive does nothing.
            ArchivePayManager.instance
                .payWithParams(activity, params, { paid.value = true })
        }
    }


    fun loadMonthFortune(archive: ContactArchive, filter: String) {
        val monthList = monthList ?: return
        // The index is not clamped, so it must lie within the list.
        val month = monthList[monthIndex.value ?: 0]
        queryPayStatus(archive)
        // Passes 0 as the year argument plus the chosen month string, whereas the yearly model
        // passes the year and an empty string.
        ZiWeiRepository.requestZiWeiDouShuData(
            archive.name,
            archive.apiRequestGenderStr,
            archive.getBirthFormatByFormatStr("yyyyMMddHHmm"),
            0,
            1,
            month,
            filter,
            archive.appRealTimeRegionId ?: ""
        ) {
            fortuneData.value = it
        }
    }

    fun getFortuneData(): MutableLiveData<ZiWeiDataBean> {
        return fortuneData
    }

    fun getPaid(): MutableLiveData<Boolean> {
        return paid
    }

    fun requireVip(activity: FragmentActivity, payPointId: String) {
        // Does nothing when no VIP service is available, and the completion callback is empty.
        ServiceManager.getInstance().getVipService()?.openVip(activity, payPointId) {

        }
    }

    fun getMonthIndex(): MutableLiveData<Int> {
        return monthIndex
    }

    fun setYear(year: Int) {
        this.year.value = year
        // The month index is not reset, so the same position is read from the new year's list.
        monthList = buildMonthList(year)
    }
}
