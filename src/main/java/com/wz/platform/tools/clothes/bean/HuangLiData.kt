/*
 * Parsed response for one day's 五行穿衣. data.wuXingClothing.dec lists the advised elements, and
 * color holds one list of colors per element.
 */
package com.wz.platform.tools.clothes.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 五行穿衣：当天宜穿的五行（按吉凶先后）与五行各自的颜色（下标 0 金 1 木 2 水 3 火 4 土）
 */
data class HuangLiData(
    val data: Data? = null,
    val color: List<List<ColorBean>>? = null
) : Serializable {

    data class Data(
        @SerializedName("wu_xing_clothing")
        val wuXingClothing: WuXingClothing? = null
    ) : Serializable

    data class WuXingClothing(
        val dec: List<Clothes>? = null
    ) : Serializable

    /**
     * WuXingClothesActivity uses wuXingId as an index into color, so an id with no list there
     * shows no color names.
     */
    data class Clothes(
        @SerializedName("wu_xing_id")
        val wuXingId: Int = 0,
        val title: String = "",
        val desc: String = ""
    ) : Serializable

    data class ColorBean(
        val color: String = "",
        val dec: String = ""
    ) : Serializable
}
