/*
 * Publishes chart-reading data for a screen through two LiveData fields and one read-only
 * property. loadPayState finds the stored archive that matches the caller's archive and sets
 * payResult from its lock state for the "ziwei_all_analysis" service. loadDetails asks
 * ZiWeiRepository for chart details. In the callback it flattens them into VIP-flagged entries for
 * detailList. In the same call it parses mingShuGuide from an online JSON parameter.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.http.GsonUtils
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.common.bean.MingShuGuideBean
import com.wz.platform.pay.ArchivePayManager
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState
import com.wz.platform.ziwei.repository.ZiWeiRepository

import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.tools.OnlineData

@StabilityInferred(parameters = 0)
class ZiWeiMingShuViewModel : BaseViewModel() {
    /**
     * Entries are in display order: chart details first, then at most one daShiZengYan entry
     * appended at the end.
     */
    val detailList = MutableLiveData<List<ZiWeiMingPanDetailWithVipState>>()

    /**
     * Holds the value returned by isContactServiceLocked. It is left unset when no stored archive
     * matches.
     */
    val payResult = MutableLiveData<Boolean>()
    /**
     * Only this class can assign it, and it stays null until loadDetails has run.
     */
    var mingShuGuide: MingShuGuideBean? = null
        private set

    fun loadPayState(archive: ContactArchive) {
        // A null recordId is looked up as an empty string. If no stored archive matches, the
        // method returns and payResult keeps its previous value.
        val archiveW = ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "")
            ?: return
        payResult.value = ArchivePayManager.instance.isContactServiceLocked(archiveW, "ziwei_all_analysis")
    }

    fun loadDetails(archive: ContactArchive, filter: String) {
        ZiWeiRepository.requestZiWeiDouShuData(
            archive.name,
            archive.apiRequestGenderStr,
            archive.getBirthFormatByFormatStr("yyyyMMddHHmm"),
            0,
            1,
            "",
            filter,
            archive.appRealTimeRegionId ?: "",
        ) {
            // The list is rebuilt for every response, so a null response or missing data publishes
            // an empty list. For example, three details get isVip false, true, true.
            val list = mutableListOf<ZiWeiMingPanDetailWithVipState>()
            // Only the first detail entry is free, the rest require VIP
            it?.data?.mingPanDetail?.forEachIndexed { index, ziWeiMingPanDetailBean ->
                list.add(
                    ZiWeiMingPanDetailWithVipState(
                        ziWeiMingPanDetailBean,
                        isVip = index != 0
                    )
                )
            }

            // When present, the whole daShiZengYan list becomes one extra locked entry. It uses a
            // blank bean whose only set field is a title from string resources.
            it?.data?.daShiZengYan?.let { daShiZengYanList ->
                list.add(
                    ZiWeiMingPanDetailWithVipState(ZiWeiMingPanDetailBean().apply {
                        title = ContextProvider.getInstance().getContext().resources.getString(R.string.mingshu_dashizengyan)
                    }, daShiZengYanList, isVip = true)
                )
            }

            detailList.value = list
        }


        // This runs straight after the request call, not inside its callback. The second getParam
        // argument is an inline JSON default in the MingShuGuideBean shape.
        mingShuGuide = GsonUtils.fromJson(
            OnlineData.getInstance()
                .getParam(
                    "ziwei_mingshu_guide_config",
                    "{\"title\": \"开运提示\",\"subTitle\": \"生活中，总有些时刻，我们需要一点额外的庇佑与指引。无论是面对挑战，还是渴望好运，借助神明的力量和福运的庇佑，将为你打开一扇通往幸福的门。\",\"dec\": [{\"title\": \"恭请圣品\",\"dec\": \"天官赐福紫微大帝，专司降福于人间，恭请福卡，迎接福运降临，让幸福与财富永驻身边。\",\"image\": \"https://img.example/image/69cfb4c3c010f722b95f8797701fe650-670x164.png\",\"actionType\": \"model\",\"actionContent\": \"{\\\"modulename\\\":\\\"cbg_plug\\\",\\\"data\\\":\\\"65\\\"}\"},{\"title\": \"转运明灯\",\"dec\": \"人人都渴望飞黄腾达，事业顺利，财富滚滚来。然而，成功的路上，少不了智慧与机缘的加持。点燃一盏明灯，祈求神明庇佑，带来好运不断。\",\"image\": \"https://img.example/image/61888b7917271a253e2116113e0088bf-670x164.png\",\"actionType\": \"model\",\"actionContent\": \"{\\\"modulename\\\":\\\"qfmd_plug\\\",\\\"data\\\":\\\"###2\\\"}\"}]}"
                ), MingShuGuideBean::class.java
        )
    }

}
