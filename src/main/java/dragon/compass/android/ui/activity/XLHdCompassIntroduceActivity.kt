/*
 * Routed page that hosts the compass introduction fragment and makes the status bar transparent.
 */
package dragon.compass.android.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dragon.compass.android.ui.fragment.XLHdCompassIntroduceFragment
import oms.mmc.fast.base.BaseCommonActivity
import oms.mmc.fast.base.util.StatusBarUtil

@Route(path = "/app_xunlong/compasses_intro")
class XLHdCompassIntroduceActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return XLHdCompassIntroduceFragment::class.java
    }

    override fun initContent() {
        super.initContent()

        // Applied only after the base content setup has run.
        StatusBarUtil.setTransparentStatusBar(this)
    }
}
