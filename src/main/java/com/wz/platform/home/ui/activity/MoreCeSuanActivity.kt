/*
 * Ad-collection list page that takes its page type from the pageId extra and its title from the
 * home_more_cesuan string; start is the entry point that puts that extra.
 */
package com.wz.platform.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wz.platform.home.R
import oms.mmc.bcpage.base.BaseAdCollectionActivity
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastlist.config.FastListConfig

class MoreCeSuanActivity : BaseAdCollectionActivity() {

    /**
     * Read on each access; an intent without pageId yields an empty string rather than null.
     */
    override val pageType: String get() = intent.getStringExtra("pageId").orEmpty()

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        // Set after super.onConfigure, so this title takes precedence over any the base class
        // configured.
        config.setTitle(getStringById(R.string.home_more_cesuan))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.fitStatusBar(this)
    }

    companion object {
        fun start(context: Context, pageId: String) {
            val intent = Intent(context, MoreCeSuanActivity::class.java)
            intent.putExtra("pageId", pageId)
            context.startActivity(intent)
        }
    }
}
