/*
 * Routed page whose base common activity hosts the buy-compass fragment returned by
 * getFragmentClass.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzCommonActivity
import dragon.compass.android.ui.fragment.XLBuyCompassFragment

@Route(path = "/app_xunlong/buy_compass")
class XLBuyCompassActivity : BaseWzCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return XLBuyCompassFragment::class.java
    }
}
