/*
 * Names the chart rows, each with a flag string. PaiPanLinesView hands a row's flag to its click
 * callback and gives left titles to ten of the sixteen constants.
 */
package com.wz.platform.bazi.enum_

/**
 * 排盘中的行（及盘下方的设置项），flag 为设置中保存的标识
 */
enum class PaiPanLineInfoEnum(val flag: String) {
    LINE_TITLE("title"),
    LINE_ZHU_XING("zhuXing"),
    LINE_SIZHU_BAZI("siZhuBaZi"),
    LINE_TIAN_GAN("tianGan"),
    LINE_DI_ZHI("diZhi"),
    LINE_ZANG_GAN("zangGan"),
    LINE_FU_XING("fuXing"),
    LINE_XING_YUN("xingYun"),
    LINE_ZI_ZUO("ziZuo"),
    LINE_KONG_WANG("kongWang"),
    LINE_NA_YIN("naYin"),
    LINE_SHEN_SHA("shenSha"),
    LINE_QIYUN_JIAOYUN("qiYunJiaoYun"),
    LINE_TIPS_TIAN_GAN("tipsTianGan"),
    LINE_TIPS_DI_ZHI("tipsDiZhi"),
    LINE_GUJI("guJi")
}
