/*
 * Builds the advanced-benefits list page for the compass, styles its top bar and background, and
 * shows a floating purchase button once the user has scrolled far enough and none of five
 * settlement types is locked. setupList wires everything: it seeds the level, applies the
 * decoration and background, registers login and settlement listeners, and tracks scroll distance
 * in the view model. Login events and settlement changes both go through refreshViewState, which
 * reloads the level, the button-enabled flag and the list decoration. The view model holds the
 * shared state (level, service type, scroll distance, button threshold and enabled flag) that the
 * scroll listener and refreshViewState both read.
 */
package com.wz.platform.compass.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.LuoPanQuanYiGaoJiActivity
import com.wz.platform.compass.ui.view.QuanYiLevel
import com.wz.platform.compass.ui.view.QuanYiPurchaseView
import com.wz.platform.compass.util.QuanYiServiceType
import com.wz.platform.compass.viewmodel.LuoPanQuanYiGaoJiViewModel
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.pay.util.LoginBroReceiver
import me.jessyan.autosize.utils.AutoSizeUtils
import oms.mmc.bcpage.base.BaseAdFragment
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.fastlist.config.FastListConfig

class LuoPanQuanYiGaoJiFragment : BaseAdFragment() {

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.layoutId = R.layout.fragment_luopan_quanyi_gaoji
        config.title = "高级权益"
    }

    /**
     * Uses "831" for a third-party app build and "820" otherwise.
     */
    override val pageType: String
        get() = if (AppConfigHolder.lazyInstance.isThirdPartyApp()) {
            "831"
        } else {
            "820"
        }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val settlementManager = SettlementManager.instance
        // The test is the exact opposite of hasNoPurchase, so the 110dp bottom gap applies only
        // when the floating purchase button can be enabled. The 20dp gap applies as soon as any of
        // the five types is locked.
        val bottomMarginDp = if (settlementManager.isTypeLocked("luopan_quanyi_shiyong") ||
            settlementManager.isTypeLocked("luopan_quanyi_gaoji") ||
            settlementManager.isTypeLocked("luopan_quanyi_zhongji") ||
            settlementManager.isTypeLocked("luopan_quanyi_chuji") ||
            settlementManager.isTypeLocked("wanzong_luopan")
        ) {
            20f
        } else {
            110f
        }

        // Only the bottom spacing is non-zero, converted from dp to pixels for the host activity.
        return ItemDecoration(
            0,
            0,
            0,
            AutoSizeUtils.dp2px(_mActivity, bottomMarginDp),
            "linear_vertical_type",
            0
        )
    }

    override fun setupList(view: View) {
        super.setupList(view)
        EventHandle.onEvent("V124_advanced_tab_show|高级权益页展示次数")
        // Seeds the level before the background is first applied, because applyBackgroundByLevel
        // reads it.
        luoPanViewModel.levelData().value = LuoPanQuanYiGaoJiViewModel.currentLevel()

        val viewModel = getViewModel() as LuoPanQuanYiGaoJiViewModel

        // The top bar is restyled only when the fragment is hosted by some other activity. In that
        // case the left container is cleared, and the colours are skipped for the alternate app.
        if (_mActivity !is LuoPanQuanYiGaoJiActivity) {
            listView?.vTopBarView?.leftContainer?.removeAllViews()
            listView?.vTopBarView?.setNeedStatusBarHeight(true)
            if (!AppConfigHolder.lazyInstance.isAlternateApp()) {
                listView?.vTopBarView?.setBackgroundColor(Color.parseColor("#852e19"))
                listView?.vTopBarView?.setTitleColor(Color.parseColor("#fb940e"))
            }
        }

        updateItemDecoration()
        applyBackgroundByLevel()

        // Each level change re-runs the background choice. In the alternate app, the guard flag
        // stops this from adding a second observer.
        viewModel.levelData().observe(this) {
            applyBackgroundByLevel()
        }

        registerLoginReceiver()
        registerSettlementListeners()

        val composeButton = view.findViewById<ComposeView>(R.id.vFloatPayButton)
        luoPanViewModel.updateFloatButtonEnabled(hasNoPurchase())
        // The button starts hidden, and only the scroll listener or refreshViewState makes it
        // visible.
        composeButton.visibility = View.GONE
        composeButton.setContent {
            composePurchaseContent(viewModel)
        }

        listView?.vRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll distance is a running sum of dy values that is kept from going negative.
                // For example, a total of 0 followed by a dy of -30 gives -30, which is reset to
                // 0.
                luoPanViewModel.updateScrollDistance(luoPanViewModel.scrollDistance() + dy)
                if (luoPanViewModel.scrollDistance() < 0) {
                    luoPanViewModel.updateScrollDistance(0)
                }
                // The button is shown only while both conditions hold: the distance is past the
                // threshold and the button is enabled. Otherwise it is hidden, and visibility is
                // changed only when it differs.
                if (luoPanViewModel.scrollDistance() > luoPanViewModel.floatButtonShowDistance() &&
                    luoPanViewModel.isFloatButtonEnabled()
                ) {
                    if (composeButton.visibility == View.GONE) {
                        composeButton.visibility = View.VISIBLE
                    }
                } else if (composeButton.visibility == View.VISIBLE) {
                    composeButton.visibility = View.GONE
                }
            }
        })
    }

    private fun updateItemDecoration() {
        listView?.vRecyclerView?.apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(createItemDecoration())
            } else {
                // The range is fixed at the count taken before the loop, and each removal shifts
                // the rest down, so index 0 is removed that many times. This clears every
                // decoration before exactly one fresh one is added.
                for (index in 0 until itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(createItemDecoration())
            }
        }
    }

    /**
     * Set after the first call in the alternate app, so the service-type observer is registered
     * only once for this fragment instance.
     */
    private var serviceTypeBgObserved = false

    private fun applyBackgroundByLevel() {
        if (AppConfigHolder.lazyInstance.isAlternateApp()) {
            if (serviceTypeBgObserved) return
            serviceTypeBgObserved = true
            luoPanViewModel.serviceTypeData().observe(this) { type ->
                listView?.vRecyclerView?.setBackgroundColor(Color.parseColor(type.bgColorHex))
            }
        } else {
            // Outside the alternate app, the colour depends only on the level: a dark colour for
            // QuanYiLevel.NONE and a light one for any other level.
            if (luoPanViewModel.levelData().value == QuanYiLevel.NONE) {
                listView?.vRecyclerView?.setBackgroundColor(Color.parseColor("#211816"))
            } else {
                listView?.vRecyclerView?.setBackgroundColor(Color.parseColor("#FFF4EA"))
            }
        }
    }

    @Composable
    private fun composePurchaseContent(viewModel: LuoPanQuanYiGaoJiViewModel) {
        // Falls back to CLASSIC until the service type has a value. If the fragment has no
        // activity, nothing is drawn.
        val serviceType = viewModel.serviceTypeData().observeAsValue() ?: QuanYiServiceType.CLASSIC
        QuanYiPurchaseView(
            activity ?: return,
            serviceType
        )
    }

    private fun registerLoginReceiver() {
        _mActivity?.lifecycle?.addObserver(
            LoginBroReceiver(_mActivity) { action ->
                if (isDetached || !isAdded) return@LoginBroReceiver
                // For action 1, the reload waits until SettlementManager reports that loading has
                // finished. For action 2, it reloads at once. In both cases the list then scrolls
                // to the top and the view state is rebuilt.
                when (action) {
                    1 -> {
                        SettlementManager.instance.addLoadFinishListener {
                            if (isDetached || !isAdded) return@addLoadFinishListener
                            luoPanViewModel.reloadPage(listView)
                            listView?.vRecyclerView?.scrollToPosition(0)
                            refreshViewState()
                        }
                    }

                    2 -> {
                        luoPanViewModel.reloadPage(listView)
                        listView?.vRecyclerView?.scrollToPosition(0)
                        refreshViewState()
                    }
                }
            }
        )
    }

    private fun registerSettlementListeners() {
        SettlementManager.instance.observeTypes(
            arrayOf(
                "luopan_quanyi_chuji",
                "luopan_quanyi_zhongji",
                "wanzong_luopan"
            ),
            _mActivity
        ) { (_, value) ->
            if (!isAdded && !isDetached) return@observeTypes
            // Only a true value triggers a reload. A false value leaves the page unchanged.
            if (value) {
                luoPanViewModel.reloadPage(listView)
                listView?.vRecyclerView?.scrollToPosition(0)
                refreshViewState()
            }
        }

        SettlementManager.instance.observeTypes(
            arrayOf(
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong"
            ),
            _mActivity
        ) { (_, value) ->
            if (!isAdded && !isDetached) return@observeTypes
            // A true value for either of these types closes the host activity, but only when that
            // host is LuoPanQuanYiGaoJiActivity.
            if (_mActivity is LuoPanQuanYiGaoJiActivity && value) {
                _mActivity?.finish()
            }
        }
    }

    private fun refreshViewState() {
        // Read once, so that the enabled flag and the visibility check below use the same value.
        val showFloatButton = hasNoPurchase()

        luoPanViewModel.levelData().value = LuoPanQuanYiGaoJiViewModel.currentLevel()
        luoPanViewModel.updateFloatButtonEnabled(showFloatButton)
        updateItemDecoration()

        view?.findViewById<ComposeView>(R.id.vFloatPayButton)?.apply {
            // Applies the same visibility rule as the scroll listener, so the button updates right
            // away without waiting for another scroll.
            if (luoPanViewModel.scrollDistance() > luoPanViewModel.floatButtonShowDistance() && showFloatButton) {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
            } else if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    private fun hasNoPurchase(): Boolean {
        val settlementManager = SettlementManager.instance
        // Returns true only when none of the five types is locked.
        return !settlementManager.isTypeLocked("luopan_quanyi_gaoji") &&
            !settlementManager.isTypeLocked("luopan_quanyi_shiyong") &&
            !settlementManager.isTypeLocked("luopan_quanyi_zhongji") &&
            !settlementManager.isTypeLocked("luopan_quanyi_chuji") &&
            !settlementManager.isTypeLocked("wanzong_luopan")
    }

    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        return viewModels<LuoPanQuanYiGaoJiViewModel>()
            .value
            .also {
                // Page config and arguments are bound each time this method is called.
                it.bindPageConfig(pageConfig)
                it.bindArguments(arguments)
            }
    }

    /**
     * Casts whatever getViewModel returns on each access, so it throws ClassCastException if that
     * object is of a different type.
     */
    val luoPanViewModel: LuoPanQuanYiGaoJiViewModel
        get() = getViewModel() as LuoPanQuanYiGaoJiViewModel
}
