/*
 * Two-tab pager for choosing a compass and a background, with both tabs using the same fragment
 * class. The tabs are told apart by a type argument. Pager styling is applied on top of the base
 * config, and the starting tab comes from an index string extra. Pressing back sets result code
 * 10091 for the caller.
 */
package dragon.compass.android.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dragon.compass.android.R
import dragon.compass.android.ui.fragment.XLChooseCompassFragment
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerActivity
import oms.mmc.fastpager.config.FastPagerConfig

@Route(path = "/app_xunlong/choose_compasses")
class XLChooseCompassActivity : BaseFastPagerActivity() {

    override fun onItemSet(pagerList: MutableList<FastPager>) {
        pagerList.add(FastPager(XLChooseCompassFragment(), "罗盘", 1L))
        // Only the background tab gets type 1; the compass tab has no arguments at all.
        pagerList.add(FastPager(XLChooseCompassFragment().apply {
            arguments = Bundle().apply { putInt("type", 1) }
        }, "背景", 2L))
    }

    override fun configPager(fastConfig: FastPagerConfig) {
        super.configPager(fastConfig)

        fastConfig.apply {
            setLayoutRes(R.layout.activity_xl_choose_compass)
            // Selected and unselected tabs share one color and size, so only the indicator
            // drawable marks the current tab.
            setUnselectedTextColor(Color.parseColor("#333333"))
            setUnselectedTextSize(17f.spToPx())
            setSelectedTextColor(Color.parseColor("#333333"))
            setSelectedTextSize(17f.spToPx())
            setSmoothScroll(true)
            setIndicatorDrawable(R.drawable.xl_choose_compass_tab_indicator)
        }
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setTransparentStatusBar(this)

        // A missing extra falls back to "0", and an empty string leaves the pager on its default
        // page; for example, index "1" opens the background tab.
        val curIndex = intent.extras?.getString("index", "0") ?: "0"
        if (curIndex.isNotEmpty()) {
            getViewPager()?.setCurrentItem(curIndex.toInt())
        }
    }

    override fun onBackPressedSupport() {
        // The result code is set before the base back handling finishes the page, which sends it.
        setResult(10091)
        super.onBackPressedSupport()
    }
}
