package com.wz.platform.home.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.event.EventHandle
import com.wz.platform.home.controler.FunctionJumpController
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 常用工具 ViewModel
 *
 * 负责广告加载、档案数据的管理
 *
 * 三份数据:
 * - toolsLiveData: 广告列表
 * - archivesLiveData: 所有档案数据
 * - updateTimeLiveData: 刷新时间
 */
class HomeToolsViewModel : BaseViewModel() {

    /** 更新时间 LiveData */
    val updateTimeLiveData = MutableLiveData<Long>()

    /** 广告列表 LiveData */
    val toolsLiveData = MutableLiveData<List<AdContentModel>>()

    /** 档案数据 LiveData（所有档案） */
    private val archivesLiveData = MutableLiveData<List<ContactArchive>>()

    /**
     * 加载广告数据
     *
     * @param finishCallback 取到常用工具列表后的回调
     */
    private fun loadAdData(finishCallback: () -> Unit) {
        BCDataResp.requestBCData(
                BCPageConfig.debugMode,
                "590",
                LoginMsgHandler.getInstance().accessToken2,
                onSuccess = { bcDataResp ->
                    var toolsFound = false
                    bcDataResp?.let {
                        val contents = it.data
                        if (!contents.isNullOrEmpty()) {
                            contents.forEach { contentModel ->
                                if (contentModel.isEnableType) {
                                    // finishCallback runs once per enabled entry with this flag.
                                    // If no such entry exists or the data is empty, it runs once
                                    // after the loop instead, so the chained archive steps still run.
                                    if (contentModel.flag == "wzplatfrom_tools_list") {
                                        toolsLiveData.value = contentModel.adList
                                        toolsFound = true
                                        finishCallback()
                                    }
                                }
                            }
                        }
                    }
                    if (!toolsFound) {
                        finishCallback()
                    }
                }
        )
    }

    /**
     * 刷新档案数据
     *
     * 从 ArchiveManager 获取全部档案数据并更新刷新时间
     */
    fun refreshArchives() {
        // This replaces the list that getArchivesByGroup filters.
        archivesLiveData.value = ArchiveManager.getInstance().contactArchives
        updateTimeLiveData.value = System.currentTimeMillis()
    }

    /**
     * 加载广告数据并刷新档案
     */
    fun loadAdAndRefreshArchives() {
        loadAdData {
            refreshArchives()
        }
    }

    /**
     * 从缓存档案列表中按分组筛选档案
     *
     * 纯内存过滤，不触发网络请求。
     *
     * @param groupId 分组ID，"1" 表示全部
     * @return 筛选后的档案列表
     */
    fun getArchivesByGroup(groupId: String): List<ContactArchive> {
        // Before the first refresh the cache is null, so every group yields an empty list.
        val all = archivesLiveData.value ?: emptyList()
        // Group "1" returns the whole cached list unfiltered.
        if (groupId == "1") {
            return all
        }
        return all.filter { it.groupId == groupId }
    }

    /**
     * 处理广告点击的统一逻辑
     *
     * 包括事件埋点统计和功能跳转
     *
     * @param activity Activity（用于功能跳转）
     * @param adContentModel 广告内容模型
     */
    fun handleAdClick(activity: FragmentActivity, adContentModel: AdContentModel) {
        // The event is recorded only for a non-empty trackPoint. The jump below happens either
        // way.
        adContentModel.trackPoint?.let { trackPoint ->
            if (trackPoint.isNotEmpty()) {
                EventHandle.recordEvent("cesuan_ad_click", trackPoint)
            }
        }
        FunctionJumpController.instance.jump(activity, adContentModel)
    }

    /**
     * 加载广告数据、刷新档案并在所有数据加载完成后执行回调
     *
     * 链式加载：广告数据 → 档案数据 → finishCallback
     *
     * @param finishCallback 所有数据加载完成后的回调
     */
    fun loadAdAndNotify(finishCallback: () -> Unit) {
        // loadContacts finishes before refreshArchives, so the cache reads freshly loaded
        // contacts. loadAdAndRefreshArchives reads whatever ArchiveManager already holds.
        loadAdData {
            // 广告加载完成后继续加载档案数据
            ArchiveManager.getInstance().loadContacts {
                refreshArchives()
                finishCallback()
            }
        }
    }
}
