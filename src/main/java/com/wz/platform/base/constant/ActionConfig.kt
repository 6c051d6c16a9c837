/*
 * Holds action, mini-program and from-type identifiers as constants, fields and static getters, so
 * that Kotlin and Java callers read the same strings.
 */
package com.wz.platform.base.constant

/**
 * 跳转动作、小程序与来源类型的标识，交给 FunctionJumpController 与首页服务使用。
 */
object ActionConfig {

    /** 大师详情 */
    const val TEACHER_DETAIL = "teacher_detail"

    /** 打开罗盘转换页 */
    const val OPEN_COMPASS_TRANSFER = "open_compass_transfer"

    /** 小程序 */
    const val MINI_PATH = "mini_program"

    /**
     * This field has the same value as MINI_PATH and is exposed as a plain Java field.
     */
    @JvmField
    val miniProgram = MINI_PATH

    /**
     * The getter is renamed so that on the JVM it does not clash with the getVipAction function
     * declared below.
     */
    @get:JvmName("vipActionValue")
    val vipAction = "vip"

    @JvmField
    val teacherListAction = "teacher_list"

    @JvmField
    val teacherDetailAction = TEACHER_DETAIL

    /**
     * This returns MINI_PATH, the same string as miniProgram.
     */
    @JvmStatic
    fun getMiniProgramId(): String = MINI_PATH

    @JvmStatic
    fun getVipAction(): String = vipAction

    /** 日课 */
    @JvmStatic
    fun getDayGongAction(): String = "day_gong"

    /** 罗盘页标题 */
    @JvmStatic
    fun getTitleAction(): String = "compass_title"

    /** 一键开运 */
    @JvmStatic
    fun getKaiYunAction(): String = "kai_yun"

    /** 抽奖 */
    @JvmStatic
    fun getPrizeAction(): String = "prize"

    /** 明灯 */
    @JvmStatic
    fun getMingDengAction(): String = "ming_deng"

    /** 合盘档案列表的来源：八字 */
    @JvmStatic
    fun getFromTypeBaZi(): String = "hepan_bazi"

    /** 合盘档案列表的来源：八字（另一入口） */
    @JvmStatic
    fun getFromTypeBaZiAlternate(): String = "hepan_bazi_alternate"

    /** 合盘档案列表的来源：紫微 */
    @JvmStatic
    fun getFromTypeZiWei(): String = "hepan_ziwei"
}
