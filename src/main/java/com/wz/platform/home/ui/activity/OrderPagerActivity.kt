/*
 * Hosts a single CommonOrderFragment for the moduleName extra, with no tabs, and forwards activity
 * results to it.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import com.wz.platform.base.util.AppThemeManager
import com.wz.platform.home.R
import com.wz.platform.home.databinding.ActivityOrderPagerBinding
import com.wz.platform.home.ui.fragment.CommonOrderFragment
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.base.BaseFastActivity

/**
 * 订单列表容器页（单页版）。
 *
 * 根据传入的 moduleName，展示单一订单分类的列表页面，不包含 Tab 切换。
 * onActivityResult 会转发给当前承载的 Fragment。
 */
class OrderPagerActivity : BaseFastActivity<ActivityOrderPagerBinding>() {

    /**
     * Set once in initView and used only to forward onActivityResult; while it is null the forward
     * is skipped.
     */
    private var currentFragment: SupportFragment? = null

    override fun createBinding(): ActivityOrderPagerBinding {
        return ActivityOrderPagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AppThemeManager.applyTheme(this)

        val moduleName = intent.getStringExtra("moduleName").orEmpty()
        val fragment = CommonOrderFragment.newInstance(moduleName).apply {
            // Replaces any arguments newInstance set with the whole extras bundle, so the fragment
            // sees every extra the caller passed; with no extras its arguments become null.
            arguments = intent.extras
        }

        currentFragment = fragment
        loadRootFragment(R.id.base_container, fragment)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
