package com.wz.platform.archive.bean

/**
 * 合盘双方的关系。SPOUSE needs one male and one female archive; COUPLE takes any two.
 */
enum class HePanRelation {
    COUPLE,
    SPOUSE
}
