/*
 * Holds the state behind a BaZi report screen: a pay flag and a storage flag, the fetched analysis
 * with any error text, and guide data read from online config. refreshPayStatus looks the archive
 * up again by record id before it sets both flags. fetchAnalysis starts the repository request
 * and, in the same call, fills guideBean whatever the request's result.
 */
package com.wz.platform.bazi.viewmodel

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.http.GsonUtils
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.util.BaZiStorage
import com.wz.platform.common.bean.MingShuGuideBean
import com.wz.platform.pay.ArchivePayManager

import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.tools.OnlineData

class BaZiMingShuViewModel : BaseViewModel() {

    /** 付费状态 */
    val payStatus = MutableLiveData<Boolean>()

    /**
     * Holds BaZiStorage's isStorageEnabled result. It is written only by refreshPayStatus,
     * together with payStatus.
     */
    val storageFlag = MutableLiveData<Boolean>()

    /** 分析数据 */
    val analysisTotal = MutableLiveData<ArchiveAnalysisTotalBean?>()

    /** 分析数据获取失败时的信息 */
    val errorMessage = MutableLiveData<String?>(null)

    /** 命书引导数据 */
    var guideBean: MingShuGuideBean? = null
        private set

    /**
     * Maps a section key to its position in the fixed list below. For example, "caiyun" gives 5
     * and "shishen" gives 12. An unknown or empty name falls back to 0, the same index as
     * "zongjie", so a miss looks like the first section.
     */
    fun getSectionIndex(name: String): Int {
        val options =
            listOf("zongjie", "xingge", "mingge", "ganqing", "shiye", "caiyun", "jiankang", "jiating", "guiren", "dayun", "liunian", "minggong", "shishen")
        options.forEachIndexed { index, s ->
            if (s == name) return index
        }
        return 0
    }

    /** 刷新付费状态 */
    fun refreshPayStatus(contactArchive: ContactArchive?) {
        // A null archive becomes an empty record id. If the lookup finds nothing, apply is skipped
        // and both LiveData keep their old values.
        ArchiveManager.Companion.getInstance().findContactArchive(contactArchive?.getRecordId() ?: "")?.apply {
            // The value is isContactServiceLocked for "bazi_all_analysis" on the stored archive,
            // so true here means locked.
            this@BaZiMingShuViewModel.payStatus.value = ArchivePayManager.instance.isContactServiceLocked(this, "bazi_all_analysis")
            this@BaZiMingShuViewModel.storageFlag.value = BaZiStorage.Companion.getInstance().isStorageEnabled()
        }
    }

    /**
     * Starts the analysis request, then without waiting for it replaces guideBean with the online
     * "bazi_mingshu_guide_config" value parsed as MingShuGuideBean. The JSON literal passed with
     * the key has that same shape.
     */
    fun fetchAnalysis(archive: ContactArchive, finishCallback: () -> Unit) {
        BaZiSuanFaRepository.fetchAnalysisTotal(archive.getName(), archive.getApiRequestGenderStr(), archive.getApiRequestBirthdayStr(), archive.getAppRealTimeRegionId()) { data, error ->
            this@BaZiMingShuViewModel.analysisTotal.value = data
            // analysisTotal is always replaced, with null on failure. errorMessage is written only
            // on failure, so a later success leaves earlier error text in place.
            if (data == null) {
                this@BaZiMingShuViewModel.errorMessage.value = error
            }
            // Runs after the LiveData writes, on success and on failure alike.
            finishCallback()
        }

        // 命书引导
        guideBean = GsonUtils.fromJson(
            OnlineData.getInstance().getParam("bazi_mingshu_guide_config", "{\"title\": \"财富增长秘籍\",\"subTitle\": \"财富的增长，并非偶然，而是缘于智慧与行动的结合。若你渴望财运亨通、财源广进，不妨借助一些有力的工具，帮助你在财运上加速迈进。\",\"dec\": [{\"title\": \"招财明灯\",\"dec\": \"点亮招财灯，象征着开启财富之门。每一次点亮，都是对财富的召唤，让好运不断涌入。\",\"image\": \"https://img.example/image/60fdaf7795052a8235684aa1f881786d-670x164.png\",\"actionType\": \"model\",\"actionContent\": \"{\\\"modulename\\\":\\\"qfmd_plug\\\",\\\"data\\\":\\\"120\\\"}\"},{\"title\": \"财运灵符\",\"dec\": \"招财符不仅是财富的守护神，它更具强大的能量，帮助打通财路，激活你的财运。加持此符，化解阻碍财运的煞气，修复财库，助你在事业与财务上迅速突破。\",\"image\": \"https://img.example/image/8d073fa9a982f85ad24cc35236585ce3-670x164.png\",\"actionType\": \"model\",\"actionContent\": \"{\\\"modulename\\\":\\\"dade_detail\\\",\\\"data\\\":\\\"6\\\"}\"}]}"),
            MingShuGuideBean::class.java
        )
    }
}
