/*
 * Holds the state for a yearly fortune screen: the selected year, the loaded yearly reading and
 * whether that year is paid for. loadYearFortune requests the yearly reading for the archive and
 * current year and keeps the first entry. checkPayment is called separately and keys the payment
 * check by the year as a string. increaseYear and decreaseYear move the year one step at a time.
 * They keep it within the minYear to maxYear range from the online fortune_config and not before
 * the birth year, and show a toast when a step is refused. Both pay methods set unlocked to true
 * from their payment callbacks.
 */
package com.wz.platform.bazi.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.pay.util.ContactPayServiceUtil
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.tools.OnlineData
import java.util.Calendar

class BaZiFortuneYearViewModel : BaseViewModel() {
    val yearFortune = MutableLiveData<PaiPanBean.LiuNianYunChengBean>()
    /**
     * Starts at the current calendar year; setYear writes any value without checks, and only
     * increaseYear and decreaseYear enforce the bounds.
     */
    val year = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))
    var minYear = 2022
        private set
    var maxYear = 2026
        private set
    val unlocked = MutableLiveData<Boolean>()

    /**
     * Loaded once at construction from the online fortune_config JSON, passing 2026 and 2022 to
     * getJsonInt as the fallbacks for missing keys.
     */
    init {
        val fortuneConfig = OnlineData.getInstance().getParam("fortune_config",
            "{\"minYear\":2022,\"maxYear\":2026,\"packageYear\":2026}")
        maxYear = fortuneConfig.getJsonInt("maxYear", 2026)
        minYear = fortuneConfig.getJsonInt("minYear", 2022)
    }

    fun loadYearFortune(archive: ContactArchive) {
        BaZiSuanFaRepository.requestPaiPan(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            year.value.toString(),
            "LiuNianYunCheng",
            object : AesJsonCallback<PaiPanBean>() {
                // A cached response is handled exactly like a network response.
                override fun onCacheSuccess(response: Response<PaiPanBean>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }
                override fun onSuccess(response: Response<PaiPanBean>?) {
                    response?.body()?.liu_nian_yun_cheng?.let {
                        // Only the first yearly entry is kept, and an empty list leaves the
                        // previous reading in place; payment is not rechecked here.
                        if (it.isNotEmpty()) {
                            yearFortune.value = it[0]
                        }
                    }
                }
            }
        )
    }

    fun checkPayment(archive: ContactArchive) {
        // Returns without touching unlocked when the recordId (empty if null) has no stored match.
        val find =
            ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "") ?: return
        val year2 = year.value
        // The key is the plain year string, for example "2025".
        unlocked.value = ArchivePayManager.instance
            .isContactServiceLocked(find, "bazi_year", year2.toString())
    }

    fun setYear(newYear: Int) {
        year.value = newYear
    }

    fun increaseYear(): Boolean {
        // A null year falls back to the current calendar year.
        val currentYear = year.value ?: Calendar.getInstance().get(Calendar.YEAR)
        // With maxYear 2026, year 2025 becomes 2026 and the method returns true; at 2026 a toast
        // shows and it returns false.
        if (currentYear >= maxYear) {
            showToast(
                getFormattedString(R.string.bazi_fortune_year_max_year,
                    maxYear))
            return false
        }
        year.value = currentYear + 1
        return true
    }

    fun getBirthYear(archive: ContactArchive?): Int {
        archive ?: return Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        // birthday is treated as epoch milliseconds and converted in the default time zone.
        calendar.timeInMillis = archive.birthday
        return calendar.get(Calendar.YEAR)
    }

    fun decreaseYear(archive: ContactArchive?): Boolean {
        val currentYear = year.value ?: Calendar.getInstance().get(Calendar.YEAR)

        // The minYear check runs first, so a year at the lower bound reports that bound even when
        // it also equals the birth year.
        if (currentYear <= minYear) {
            showToast(
                getFormattedString(R.string.bazi_fortune_year_min_year,
                    minYear))
            return false
        }

        // For someone born in 2023 with minYear 2022, year 2024 steps down to 2023, but at 2023
        // the birth-year toast shows and the method returns false. A null archive counts the
        // current year as the birth year.
        if (currentYear <= getBirthYear(archive)) {
            showToast(
                getFormattedString(
                    R.string.bazi_fortune_year_small_than_birth,
                    getBirthYear(archive)
                )
            )
            return false
        }

        year.value = currentYear - 1
        return true
    }

    fun payYearFortune(activity: FragmentActivity, archive: ContactArchive?) {
        archive ?: return
        // The pay key is the selected year, the same value checkPayment uses.
        val payParams = ContactPayServiceUtil.createPayParams(
            archive.recordId ?: "",
            7,
            params2 = year.value.toString()
        )
        ArchivePayManager.instance.payWithParams(activity, payParams, {
            unlocked.value = true
        })
    }

    /**
     * The caller chooses the package: packageSerId and packageYear go straight into the pay
     * parameters, and the selected year is not used.
     */
    fun payYearPackage(
        activity: FragmentActivity,
        archive: ContactArchive?,
        packageSerId: Int,
        packageYear: String
    ) {
        archive ?: return
        val payParams = ContactPayServiceUtil.createPayParams(
            archive.recordId ?: "",
            packageSerId,
            params2 = packageYear
        )
        // The same unlocked flag is set on success, whichever year is currently selected.
        ArchivePayManager.instance.payWithParams(activity, payParams, {
            unlocked.value = true
        })
    }
}
