/*
 * Registers a router path for a screen whose content comes only from BuyCompassFragment, which the
 * base activity hosts through getFragmentClass.
 */
package com.wz.platform.compass.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import com.wz.platform.compass.ui.fragment.BuyCompassFragment

/**
 * 全新的购买罗盘的界面了
 */
@Route(path = "/compass/new_buy_compass")
class NewBuyCompassActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> = BuyCompassFragment::class.java
}
