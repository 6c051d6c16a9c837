/*
 * Builds the compass chooser list. requestData runs a task that suspends on CompassListManager's
 * callback loaders, turns the result into title and section beans, stores it in data and passes it
 * to the callback set by observeData. Any type other than 1 builds the compass list, so before
 * initArgs runs the compass list is loaded.
 */
package com.wz.platform.compass.modules.smart.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.vm.BaseViewModel

/**
 * 选罗盘页的数据：参数 type 为 0 时是罗盘（高清在前、普通在后），为 1 时是背景图。
 * 列表由 [observeData] 的回调收到，每次 [requestData] 都给一次（加载不到时为空表）。
 */
class ChooseCompassViewModel : BaseViewModel() {

    private var type = 0
    /**
     * Only one callback is held, and a later observeData replaces it; with none set, results only
     * go into data.
     */
    private var observer: ((List<Any>) -> Unit)? = null
    private val data = MutableLiveData<List<Any>>()

    fun initArgs(arguments: Bundle?) {
        // Missing arguments or a missing key both give 0.
        type = arguments?.getInt("type", 0) ?: 0
    }

    /** 0：罗盘页；1：背景页 */
    fun currentTabIndex(): Int = type

    fun observeData(callback: (List<Any>) -> Unit) {
        observer = callback
    }

    fun requestData() {
        launchTask {
            val result = if (type == 1) buildBackgroundList(loadBackgrounds()) else buildCompassList(loadCompasses())
            data.value = result
            observer?.invoke(result)
        }
    }

    private fun buildCompassList(list: List<CompassBean>): List<Any> {
        // Items whose type is neither "0" nor "1" appear in no section.
        val normal = list.filter { it.type == "0" }
        val hd = list.filter { it.type == "1" }
        // 没有选过罗盘时，第一个免费高清罗盘作为默认
        val firstHd = hd.firstOrNull()
        // Saves only when no image URL is stored yet and the first HD item is free; a non-free
        // first item does not lead to a later free one being picked.
        if (firstHd != null && firstHd.isHdFreeCompass && TextUtils.isEmpty(CompassImgManager.instance.getImgUrl())) {
            CompassImgManager.instance.saveImage(firstHd.img)
        }
        // Always four entries, even when a section is empty: HD title, HD group, normal title,
        // normal group.
        return listOf(
            CompassChooseTitleBean(R.string.compass_choose_hd_title.getStringById()),
            CompassChooseHdBean(hd),
            CompassChooseTitleBean(R.string.compass_choose_normal_title.getStringById()),
            CompassChooseNormalBean(normal)
        )
    }

    private fun buildBackgroundList(list: List<CompassBackgroundImageBean>): List<Any> = listOf(
        CompassChooseTitleBean(R.string.compass_choose_bg_title.getStringById()),
        CompassChooseBackgroundBean(list)
    )

    /**
     * Resumes only while the continuation is active, so a callback after cancellation or a
     * repeated callback is dropped instead of resuming twice.
     */
    private suspend fun loadCompasses() = suspendCancellableCoroutine<List<CompassBean>> { con ->
        CompassListManager.instance.getCompassList { if (con.isActive) con.resume(it) }
    }

    private suspend fun loadBackgrounds() = suspendCancellableCoroutine<List<CompassBackgroundImageBean>> { con ->
        CompassListManager.instance.loadBackgroundImages { if (con.isActive) con.resume(it) }
    }
}
