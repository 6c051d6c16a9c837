/*
 * Keeps a yearly fortune screen's state as LiveData: the selected Gregorian year, the fetched
 * fortune and a paid flag. The year starts at the current calendar year and moves by one through
 * increaseYear and decreaseYear. These refuse to pass 2100 or to go below the contact's birth
 * year, showing a toast instead. loadFortune, queryPayStatus and payForYear all read the current
 * year, so it should be set before they are called.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ext.showToastRes
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import com.wz.platform.ziwei.repository.ZiWeiRepository
import java.util.Calendar
import oms.mmc.fast.vm.BaseViewModel

class ZiWeiFortuneYearViewModel : BaseViewModel() {

    private val fortuneData: MutableLiveData<ZiWeiDataBean> = MutableLiveData()
    private val year: MutableLiveData<Int> = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))
    private val paid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Reads the year of the birthday timestamp. Without an archive it falls back to the current
     * year, so decreaseYear then cannot go below this year.
     */
    private fun getBirthYear(archive: ContactArchive?): Int {
        if (archive == null) return Calendar.getInstance().get(Calendar.YEAR)

        val c = Calendar.getInstance()
        c.timeInMillis = archive.birthday

        return c.get(Calendar.YEAR)
    }

    fun getYear(): MutableLiveData<Int> {
        return year
    }

    fun resetYearToCurrent() {
        year.value = Calendar.getInstance().get(Calendar.YEAR)
    }

    fun getFortuneData(): MutableLiveData<ZiWeiDataBean> {
        return fortuneData
    }


    /**
     * The optional function runs only after the result has been assigned to fortuneData.
     */
    fun loadFortune(archive: ContactArchive, filter: String, function: (() -> Unit)? = null) {
        val year = year.value ?: Calendar.getInstance().get(Calendar.YEAR)
        ZiWeiRepository.requestZiWeiDouShuData(
            archive.name,
            archive.apiRequestGenderStr,
            archive.getBirthFormatByFormatStr("yyyyMMddHHmm"),
            year,
            1,
            "",
            filter,
            archive.appRealTimeRegionId ?: ""
        ) {
            fortuneData.value = it
            function?.invoke()
        }
    }

    fun setYear(year: Int) {
        this.year.value = year
    }

    fun queryPayStatus(archive: ContactArchive) {
        val _archive = ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "") ?: return
        // Checks the "ziwei_year" service keyed by the year string, and an unknown recordId
        // returns without touching paid.
        paid.value = ArchivePayManager.instance.isContactServiceLocked(_archive, "ziwei_year", year.value.toString())
    }

    fun increaseYear(): Boolean {
        val curYear = year.value ?: Calendar.getInstance().get(Calendar.YEAR)
        // For example, at 2100 the toast shows, the year stays 2100 and the result is false.
        if (curYear >= 2100) {
            showToastRes(R.string.ziwei_analysis_year_max_year)
            return false
        }

        setYear(curYear + 1)

        return true
    }

    fun decreaseYear(archive: ContactArchive?): Boolean {
        val curYear = year.value ?: Calendar.getInstance().get(Calendar.YEAR)
        // Stepping stops at the birth year itself: a contact born in 1990 who is shown 1990 gets
        // false.
        if (curYear <= getBirthYear(archive)) {
            showToastRes(R.string.ziwei_analysis_year_min_year)
            return false
        }

        setYear(curYear - 1)

        return true
    }

    fun getPaid(): MutableLiveData<Boolean> {
        return paid
    }

    fun payForYear(activity: FragmentActivity, archive: ContactArchive?) {
        if (archive != null) {
            // Same flow as the monthly purchase, but using 9 and the year as the key, and success
            // sets paid to true.
            val params = ContactPayServiceUtil.createPayParams(archive.recordId ?: "", 9, year = year.value.toString())
            ArchivePayManager.instance
                .payWithParams(activity, params, { paid.value = true })
        }
    }
}
