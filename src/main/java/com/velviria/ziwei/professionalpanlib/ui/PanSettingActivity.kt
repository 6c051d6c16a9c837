/*
 * Shows PanSettingFragment as the whole window content of this activity.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle

import me.yokeyword.fragmentation.SupportActivity

/**
 * 盘设置页，承载 PanSettingFragment；有改动时由该页面回传 RESULT_OK
 */
class PanSettingActivity : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null only on first creation; after recreation the restored fragment is kept, so
        // no second root is added.
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, PanSettingFragment())
        }
    }
}
