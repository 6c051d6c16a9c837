/*
 * Hosts RecommendConfigAdFragment in the shared base activity; launch packs a page id, top-bar and
 * back-icon flags, and a title into the intent extras.
 */
package com.wz.platform.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.home.R
import com.wz.platform.home.ui.fragment.RecommendConfigAdFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil

class CommonCeSuanActivity : BaseWzCommonActivity(){
    override fun getFragmentClass() = RecommendConfigAdFragment::class.java

    companion object {
        fun launch(
            context: Context, pageId: String, title: String? = null
        ) {
            val intent = Intent(context, CommonCeSuanActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("pageId", pageId)
                // Both flags are always true here, so every launch shows the top bar and the back
                // icon.
                putBoolean("isNeedShowTopBar", true)
                putBoolean("isNeedShowBackIcon", true)
                // A null title falls back to the home_more_cesuan_common_title string.
                putString("title", title ?: getStringById(R.string.home_more_cesuan_common_title))
            })
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarStyle(this)
    }
}
