/*
 * Turns a birth record, or the current time, into a ContactArchive and opens BaZiPaiPanActivity
 * with it; it also fills the home tab's LiveData with VIP state and two ad lists. refreshData sets
 * the VIP state right away and then requests ad position "785". Ad entries are sent to one of two
 * LiveData by their flag, and each successful response then stamps the update time and runs
 * finishCallback. Every way into the chart screen ends in startBaZiPaipan, so every launch carries
 * the same extras.
 */
package com.wz.platform.home.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.home.R
import com.wz.platform.vip.util.VipIntentHelper
import java.util.Calendar
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 首页 - 八字场景 ViewModel
 *
 * 负责八字排盘、广告加载、VIP 状态管理等业务逻辑
 */
class HomeTabBaZiViewModel : BaseViewModel() {

    /** VIP 状态 LiveData */
    val isVipLiveData = MutableLiveData<Boolean>()

    /** 上次更新时间 LiveData */
    val lastUpdateTimeLiveData = MutableLiveData<Long>()

    /** 排盘工具广告列表 LiveData */
    val paipanToolsLiveData = MutableLiveData<List<AdContentModel>>()

    /** 更多工具广告列表 LiveData */
    val moreToolsLiveData = MutableLiveData<List<AdContentModel>>()

    /**
     * 打开八字排盘页面
     *
     * @param activity 当前 Activity，用于启动排盘界面
     * @param model 八字记录模型，为 null 时不操作
     * @param isEdit true 时先保存为档案再打开，false 时直接解析为当前时间快速起盘的档案打开
     * @param savedCallback 打开排盘前的回调
     */
    fun openBaZiPaipan(activity: FragmentActivity, model: RecordModel?, isEdit: Boolean, savedCallback: () -> Unit) {
        // A null model returns at once, so savedCallback never runs and no screen opens.
        val record = model ?: return
        if (isEdit) {
            // In edit mode the record is saved first. The callback and the launch happen only when
            // addContact reports success with a non-null archive, so a failed save gives no
            // callback and no navigation.
            ArchiveManager.getInstance().addContact(record) { isSuccess, archive ->
                if (isSuccess && archive != null) {
                    savedCallback()
                    startBaZiPaipan(activity, archive)
                }
            }
        } else {
            // When not editing, the record is parsed without being saved and is marked as a
            // current-time quick chart. In both branches savedCallback runs before the activity
            // starts.
            val customArchive = ArchiveParseUtil.instance.parseRecord(record)
            customArchive.currentTimeQuickQiPan = true
            savedCallback()
            startBaZiPaipan(activity, customArchive)
        }
    }

    /**
     * 更新 VIP 状态
     */
    fun updateVipStatus() {
        // True when either of the two VIP checks passes.
        isVipLiveData.value = UserVipManager.instance.isNewBaZiVip() || UserVipManager.instance.isPlatformVip()
    }

    /**
     * 加载广告数据
     *
     * @param finishCallback 加载完成后的回调
     */
    fun loadAdData(finishCallback: () -> Unit) {
        // Only onSuccess is given here. The timestamp update and finishCallback both depend on
        // that handler being called.
        BCDataResp.requestBCData(
                BCPageConfig.debugMode,
                "785",
                LoginMsgHandler.getInstance().accessToken2,
                onSuccess = { bcDataResp ->
                    bcDataResp?.let {
                        // Null or empty data skips the routing but still reaches the timestamp
                        // update and finishCallback after the block.
                        val contents = it.data
                        if (!contents.isNullOrEmpty()) {
                            contents.forEach { contentModel ->
                                if (contentModel.isEnableType) {
                                    // Disabled entries are skipped, and flags not listed here are
                                    // ignored. If two enabled entries share a flag, the later one
                                    // in the list replaces the earlier one's value.
                                    when (contentModel.flag) {
                                        "wz_home_bz_paipan_tools" -> {
                                            paipanToolsLiveData.value = contentModel.adList
                                        }
                                        "wz_home_bz_more_tools" -> {
                                            moreToolsLiveData.value = contentModel.adList
                                        }
                                    }
                                }
                            }
                        }
                    }
                    lastUpdateTimeLiveData.value = System.currentTimeMillis()
                    finishCallback()
                }
        )
    }

    /**
     * 刷新数据（VIP 状态 + 广告数据）
     *
     * @param finishCallback 加载完成后的回调
     */
    fun refreshData(finishCallback: () -> Unit) {
        // The VIP state is set synchronously, while the ad lists and finishCallback arrive later
        // through the request callback.
        updateVipStatus()
        loadAdData(finishCallback)
    }

    /**
     * 打开 VIP 页面
     */
    fun openVipPage(activity: FragmentActivity) {
        VipIntentHelper.instance.openVip(activity)
    }

    /**
     * 打开当前时间八字排盘
     *
     * @param activity 当前 Activity
     */
    fun openCurrentTimePaipan(activity: FragmentActivity) {
        val now = Calendar.getInstance()
        // The archive is named from a string resource and timed with the current moment in
        // milliseconds.
        val currentTimeArchive = ContactArchive(
            getStringById(R.string.pan_widget_current_time_paipan),
            now.timeInMillis, 1
        )
        // The archive gets the same quick-chart flag as the non-edit path of openBaZiPaipan.
        currentTimeArchive.currentTimeQuickQiPan = true
        startBaZiPaipan(activity, currentTimeArchive)
    }

    /**
     * 启动八字排盘界面
     */
    private fun startBaZiPaipan(activity: FragmentActivity, archive: ContactArchive) {
        val intent = Intent(activity, BaZiPaiPanActivity::class.java)
        val b = Bundle()
        // The archive travels in a Bundle under the key "archive", and the tab index 1 is added as
        // a separate extra. Renaming either key changes what the launched activity receives.
        b.putSerializable("archive", archive)
        intent.putExtras(b)
        intent.putExtra("tabIndex", 1)
        activity.startActivity(intent)
    }
}
