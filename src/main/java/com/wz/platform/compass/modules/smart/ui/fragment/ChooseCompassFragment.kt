/*
 * Shows a pull-to-refresh list of compass and background choices, built from four item types in
 * one multi-type adapter. onCreate passes the arguments to the view model, logs a page view
 * labelled by tab, may open a guide dialog, listens for login actions and watches one VIP right.
 * initData wires refresh and registers the item binders. onLazyLoad subscribes to the view model's
 * list and then requests it. Each delivered list replaces the adapter contents. Every item click
 * leads to the same home-service action.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.compass.databinding.FragmentChooseCompassBinding
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity
import com.wz.platform.compass.modules.smart.ui.viewbinder.CompassChooseBackgroundItemBinder
import com.wz.platform.compass.modules.smart.ui.viewbinder.CompassChooseHdCompassItemBinder
import com.wz.platform.compass.modules.smart.ui.viewbinder.CompassChooseNormalCompassItemBinder
import com.wz.platform.compass.modules.smart.ui.viewbinder.CompassChooseTitleItemBinder
import com.wz.platform.compass.modules.smart.viewmodel.ChooseCompassViewModel
import com.wz.platform.compass.ui.dialog.GuideCourseDialog
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastevent.core.EventHandle

@StabilityInferred(parameters = 0)
class ChooseCompassFragment : BaseFastFragment<FragmentChooseCompassBinding>() {

    /**
     * Scoped to this fragment; it holds the parsed arguments and produces the list items.
     */
    private val viewModel by viewModels<ChooseCompassViewModel>()

    /**
     * Created with the fragment; setupRecycler registers its binders and the data observer swaps
     * its contents.
     */
    private val adapter = RAdapter()

    private fun openHomeService() {
        // When no home service is available the call is skipped and the click does nothing.
        ServiceManager.getInstance().getHomeService()?.gotoActivity(
            _mActivity,
            ActionConfig.OPEN_COMPASS_TRANSFER,
            ""
        )
    }

    private fun loadData() {
        viewModel.requestData()
    }

    override fun createBinding(): FragmentChooseCompassBinding {
        return FragmentChooseCompassBinding.inflate(layoutInflater)
    }

    /**
     * Subscribes before requesting, so the list from loadData reaches the adapter through this
     * callback. The login listener also runs this again.
     */
    override fun onLazyLoad() {
        viewModel.observeData {
            adapter.swapData(it)

            // Only a load started by pull-to-refresh leaves the layout refreshing; other loads
            // skip finishRefresh.
            if (binding.vRefreshLayout.isRefreshing) {
                binding.vRefreshLayout.finishRefresh()
            }
        }
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before currentTabIndex, which reads state set from these arguments.
        viewModel.initArgs(arguments)
        // Index 0 logs the first label; any other index logs the second.
        if (viewModel.currentTabIndex() == 0) {
            EventHandle.onEvent("V466huawei_gaojiluopantab_changepage|V466华为_高级罗盘切换页_浏览人数", "罗盘")
        } else {
            EventHandle.onEvent("V466huawei_gaojiluopantab_changepage|V466华为_高级罗盘切换页_浏览人数", "背景")
        }
        showCourseDialog()
        registerLoginReceiver()
        // Observation is bound to this fragment. When the right becomes active, all rows are
        // rebound so the binders can redraw. The rebind is skipped while the RecyclerView is
        // computing layout, because notifying it then throws.
        SettlementManager.getInstance().observeVipState(
            "wanzong_luopan",
            this
        ) { hasVip ->
            if (hasVip) {
                if (!binding.vLuoPanRv.isComputingLayout) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showCourseDialog() {
        // Elvis binds tighter than &&, so missing arguments or a missing flag count as false, and
        // a detached fragment never shows the dialog.
        if (arguments?.getBoolean("is_show_course_dialog") ?: false && activity != null) {
            val type = "first_course"
            val isPurchase = SettlementManager.getInstance().isTypeLocked(type)
            // The dialog opens only when isTypeLocked returns false for first_course.
            if (!isPurchase) {
                val dialog = GuideCourseDialog(_mActivity)
                dialog.show()
            }
        }
    }

    override fun initData() {
        // A refresh only asks for data again; the observer from onLazyLoad ends the refresh when
        // the list arrives.
        binding.vRefreshLayout.setOnRefreshListener { refreshLayout ->
            loadData()
        }
        binding.vRefreshLayout.setEnableLoadMore(false)
        setupRecycler()
        // Inside ChooseCompassActivity the top layout is hidden; in any other host it is shown and
        // started.
        if (_mActivity is ChooseCompassActivity) {
            binding.vTopLayout.setVisibility(View.GONE)
        } else {
            binding.vTopLayout.setVisibility(View.VISIBLE)
            binding.vTopLayout.start()
        }
    }

    /**
     * Each bean class maps to one binder. Titles have no click; the other three binders get the
     * activity and a click callback.
     */
    private fun setupRecycler() {
        adapter.register(
            CompassChooseTitleBean::class.java,
            CompassChooseTitleItemBinder()
        )

        adapter.register(
            CompassChooseHdBean::class.java,
            CompassChooseHdCompassItemBinder(_mActivity) {
                onHdItemClick()
            }
        )

        adapter.register(
            CompassChooseNormalBean::class.java,
            CompassChooseNormalCompassItemBinder(_mActivity) {
                onNormalItemClick()
            }
        )

        adapter.register(
            CompassChooseBackgroundBean::class.java,
            CompassChooseBackgroundItemBinder(_mActivity) {
                onBackgroundItemClick()
            }
        )

        binding.vLuoPanRv.setAdapter(adapter)
        // Two of the decoration values are 20 dp converted to pixels, using a vertical linear
        // layout type.
        RecyclerViewBindingAdapter.setItemDecoration(
            binding.vLuoPanRv,
            ItemDecoration(0, 20.dpToPxInt(), 0, 20.dpToPxInt(), "linear_vertical_type", 0)
        )
    }

    /**
     * The normal, HD and background handlers all call openHomeService.
     */
    private fun onNormalItemClick() {
        openHomeService()
    }

    private fun onHdItemClick() {
        openHomeService()
    }

    private fun onBackgroundItemClick() {
        openHomeService()
    }

    private fun registerLoginReceiver() {
        // Code 1 rebuilds views through initData and then reloads; code 2 only reloads; other
        // codes are ignored.
        val listener: (Int) -> Unit = {
            when (it) {
                1 -> {
                    initData()
                    onLazyLoad()
                }
                2 -> {
                    onLazyLoad()
                }
            }
        }
        val receiver = LoginActionReceiver(_mActivity, listener)
        // Tied to the host activity's lifecycle, not the fragment's.
        _mActivity.lifecycle.addObserver(receiver)
    }
}
