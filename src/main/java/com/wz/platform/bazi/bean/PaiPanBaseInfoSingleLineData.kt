/*
 * Immutable row text plus two mutable click callbacks.
 */
package com.wz.platform.bazi.bean

/**
 * 基本信息盘的一行：标题+值，可带右侧附加项（extra）或第二组标题+值（other）
 */
data class PaiPanBaseInfoSingleLineData(
    val valueTitle: String,
    val value: CharSequence,
    val extraTitle: String = "",
    val extraValue: String = "",
    val showUnderLine: Boolean = false,
    val showOtherUnderLine: Boolean = false,
    val otherValueTitle: String = "",
    val otherValue: CharSequence = "",
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore them, and copy yields a row
     * without callbacks.
     */
    var valueClickCallback: ((String) -> Unit)? = null
    var otherValueClickCallback: ((String) -> Unit)? = null
}
