/*
 * Static helper, callable from Java through @JvmStatic, that registers the view binders for a page
 * config on a MultiTypeAdapter by delegating to BCPageCommonHelper.
 */
package com.wz.platform.huangli.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.jvm.JvmStatic
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper

object ADHelper {
    @JvmStatic
    fun setupAdPage(
        activity: FragmentActivity,
        adapter: MultiTypeAdapter,
        config: BCPageConfig
    ) {
        BCPageCommonHelper.registerViewBinders(activity, adapter, config)
    }
}
