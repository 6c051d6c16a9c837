package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 一条盘面名词说明（十神、长生、神煞、纳音）
 */
data class PaiPanShenShaAnalysisSingleBean(
    var title: String = "",
    var content: String = ""
) : Serializable
