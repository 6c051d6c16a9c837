/*
 * Plain holder of one person's ming gong value, null until set.
 */
package com.velviria.bountycommunity.ziwei.bean

/**
 * 一个人的紫微命宫（地支）
 */
class ZiWeiDataBean {
    var mingGong: String? = null
}
