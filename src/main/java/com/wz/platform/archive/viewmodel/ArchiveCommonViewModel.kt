/*
 * Gives archive view models a shared filter that tests an archive's comma-separated gan-zhi string
 * against a SiZhuSelectStatusBean. The string is split into four two-character parts for year,
 * month, day and hour. The first character of each part is its gan and the second its zhi. Each
 * non-empty field of the bean must match exactly.
 */
package com.wz.platform.archive.viewmodel

import com.wz.platform.archive.bean.SiZhuSelectStatusBean
import oms.mmc.fast.vm.BaseViewModel

open class ArchiveCommonViewModel : BaseViewModel() {
    protected fun matchesBaZi(
        bazi: String,
        bean: SiZhuSelectStatusBean
    ): Boolean {
        // An empty filter accepts every archive without parsing the string.
        if (bean.isEmptyFilter) return true
        val arr = bazi.split(",")
        // A string with fewer than four parts counts as a match, so it is never filtered out.
        if (arr.size < 4) return true
        // Each of the first four parts needs at least two characters. For example, "AB,CD,EF,GH"
        // yields year gan A and zhi B, and hour gan G and zhi H. Parts after the fourth are
        // ignored.
        val yZ = arr[0].get(0).toString()
        val yZhi = arr[0].get(1).toString()
        val mZ = arr[1].get(0).toString()
        val mZhi = arr[1].get(1).toString()
        val dZ = arr[2].get(0).toString()
        val dZhi = arr[2].get(1).toString()
        val hZ = arr[3].get(0).toString()
        val hZhi = arr[3].get(1).toString()
        // An empty bean field places no limit on its slot, and the first mismatch returns false.
        if (bean.yearGan.isNotEmpty() && bean.yearGan != yZ) return false
        if (bean.yearZhi.isNotEmpty() && bean.yearZhi != yZhi) return false
        if (bean.monthGan.isNotEmpty() && bean.monthGan != mZ) return false
        if (bean.monthZhi.isNotEmpty() && bean.monthZhi != mZhi) return false
        if (bean.dayGan.isNotEmpty() && bean.dayGan != dZ) return false
        if (bean.dayZhi.isNotEmpty() && bean.dayZhi != dZhi) return false
        if (bean.hourGan.isNotEmpty() && bean.hourGan != hZ) return false
        if (bean.hourZhi.isNotEmpty() && bean.hourZhi != hZhi) return false
        return true
    }
}
