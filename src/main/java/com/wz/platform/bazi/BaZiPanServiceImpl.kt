/*
 * Implements the chart module's service at the router path /baziPan/service. It builds fragments
 * from caller bundles and starts the chart and couple-chart activities with intent extras. Pillar
 * queries are answered asynchronously through BaZiSuanFaRepository.getXiPan, with each result
 * reduced by siZhuOf. The archive selected in ArchiveManager feeds showBaZiPan and getArchiveText.
 */
package com.wz.platform.bazi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanMingPanFragment
import com.wz.platform.service.modules.BaZiPanService

/**
 * 八字模块对外提供的服务：排盘/日运页面、档案的八字文字和合盘详情入口
 */
@Route(path = "/baziPan/service")
class BaZiPanServiceImpl : BaZiPanService {

    private var resultListener: ((String) -> Unit)? = null

    override fun init(context: Context?) {}

    override fun onContextReady(context: Context) {}

    override fun newFragment(bundle: Bundle, isAdded: Boolean): Fragment =
        BaZiPanMingPanFragment().apply { arguments = bundle }

    override fun setResultListener(listener: (String) -> Unit) {
        resultListener = listener
    }

    /** 打开当前选中档案的排盘；没有档案时 "archive" 为空，排盘页不出盘 */
    override fun showBaZiPan(context: Context, name: String, year: Any, month: Any, isPdf: Boolean) {
        val intent = Intent(context, BaZiPaiPanActivity::class.java)
        // 排盘页把 extras 整份交给各页签，所以没有档案时也要带上
        intent.putExtra("archive", ArchiveManager.getInstance().selectedArchive)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** 某日（正午）的四柱干支 */
    override fun fetchBaZiData(year: String, month: String, day: String, callback: (List<String>) -> Unit) {
        // Builds a yyyyMMddHHmmss string fixed at noon: year "2024", month "3" and day "7" give
        // "20240307120000".
        val birthday = year + month.padStart(2, '0') + day.padStart(2, '0') + "120000"
        // Only the pillars are read from the result, so name and region are passed as null with a
        // fixed gender.
        BaZiSuanFaRepository.getXiPan(null, birthday, "male", null) { callback(siZhuOf(it)) }
    }

    override fun createDailyRunFragment(bundle: Bundle, isAdded: Boolean): Fragment =
        BaZiFortuneDailyFragment().apply { arguments = bundle }

    /** 当前档案的四柱，如 "己巳 丙子 丙寅 壬辰"；没有档案或取不到时为 null */
    override fun getArchiveText(callback: (String?) -> Unit) {
        // With no selected archive the callback gets null at once and no request is made.
        val archive = ArchiveManager.getInstance().selectedArchive ?: return callback(null)
        BaZiSuanFaRepository.getXiPan(
            archive.name, archive.apiRequestBirthdayStr, archive.apiRequestGenderStr, archive.appRealTimeRegionId
        ) { bean -> callback(siZhuOf(bean).takeIf { it.isNotEmpty() }?.joinToString(" ")) }
    }

    override fun openHePanDetail(
        activity: FragmentActivity,
        recordId: String,
        archive1: ContactArchive?,
        archive2: ContactArchive?,
        isHeHun: Boolean
    ) {
        // Both archives are required; otherwise nothing opens and no error is reported.
        if (archive1 == null || archive2 == null) return
        // archive1 is taken as male if it is male, else archive2 is, and the other becomes female.
        // Two male archives therefore give archive1 as male, and two female archives give
        // archive2.
        val male = if (archive1.isMale) archive1 else archive2
        val female = if (male === archive1) archive2 else archive1
        // The activity is named by string, so renaming or moving that class fails only at run
        // time, when startActivity cannot resolve it.
        val intent = Intent().setClassName(activity, "com.wz.platform.bazi.ui.activity.BaZiHePaiPanInfoActivity")
        intent.putExtra("relationArchiveId", recordId)
        intent.putExtra("maleInfo", male)
        intent.putExtra("femaleInfo", female)
        intent.putExtra("isHeHun", isHeHun)
        activity.startActivity(intent)
    }

    /**
     * Joins each pillar's stem and branch values in siZhu order, e.g. 丙 and 子 give 丙子; a null bean
     * gives an empty list.
     */
    private fun siZhuOf(bean: PaiPanDataXiPanBean?): List<String> =
        bean?.pan?.siZhu?.map { it.tianGan.value + it.diZhi.value }.orEmpty()
}
