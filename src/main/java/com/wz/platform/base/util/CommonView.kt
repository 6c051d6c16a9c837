/*
 * Wraps CommonTopBar as a full-width title bar that starts below the status bar and shows the back
 * arrow by default.
 */
package com.wz.platform.base.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.wz.platform.base.ui.component.CommonTopBar

/**
 * 通用的 Compose 组件。
 */
object CommonView {

    /**
     * 带返回键的标题栏，从状态栏下方开始。
     */
    @Composable
    fun TitleBar(title: String) {
        CommonTopBar(Modifier.fillMaxWidth(), title, true)
    }
}
