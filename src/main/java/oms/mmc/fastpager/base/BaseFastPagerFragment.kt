/*
 * Hosts a FastPagerView inside a fragment and builds its pager either while the view is created
 * or, when isLazy is true, on the first resume while not hidden. initPager builds a
 * FastPagerConfig, lets configPager adjust it, and routes items to onItemSet2. firstResumed makes
 * onFirstVisible run once per view. onDestroyView detaches the pager and resets the flag, so a
 * recreated view repeats the cycle.
 */
package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.R
import oms.mmc.fastpager.config.FastPagerConfig
import oms.mmc.fastpager.listener.OnItemSetListener
import oms.mmc.fastpager.view.FastPagerView

abstract class BaseFastPagerFragment : SupportFragment() {

    private var pagerView: FastPagerView? = null

    protected open fun getFastPagerView(): FastPagerView? = pagerView

    /**
     * 获取 ViewPager
     */
    protected open fun getViewPager2(): ViewPager2? = getFastPagerView()?.vViewPager

    /**
     * 获取 TabLayout
     */
    protected open fun getTabLayout(): TabLayout? = getFastPagerView()?.vTabLayout

    protected open fun isLazy() = false

    protected open fun configPager(config: FastPagerConfig) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fast_pager_layout, container, false)
        initPagerIfNotLazy(layout)
        return layout
    }

    protected open fun initPagerIfNotLazy(layout: View) {
        if (!isLazy()) {
            initPager(layout)
        }
    }

    protected open fun initPager(layout: View) {
        // With no activity attached, no config is built and the pager stays unbuilt.
        if (activity == null) return
        val config = FastPagerConfig(_mActivity, this)
        config.itemSetListener = OnItemSetListener(::onItemSet2)
        configPager(config)
        val view = layout.findViewById<FastPagerView>(R.id.vFastPagerView)
        pagerView = view
        view?.initView(config)
    }

    protected abstract fun onItemSet2(items: MutableList<FastPager>)

    private var firstResumed = false

    /**
     * 第一次显示
     */
    protected open fun onFirstVisible() {
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is hidden when it resumes, firstResumed stays false, so a later resume
        // while shown still runs the first-visible setup.
        if (!firstResumed && !isHidden) {
            initOnResume()
            // 懒加载模式，要在视图创建之后，然后再创建 Pager
            firstResumed = true
        }
    }

    override fun onDestroyView() {
        pagerView?.detachPager()
        super.onDestroyView()
        firstResumed = false
    }

    private fun initOnResume() {
        if (isLazy()) {
            // With no view yet, neither the pager nor onFirstVisible runs, but firstResumed is
            // still set, so both are skipped for this view.
            view?.let {
                initPager(it)
                onFirstVisible()
            }
        } else {
            view?.let {
                onFirstVisible()
            }
        }
    }
}
