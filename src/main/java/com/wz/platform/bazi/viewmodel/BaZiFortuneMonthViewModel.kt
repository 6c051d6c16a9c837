/*
 * Holds the state for a monthly fortune screen: the selected year, the month index, the loaded
 * month reading and whether that month is paid for. loadMonthFortune requests the month-by-month
 * reading for the archive and year. It stores the first entry and its month index, then calls
 * checkPayment. checkPayment looks up the stored contact archive and sets unlocked from the pay
 * manager, using a year-month key. payMonthFortune builds pay parameters with that same key and
 * sets unlocked to true from its payment callback. minYear and maxYear come from the online
 * fortune_config parameter at construction.
 */
package com.wz.platform.bazi.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.tools.OnlineData
import java.util.Calendar

class BaZiFortuneMonthViewModel : BaseViewModel() {
    val monthFortune = MutableLiveData<PaiPanBean.LiuYueYunChengBean>()
    /**
     * Stays -1 until a fortune loads; getYearMonthKey adds one, so a key built before loading ends
     * in "00".
     */
    val monthIndex = MutableLiveData(-1)
    val unlocked = MutableLiveData<Boolean>()

    var minYear = 2022
        private set
    var maxYear = 2025
        private set

    /**
     * Reads the bounds once per view model from the online fortune_config JSON, passing 2025 and
     * 2022 to getJsonInt as the fallbacks for missing keys.
     */
    init {
        val fortuneConfig = OnlineData.getInstance().getParam("fortune_config",
            "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}")
        maxYear = fortuneConfig.getJsonInt("maxYear", 2025)
        minYear = fortuneConfig.getJsonInt("minYear", 2022)
    }

    val year = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))

    // Year followed by the zero-padded one-based month, e.g. "202503"
    private fun getYearMonthKey(): String {
        val year = year.value
        // A null index counts as 0, so the month becomes 1; index 2 gives month 3 and suffix "03",
        // while index 10 gives month 11 and suffix "11".
        val month = (monthIndex.value ?: 0) + 1
        val m = if (month > 9) month.toString() else "0$month"
        return "$year$m"
    }

    /**
     * Sends the current year as a string, together with the archive's name, birthday string and
     * gender string.
     */
    fun loadMonthFortune(archive: ContactArchive) {
        BaZiSuanFaRepository.requestPaiPan(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            year.value.toString(),
            "LiuYueYunCheng",
            object : AesJsonCallback<PaiPanBean>(){
                // A cached response goes through the same handling as a network response.
                override fun onCacheSuccess(response: Response<PaiPanBean>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }
                override fun onSuccess(response: Response<PaiPanBean>?) {
                    response?.body()?.liu_yue_yun_cheng?.let {
                        // Only the first entry is used; an empty or missing list leaves the
                        // earlier values untouched.
                        if (it.isNotEmpty()) {
                            val month = it[0]
                            monthFortune.value = month
                            // monthIndex must be set before checkPayment, because the payment key
                            // is built from it.
                            monthIndex.value = month.liu_yue_index
                            checkPayment(archive)
                        }
                    }
                }
            }
        )
    }

    fun checkPayment(archive: ContactArchive) {
        // A null recordId is looked up as an empty string; if no stored archive matches, unlocked
        // keeps its previous value.
        val find =
            ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "") ?: return
        val yearMonth = getYearMonthKey()
        unlocked.value = ArchivePayManager.instance
            .isContactServiceLocked(find, "bazi_month", yearMonth)
    }

    fun setYear(newYear: Int) {
        year.value = newYear
    }

    fun getBirthYear(archive: ContactArchive?): Int {
        // Without an archive this returns the current year; otherwise birthday is read as epoch
        // milliseconds in the default time zone.
        archive ?: return Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = archive.birthday
        return calendar.get(Calendar.YEAR)
    }

    fun openVipPay(activity: FragmentActivity, payPointId: String) {
        // Does nothing when no VIP service is available; the completion callback is empty.
        val vipService = ServiceManager.getInstance().vipService ?: return
        vipService.directPayVip(activity, payPointId, "") {}
    }

    fun payMonthFortune(activity: FragmentActivity, archive: ContactArchive?) {
        archive ?: return
        // Uses the same year-month key as checkPayment, so the month that is paid for matches the
        // month that is checked.
        val yearMonth = getYearMonthKey()
        val payParams = ContactPayServiceUtil.createPayParams(
            archive.recordId ?: "", 6,
            yearMonth)
        // The callback passed here sets unlocked to true.
        ArchivePayManager.instance.payWithParams(activity, payParams, {
            unlocked.value = true
        })
    }
}
