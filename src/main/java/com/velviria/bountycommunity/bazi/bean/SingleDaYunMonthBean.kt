/*
 * A single month entry that holds only its stem-branch text.
 */
package com.velviria.bountycommunity.bazi.bean

/**
 * 流月：该月的干支
 */
class SingleDaYunMonthBean {
    var tgdz: String? = null
}
