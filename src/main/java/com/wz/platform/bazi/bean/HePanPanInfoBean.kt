/*
 * Nests the two people's charts (UserBean) with the comparison groups, each comparison item a
 * ValueBean holding two values and an explanation. Every nested property starts as an empty
 * instance or empty list, so a newly built bean has no null branches. Only the ValueBean strings
 * and the spouse-palace explanations and relations are nullable.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 合盘：两人的命盘信息和逐项对照（基础、四柱、纳音、夫妻宫神煞、五行）
 */
class HePanPanInfoBean : Serializable {
    var user1: UserBean = UserBean()
    var user2: UserBean = UserBean()
    var jiChu: JiChuBean = JiChuBean()
    var siZhu: SiZhuBean = SiZhuBean()
    var naYin: NaYinBean = NaYinBean()
    var shenSha: ShenShaBean = ShenShaBean()
    var wuXing: WuXingBean = WuXingBean()

    /** 一方的命盘：姓名生辰、四柱干支（mark 为十神）、大运 */
    class UserBean : Serializable {
        var info: InfoBean = InfoBean()
        var tianGan: List<SingleValueBean> = emptyList()
        var diZhi: List<SingleValueBean> = emptyList()
        var daYun: List<String> = emptyList()
    }

    /**
     * Name, gender and birthday strings, empty by default.
     */
    class InfoBean : Serializable {
        var name: String = ""
        var gender: String = ""
        var birthday: String = ""
    }

    /** 对照的一项：双方的值和图解 */
    class ValueBean : Serializable {
        /**
         * All three are nullable, unlike most fields here, so readers check each before display.
         */
        var value1: String? = null
        var value2: String? = null
        var dec: String? = null
    }

    class JiChuBean : Serializable {
        var shengXiao: ValueBean = ValueBean()
        var riYuan: ValueBean = ValueBean()
        var fuQiGong: ValueBean = ValueBean()
    }

    class SiZhuBean : Serializable {
        var nianGan: ValueBean = ValueBean()
        var nianZhi: ValueBean = ValueBean()
        var yueGan: ValueBean = ValueBean()
        var yueZhi: ValueBean = ValueBean()
        var riGan: ValueBean = ValueBean()
        var riZhi: ValueBean = ValueBean()
        var shiGan: ValueBean = ValueBean()
        var shiZhi: ValueBean = ValueBean()
    }

    class NaYinBean : Serializable {
        var nianNaYin: ValueBean = ValueBean()
        var riNaYin: ValueBean = ValueBean()
    }

    /**
     * Single-field wrapper around the spouse-palace item.
     */
    class ShenShaBean : Serializable {
        var fuQiGong: FuQiGongShenShaBean = FuQiGongShenShaBean()
    }

    /** 夫妻宫神煞：双方的神煞、各神煞的说明和双方夫妻宫与对方的关系 */
    class FuQiGongShenShaBean : Serializable {
        var value1: List<String> = emptyList()
        var value2: List<String> = emptyList()
        /**
         * Both the list and each element may be null, so every explanation needs its own null
         * check.
         */
        var dec: List<DecBean?>? = null
        var relation1: String? = null
        var relation2: String? = null
    }

    class DecBean : Serializable {
        var dec: String? = null
    }

    class WuXingBean : Serializable {
        var maxWuXing: ValueBean = ValueBean()
        var minWuXing: ValueBean = ValueBean()
    }
}
