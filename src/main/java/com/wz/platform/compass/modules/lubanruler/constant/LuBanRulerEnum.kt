package com.wz.platform.compass.modules.lubanruler.constant

/**
 * 各种尺的一整尺长度（厘米）与格数。RulerConstants 以 长度×10÷格数 得到每格的毫米数
 * （丁兰尺十格，其余八格）。
 */
enum class LuBanRulerEnum(val title: String, val centermiter: Float) {
    /** 现代鲁班尺（门光尺） */
    MODERNLUBANCHI("现代鲁班尺", 42.9f),

    /** 鲁班尺 */
    LUBANCHI("鲁班尺", 46.08f),

    /** 风水鲁班尺 */
    FENGSHUICHI("风水鲁班尺", 42.9f),

    /** 丁兰尺 */
    DINGLANCHI("丁兰尺", 38.78f),

    /** 真寨尺 */
    ZHENZHAICHI("真寨尺", 42.9f),

    /** 府德尺 */
    FUDECHI("府德尺", 42.9f)
}
