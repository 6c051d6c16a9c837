/*
 * Builds a two-page pager screen whose first page picks a compass and whose second picks a
 * background, with a header of images standing in for the usual text tabs. configPager supplies
 * the layout and routes page changes to selectTab. initPager then finds the header images, swaps
 * their backgrounds for the alternate app and mounts the Compose unlock-info content. It finally
 * reads the "index" extra to open a given page. selectTab is the one place that decides which
 * header image is shown and which label is dimmed, so the header tracks both the initial jump and
 * later swipes.
 */
package dragon.compass.android.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.ui.view.QuanYiUnlockInfoContent
import dragon.compass.android.R
import dragon.compass.android.ui.activity.XLChooseCompassActivity
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.FastPager
import oms.mmc.fastpager.base.BaseFastPagerFragment
import oms.mmc.fastpager.config.FastPagerConfig
import android.os.Bundle

class XLCompassAndBgChangeFragment : BaseFastPagerFragment() {
    private var compassBgImage: ImageView? = null
    private var compassLabelImage: ImageView? = null
    private var bgImage: ImageView? = null
    private var bgLabelImage: ImageView? = null

    override fun initPager(view: View) {
        super.initPager(view)
        val topBarView = view.findViewById<TopBarView>(R.id.vTopBarView)
        // When the host is any activity other than XLChooseCompassActivity, the top bar loses its
        // left buttons and is told to reserve status bar height.
        if (_mActivity !is XLChooseCompassActivity) {
            topBarView?.leftContainer?.removeAllViews()
            topBarView?.setNeedStatusBarHeight(true)
        }
        compassBgImage = view.findViewById(R.id.vTabLayoutCompassBg)
        compassLabelImage = view.findViewById(R.id.vTabLayoutCompassLabel)

        bgImage = view.findViewById(R.id.vTabLayoutBg)
        bgLabelImage = view.findViewById(R.id.vTabLayoutBgLabel)
        // For the alternate app, both tab backgrounds get the same selected drawable; only one is
        // visible at a time because selectTab toggles them.
        if (AppConfigHolder.lazyInstance.isAlternateApp) {
            compassBgImage?.setBackgroundResource(R.drawable.xl_equity_compass_tab_selected_bg)
            bgImage?.setBackgroundResource(R.drawable.xl_equity_compass_tab_selected_bg)
        }
        
        initComposeView(view)
   
        // The extra is a string that defaults to "0"; for example "1" moves the pager to the
        // background page and calls selectTab(1) directly so the header matches.
        val index = _mActivity.intent.extras?.getString("index", "0") ?: "0"
        if (index.isNotEmpty()) {
            val position = index.toInt()
            getViewPager2()?.setCurrentItem(position)
            selectTab(position)
        }
    }


    override fun configPager(config: FastPagerConfig) {
        super.configPager(config)

        config.apply {
            setLayoutRes(R.layout.fragment_xl_choose_compass_and_bg)
            // A colour int of 0 is fully transparent, and the indicator uses a transparent colour,
            // so the built-in tab text and indicator do not show over the header images.
            unselectedTextColor = 0
            selectedTextColor = 0
            isSmoothScroll = true
            setIndicatorDrawable(R.color.c_transparent)
            setPagerChangeListener {
                selectTab(it)
            }
        }
    }

    /**
     * Position 0 shows the compass background, gives its label alpha 1 and dims the background
     * label to 0.5; any other position does the reverse. Safe calls skip views that have not been
     * found yet.
     */
    private fun selectTab(position: Int) {
        if (position == 0) {
            compassBgImage?.visibility = View.VISIBLE
            compassLabelImage?.alpha = 1f
            bgImage?.visibility = View.GONE
            bgLabelImage?.alpha = 0.5f
        } else {
            compassBgImage?.visibility = View.GONE
            compassLabelImage?.alpha = 0.5f
            bgImage?.visibility = View.VISIBLE
            bgLabelImage?.alpha = 1f
        }
    }

    /**
     * Insertion order fixes the page positions that selectTab and the "index" extra rely on: 0 is
     * the compass page and 1 is the background page, which is the same fragment class given "type"
     * = 1.
     */
    override fun onItemSet2(fastPagerList: MutableList<FastPager>) {
        fastPagerList.add(FastPager(XLChooseCompassFragment(), "罗盘", 1L))
        fastPagerList.add(FastPager(XLChooseCompassFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        }, "背景", 2L))
    }

    private fun initComposeView(view: View) {
        // XML 使用的 ComposeView
        view.findViewById<ComposeView>(R.id.vQuanYiUnlockInfo)?.setContent {
            QuanYiUnlockInfoContent(_mActivity)
        }
    }
}
