/*
 * Helpers that write a Compose Boolean state, plus a suspend sequence that shows a notification
 * after 1 s and hides it 5 s later.
 */
@file:JvmName("HomeComponmentKt")

package com.wz.platform.home.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 设置状态值的辅助方法
 */
private fun setStateValue(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

/**
 * 设置通知可见性的辅助方法
 */
fun setNotifyVisible(mutableState: MutableState<Boolean>, visible: Boolean) {
    setStateValue(mutableState, visible)
}

/**
 * 延迟显示通知的辅助方法
 */
internal suspend fun showNotifyTimed(isShow: MutableState<Boolean>) {
    delay(1000)
    setNotifyVisible(isShow, true)
    // If the coroutine is cancelled during this delay, the state stays true.
    delay(5000)
    setNotifyVisible(isShow, false)
}
