/*
 * Holds one lazily created shared manager with fixed string keys and an enabled switch, and builds
 * the total chart fragment by packing the archive's name, gender, birthday, region id and optional
 * tab name into its argument Bundle, so the fragment reads them back after creation.
 */
package com.velviria.ziwei.professionalpanlib

import android.os.Bundle
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment

/**
 * 专业排盘-【紫微】
 */
class ZiWeiProfessionalPanManager private constructor() {
    val sanheEnterKey = "sanhe_pan_enter_number"
    val feixingEnterKey = "feixing_pan_enter_number"
    val sihuaEnterKey = "sihua_pan_enter_number"
    val settingClickKey = "setting_click"

    var enabled = false

    fun newTotalFragment(
        name: String,
        gender: String,
        birthday: String,
        tabName: String?,
        appRegionId: Int
    ): ProfessionalPanTotalFragment {
        val bundle = Bundle()
        bundle.putString("archiveName", name)
        bundle.putString("archiveGender", gender)
        bundle.putString("archiveBirthday", birthday)
        bundle.putInt("appRegionId", appRegionId)
        // The tab key is written only when a tab is given, so a reader of the Bundle sees it as
        // absent rather than as an empty value.
        if (tabName != null) {
            bundle.putString("tabName", tabName)
        }
        val fragment = ProfessionalPanTotalFragment()
        fragment.arguments = bundle
        return fragment
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses still create one
         * manager.
         */
        val instance: ZiWeiProfessionalPanManager by lazy { ZiWeiProfessionalPanManager() }
    }
}
