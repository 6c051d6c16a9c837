/*
 * Inflates a pager layout, builds a FastPagerConfig, lets subclasses adjust it, then hands it to
 * the FastPagerView found in that layout. onCreate runs a fixed order: inflate and set the
 * content, initView, afterInitView, then edge insets if they are enabled. Items reach the subclass
 * through onItemSet, which is wired as the config's item-set listener. The pager view is stored so
 * the getters can reach its ViewPager2 and TabLayout, and it is detached in onDestroy.
 */
package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.base.util.WindowEdgeInsetsUtil
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.R
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.fastpager.listener.OnItemSetListener
import oms.mmc.fastpager.view.FastPagerView

abstract class BaseFastPagerActivity : SupportActivity() {
    private var pagerView: FastPagerView? = null

    protected open fun getFastPagerView(): FastPagerView? = pagerView

    /**
     * FastPager 里面的数据
     */
    protected open fun getPagerItems(): List<FastPager>? = getFastPagerView()?.getItems()

    /**
     * 获取 ViewPager
     */
    protected open fun getViewPager(): ViewPager2? = getFastPagerView()?.vViewPager

    /**
     * 获取 TabLayout
     */
    protected open fun getTabLayout(): TabLayout? = getFastPagerView()?.vTabLayout

    protected open fun getLayoutId(): Int = R.layout.fast_pager_layout

    open fun isEdgeInsetsEnabled() = true

    /**
     * viewPager-fragment 创建的时候回调，方便编辑布局资源使用
     */
    protected open fun afterInitView() {
    }

    protected open fun configPager(config: FastPagerConfig) {
    }

    protected open fun initView() {
        val config = FastPagerConfig(this)
        // The listener is set before configPager runs, so a subclass may replace it there.
        config.itemSetListener = OnItemSetListener(::onItemSet)
        configPager(config)
        // If getLayoutId is overridden with a layout that lacks vFastPagerView, pagerView stays
        // null and every getter returns null.
        val view = findViewById<FastPagerView>(R.id.vFastPagerView)
        pagerView = view
        view?.initView(config)
    }

    protected abstract fun onItemSet(items: MutableList<FastPager>)

    override fun onDestroy() {
        pagerView?.detachPager()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(this).inflate(getLayoutId(), null, false)
        setContentView(rootView)
        initView()
        afterInitView()

        if (isEdgeInsetsEnabled()) {
            WindowEdgeInsetsUtil.applyEdgeInsets(rootView)
        }
    }
}
