/*
 * Hosts MahJongFragment as the root of a Fragmentation container.
 */
package com.wz.platform.tools.caishen.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.tools.R
import me.yokeyword.fragmentation.SupportActivity

/**
 * 麻将、打牌财位：承载 MahJongFragment。
 */
@Route(path = "/tools/mahjong")
class MahJongActivity : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tools_activity_container)
        // The fragment is loaded only on a fresh start, because after recreation the framework
        // restores it and loading again would add a second one.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.tools_container, MahJongFragment())
        }
    }
}
