/*
 * Pairs a SingleValueBean with a selected flag.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataRelationInfoGanZhiWrapperBean(
    val isSelected: Boolean,
    val infoBean: SingleValueBean
) : Serializable
