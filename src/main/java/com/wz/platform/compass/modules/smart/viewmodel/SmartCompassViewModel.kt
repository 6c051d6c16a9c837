/*
 * Holds the smart compass page state: the degree as LiveData and four Boolean flags as plain
 * fields that start false and are read through getters, so their changes are not observable.
 * Several methods are paired names for the same field: setCompassAngle and updateDegree,
 * setHasRight and updatePermission, hasRight and hasPermission.
 */
package com.wz.platform.compass.modules.smart.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassListManager
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.fast.vm.BaseViewModel

/**
 * 智能罗盘页的状态：当前角度、读盘权益、锁定、全屏与高级罗盘订阅。
 */
class SmartCompassViewModel : BaseViewModel() {

    /** 当前盘面角度 */
    val degreeLiveData = MutableLiveData(0f)

    private var permission = false
    private var locked = false
    private var fullScreen = false
    private var subscribed = false

    fun updateDegree(degree: Float) {
        // LiveData.value is set directly, so this must be called on the main thread.
        degreeLiveData.value = degree
    }

    fun setCompassAngle(degree: Float) = updateDegree(degree)

    fun updatePermission(hasPermission: Boolean) {
        permission = hasPermission
    }

    fun setHasRight(hasRight: Boolean) = updatePermission(hasRight)

    fun hasPermission(): Boolean = permission

    fun hasRight(): Boolean = permission

    fun isLocked(): Boolean = locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isFullScreen(): Boolean = fullScreen

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    /** 已订阅高级罗盘时显示所选盘面（拍照模式），否则显示默认盘面与罗盘列表 */
    fun isCompassPhotoMode(): Boolean = subscribed

    /**
     * 罗盘区域高度：屏幕高度的 60%。
     */
    fun computeCompassSize(context: Context?): Int {
        // Uses the second entry of getScreenSize; a null context gives 0. For example, a height of
        // 2400 px gives 1440.
        val height = context?.let { ScreenUtils.getScreenSize(it)[1] } ?: 0
        return (height * 0.6f).toInt()
    }

    /**
     * 取首页罗盘列表后回调。
     */
    fun observeCompassList(callback: (List<CompassBean>) -> Unit) {
        // Always requests list type "0"; the callback receives whatever list the manager delivers.
        CompassListManager.instance.loadCompassList("0", callback)
    }
}
