/*
 * Relation diagram item prepared for display: a selection flag, the relation name, index–text
 * pairs and a start index.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataTuShiInfoWrapperBean(
    val isSelected: Boolean,
    val relation: String,
    val indexGanZhiList: List<Pair<Int, String>>,
    val startIndex: Int
) : Serializable
