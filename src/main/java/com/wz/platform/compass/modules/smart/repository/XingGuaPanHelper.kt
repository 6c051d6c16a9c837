/*
 * Shared tables and ring builders for the chart repositories. MOUNTAINS, DOUBLE_MOUNTAINS and
 * HOU_TIAN_GUA give ring labels with matching start angles. NA_JIA turns a mountain into a
 * trigram, and GUA_LINES with RELATIONS grades one trigram against another by the XOR of their
 * three-bit line patterns. centerCircle and textLevel wrap labels into CompassSingleLevelData with
 * the shared colours.
 */
package com.wz.platform.compass.modules.smart.repository

import android.graphics.Color
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData

/**
 * 星卦盘共用的盘面数据：二十四山、纳甲、后天八卦与八卦翻爻（大游年）关系，以及各圈的样式。
 * DataCompassView 把一圈的第 0 项画在正下方，顺时针转 startAngel；这里让北在上，
 * 所以 startAngel = 180 + 第 0 项的方位角。
 */
internal object XingGuaPanHelper {

    /** 二十四山，自壬（方位 345°）起顺时针，每山 15° */
    val MOUNTAINS = listOf(
        "壬", "子", "癸", "丑", "艮", "寅", "甲", "卯", "乙", "辰", "巽", "巳",
        "丙", "午", "丁", "未", "坤", "申", "庚", "酉", "辛", "戌", "乾", "亥"
    )
    /**
     * By the rule above: 180 + 345 = 525, less a full turn, gives 165.
     */
    const val MOUNTAIN_START_ANGEL = 165f

    /** 十二双山，自壬子（352.5°）起顺时针，每宫 30° */
    val DOUBLE_MOUNTAINS = (0 until 12).map { MOUNTAINS[it * 2] + MOUNTAINS[it * 2 + 1] }
    /**
     * 180 + 352.5 = 532.5, less 360, gives 172.5.
     */
    const val DOUBLE_MOUNTAIN_START_ANGEL = 172.5f

    /** 后天八卦，自坎（正北）起顺时针 */
    val HOU_TIAN_GUA = listOf("坎", "艮", "震", "巽", "离", "坤", "兑", "乾")
    const val GUA_START_ANGEL = 180f

    /** 卦的三爻，阳爻为 1：初爻 1、中爻 2、上爻 4 */
    val GUA_LINES = mapOf(
        "乾" to 7, "兑" to 3, "离" to 5, "震" to 1, "巽" to 6, "坎" to 2, "艮" to 4, "坤" to 0
    )

    /** 纳甲：乾纳甲，坤纳乙，艮纳丙，巽纳辛，离纳壬寅午戌，坎纳癸申子辰，震纳庚亥卯未，兑纳丁巳酉丑 */
    private val NA_JIA = mapOf(
        "壬" to "离", "子" to "坎", "癸" to "坎", "丑" to "兑", "艮" to "艮", "寅" to "离",
        "甲" to "乾", "卯" to "震", "乙" to "坤", "辰" to "坎", "巽" to "巽", "巳" to "兑",
        "丙" to "艮", "午" to "离", "丁" to "兑", "未" to "震", "坤" to "坤", "申" to "坎",
        "庚" to "震", "酉" to "兑", "辛" to "巽", "戌" to "离", "乾" to "乾", "亥" to "震"
    )

    /**
     * 由本卦翻爻到他卦的关系（上、中、下、中、上、中、下、中依次翻爻）：
     * 下标为两卦爻位的异或值，值为（游年名, 星名, 是否吉）。
     */
    private val RELATIONS = mapOf(
        0 to Triple("伏位", "辅弼", true),
        4 to Triple("生气", "贪狼", true),
        6 to Triple("五鬼", "廉贞", false),
        7 to Triple("延年", "武曲", true),
        5 to Triple("六煞", "文曲", false),
        1 to Triple("祸害", "禄存", false),
        3 to Triple("天医", "巨门", true),
        2 to Triple("绝命", "破军", false)
    )

    /**
     * Parsed once when the object initialises and reused by every ring.
     */
    private val TEXT_COLOR = Color.parseColor("#4A2C0F")
    private val RING_COLORS = intArrayOf(Color.parseColor("#F5E6C8"), Color.parseColor("#EAD2A8"))
    private val LINE_COLOR = Color.parseColor("#8B5A2B")

    /**
     * getValue throws NoSuchElementException for any text outside the 24 mountains.
     */
    fun naJiaGua(mountain: String): String = NA_JIA.getValue(mountain)

    /** 坐向列表第 index 项的坐山与向山（对宫） */
    fun seat(index: Int): String = MOUNTAINS[index.mod(24)]
    /**
     * The facing is twelve positions from the seat, so index 0 pairs 壬 with 丙. mod keeps negative
     * indexes valid: -1 gives seat 亥 facing 巳.
     */
    fun facing(index: Int): String = MOUNTAINS[(index + 12).mod(24)]

    /**
     * XOR of two three-bit values is 0..7, and RELATIONS has all eight keys, so any two known
     * trigrams resolve. XOR is symmetric, so swapping the arguments gives the same relation.
     * Example: 乾 7 xor 坤 0 = 7, which is 延年, 武曲, lucky.
     */
    private fun relation(baseGua: String, gua: String) =
        RELATIONS.getValue(GUA_LINES.getValue(baseGua) xor GUA_LINES.getValue(gua))

    /** 以 baseGua 为伏位时 gua 的游年名 */
    fun youNian(baseGua: String, gua: String): String = relation(baseGua, gua).first
    /** 以 baseGua 为伏位（辅弼）时 gua 的星名 */
    fun starName(baseGua: String, gua: String): String = relation(baseGua, gua).second
    /**
     * Reads the third element of the relation triple.
     */
    fun isLucky(baseGua: String, gua: String): Boolean = relation(baseGua, gua).third

    /** 中央留白的空圈，供中央文字 */
    fun centerCircle(width: Int = 90): CompassSingleLevelData =
        CompassSingleLevelData(isJustCircle = true, justCircleWidth = width, backgroundColor = Color.WHITE, isNeedLine = false)

    /** 一圈文字；ringIndex 决定底色深浅交替 */
    fun textLevel(
        items: List<String>,
        startAngel: Float,
        ringIndex: Int,
        textSize: Float = 26f,
        textColor: Int = TEXT_COLOR,
        isBold: Boolean = false
    ): CompassSingleLevelData = CompassSingleLevelData(
        items = items,
        textSize = textSize,
        textColor = textColor,
        backgroundColor = RING_COLORS[ringIndex % RING_COLORS.size],
        padding = 10,
        startAngel = startAngel,
        isNeedLine = true,
        lineColor = LINE_COLOR,
        isBold = isBold
    )
}
