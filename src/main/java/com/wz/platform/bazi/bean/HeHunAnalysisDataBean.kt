/*
 * Groups the analysis into nine nullable tabs: one HeHunJiXiongBean carrying the score, and eight
 * DecListBean tabs, each a list of titled paragraph groups.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 八字合婚分析（v2/bazi/hehun2021 接口），每个字段对应合婚分析页的一个 Tab
 */
class HeHunAnalysisDataBean : Serializable {
    var jiXiongBean: HeHunJiXiongBean? = null
    var dianPing: DecListBean? = null
    var xingGeFenXi: DecListBean? = null
    var wangFuQi: DecListBean? = null
    var caiFu: DecListBean? = null
    var hunHouShengHuo: DecListBean? = null
    var weiJi: DecListBean? = null
    var buHeHuaJie: DecListBean? = null
    var yunShiInfo: DecListBean? = null

    /** 一项分析：标题和若干段文字 */
    class TitleDecBean : Serializable {
        var title: String = ""
        var dec: List<String> = emptyList()
    }

    /**
     * Wraps the items of one tab; it defaults to an empty list.
     */
    class DecListBean : Serializable {
        var dec: List<TitleDecBean> = emptyList()
    }
}
