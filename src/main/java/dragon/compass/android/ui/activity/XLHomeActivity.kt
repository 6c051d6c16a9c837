/*
 * Home screen built on the shared HomeActivity: it gives the base class its own view model, makes
 * the navigation bar white after base setup, and logs an event when tab index 2 is picked.
 */
package dragon.compass.android.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import com.wz.platform.home.ui.activity.HomeActivity
import dragon.compass.android.viewmodel.XLHomeViewModel
import oms.mmc.fastevent.core.EventHandle

/**
 * @Description 讯龙罗盘 --- 首页
 */
class XLHomeActivity : HomeActivity() {

    private val viewModel: XLHomeViewModel by viewModels()

    /**
     * Returns the same lazily created instance on each call, so the base class always sees one
     * view model.
     */
    override val homeViewModel: XLHomeViewModel get() {
        return viewModel
    }

    override fun initView() {
        super.initView()
        window.navigationBarColor = Color.WHITE
    }

    override fun onCheckedChangeCallback(position: Int, tabIndex: Int) {
        super.onCheckedChangeCallback(position, tabIndex)
        if (tabIndex == 2) {
            EventHandle.onEvent("V124_advanced_tab_click|点击高级权益tab")
        }
    }
}
