/*
 * Hosts the chart settings fragment in a container view and applies a transparent, light-mode
 * status bar.
 */
package com.wz.platform.ziwei.ui.activity

import android.os.Bundle
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.ui.fragment.ZiWeiPanSettingFragment
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.base.util.StatusBarUtil

class ZiWeiPanSettingActivity: SupportActivity() {

    private fun setupFragment() {
        val fragment = ZiWeiPanSettingFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pan_setting)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            setupFragment()
        }
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }



}
