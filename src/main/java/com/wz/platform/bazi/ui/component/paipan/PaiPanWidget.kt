/*
 * When the widget is enabled, a tap writes the chosen value into the shared state and then passes
 * the same value to onChange; otherwise nothing changes.
 */
package com.wz.platform.bazi.ui.component.paipan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableLongState

/**
 * 排盘控件的点击：可点时把所选值记入 state 并回调 onChange
 */
fun onPaiPanWidgetClick(
    isEnabled: Boolean,
    scope: RowScope,
    value: Long,
    onChange: (Long) -> Unit,
    state: MutableLongState
): Any {
    if (isEnabled) {
        state.longValue = value
        onChange(value)
    }
    return Unit
}
