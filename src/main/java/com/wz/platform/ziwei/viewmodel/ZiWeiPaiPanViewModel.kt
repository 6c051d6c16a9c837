/*
 * Exposes chart data to a layout screen through four LiveData fields, each filled by one load
 * method from a ZiWeiPaiPanRepository callback. The three archive-based loaders send the archive's
 * name, gender and birthday strings plus a numeric region id. loadSanHePan also forwards date and
 * time offsets. Each of those three writes its LiveData value before invoking the optional
 * completeBack, so active observers are notified first. loadSingleTimeInfo needs only a pan number
 * and drops null results.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.wz.platform.archive.bean.ContactArchive

import oms.mmc.fast.vm.BaseViewModel

import unnamed.ZiWeiPaiPanRepository

@StabilityInferred(parameters = 0)
class ZiWeiPaiPanViewModel : BaseViewModel() {
    /**
     * 三合排盘数据
     */
    val sanHePanData: MutableLiveData<SanHePanDataBean> = MutableLiveData()

    /**
     * 紫微排盘详细界面数据
     */
    val feiXingPanDetail: MutableLiveData<FeiXingPanDataBean> = MutableLiveData()

    /**
     * 紫微排盘计算后返回界面数据
     */
    val feiXingPanResult: MutableLiveData<FeiXingPanDataBean> = MutableLiveData()

    /**
     * 流时查询结果列表
     */
    val singleTimeInfoList: MutableLiveData<List<SanHeSingleTimeInfoBean>> = MutableLiveData()

    /**
     * Every offset defaults to 0, so a call with only the archive sends zeros for all of them.
     */
    fun loadSanHePan(
        contactArchive: ContactArchive,
        solarYearAdd: Int = 0,
        solarMonthAdd: Int = 0,
        solarDayAdd: Int = 0,
        timeHour: Int = 0,
        timeMinute: Int = 0,
        timeSecondes: Int = 0,
        completeBack: (() -> Unit)? = null
    ) {
        // For the region id, null or empty gives 0. Otherwise the text goes through toInt, so "12"
        // gives 12, while non-numeric text throws NumberFormatException.
        ZiWeiPaiPanRepository.requestSanHePan(contactArchive.name,
            contactArchive.getApiRequestGenderStr(),
            contactArchive.getApiRequestBirthdayStr(),
            if (contactArchive.appRealTimeRegionId.isNullOrEmpty()) 0 else contactArchive.appRealTimeRegionId!!.toInt(),
            solarYearAdd,
            solarMonthAdd,
            solarDayAdd,
            timeHour,
            timeMinute,
            timeSecondes) {
            sanHePanData.value = it
            completeBack?.invoke()
        }
    }

    fun loadFeiXingPan(
        contactArchive: ContactArchive,
        flowYear: Int = 0,
        flowMonth: Int = 0,
        flowDay: Int = 0,
        completeBack: (() -> Unit)? = null
    ) {
        // This calls requestFeiXingPanDetail and fills feiXingPanDetail. The similarly named
        // loadFeiXingDetail below uses the other repository call.
        ZiWeiPaiPanRepository.requestFeiXingPanDetail(contactArchive.name,
            contactArchive.getApiRequestGenderStr(),
            contactArchive.getApiRequestBirthdayStr(),
            if (contactArchive.appRealTimeRegionId.isNullOrEmpty()) 0 else contactArchive.appRealTimeRegionId!!.toInt()) {
            feiXingPanDetail.value = it
            completeBack?.invoke()
        }
    }

    fun loadFeiXingDetail(
        contactArchive: ContactArchive,
        flowYear: Int = 0,
        flowMonth: Int = 0,
        flowDay: Int = 0,
        completeBack: (() -> Unit)? = null
    ) {
        // This calls requestFeiXingPan with the same four arguments as loadFeiXingPan, but
        // publishes to feiXingPanResult.
        ZiWeiPaiPanRepository.requestFeiXingPan(contactArchive.name,
            contactArchive.getApiRequestGenderStr(),
            contactArchive.getApiRequestBirthdayStr(),
            if (contactArchive.appRealTimeRegionId.isNullOrEmpty()) 0 else contactArchive.appRealTimeRegionId!!.toInt()) {
            feiXingPanResult.value = it
            completeBack?.invoke()
        }
    }


    fun loadSingleTimeInfo(pan: Int) {
        ZiWeiPaiPanRepository.requestSingleTimeInfo(pan) {
            // A null result keeps the previous list, unlike the other loaders, which publish
            // whatever they receive.
            if (it != null) {
                singleTimeInfoList.value = it
            }
        }
    }
}
