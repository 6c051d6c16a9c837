/*
 * Shows a list of compass or background choices and sends unlock taps to a paid-rights route.
 * Arguments go to the view model in onCreate, and the view model's type picks the analytics value,
 * the list spacing and the resume checks. onLazyLoad sets the view model callbacks before it asks
 * for data, so the loaded items reach onListLoaded and a completion call reaches the HD binder.
 * Login changes, settlement updates and resume-time storage checks all redraw the same RAdapter.
 * Every unlock tap goes through handleGoPay, which runs ARouter's pretreatment, route completion
 * and interceptor steps by hand and then calls navigate.
 */
package dragon.compass.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.pay.util.LoginBroReceiver
import dragon.compass.android.databinding.FragmentXlChooseCompassBinding
import dragon.compass.android.ui.adapter.XLCompassChooseBackgroundItemBinder
import dragon.compass.android.ui.adapter.XLCompassChooseHdCompassItemBinder
import dragon.compass.android.ui.adapter.XLCompassChooseNormalCompassItemBinder
import dragon.compass.android.ui.adapter.XLCompassChooseTitleItemBinder
import dragon.compass.android.viewmodel.XLChooseCompassViewModel
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.actresult.core.XActivityResultContract
import oms.mmc.actresult.core.resultContract
import oms.mmc.actresult.router.showRouteNotFound
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastevent.core.EventHandle

/**
 * 使用ViewBinding的罗盘选择Fragment
 */
class XLChooseCompassFragment : BaseFastFragment<FragmentXlChooseCompassBinding>() {

    /**
     * One adapter serves all four item types, so each notifyDataSetChanged here redraws every row,
     * whichever binder asked for it.
     */
    private val adapter = RAdapter()
    private val viewModelDelegate by viewModels<XLChooseCompassViewModel>()
    /**
     * Kept so that the view model's completion callback can reach the HD binder. It stays null
     * until setupAdapter runs, and until then refreshHdBinder does nothing.
     */
    private var hdBinder: XLCompassChooseHdCompassItemBinder? = null

    // View binding
    override fun createBinding(): FragmentXlChooseCompassBinding {
        return FragmentXlChooseCompassBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any getType call, because the type read on the next line and later
        // in setupAdapter and onResume comes from these arguments. Type 0 logs the compass value,
        // and any other type logs the background value.
        getViewModel().loadArguments(arguments)
        if (getViewModel().getType() == 0) {
            EventHandle.onEventWithValue("V466huawei_gaojiluopantab_changepage|V466华为_高级罗盘切换页_浏览人数", "罗盘")
        } else {
            EventHandle.onEventWithValue("V466huawei_gaojiluopantab_changepage|V466华为_高级罗盘切换页_浏览人数", "背景")
        }
    }

    override fun initData() {
        // The top bar is hidden but still styled below. Refreshing is pull-down only, because
        // load-more is turned off.
        binding.topBarView.visibility = View.GONE
        registerLoginReceiver()
        observeSettlement()
        binding.topBarView.applyDefaultStyle()
        binding.refreshLayouts.setOnRefreshListener { refresh -> onRefresh(refresh) }
        binding.refreshLayouts.setEnableLoadMore(false)
        setupAdapter()
    }

    /** Fragmentation's visible callback is not in the stand-in; onResume calls this instead. */
    private fun onSupportVisibleRefresh() {
        val picture = MobileStorage.instance.getDefaultPicture()
        // Redraws only when the stored default picture differs from the path cached in the view
        // model. Resuming with an unchanged picture costs no rebind.
        if (getViewModel().storedPath != picture) {
            getViewModel().storedPath = picture
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLazyLoad() {
        // Both callbacks are assigned, not added, before loadData. When a login change calls this
        // method again, they replace the earlier lambdas instead of stacking a second delivery.
        getViewModel().completeCallback = { refreshHdBinder() }
        getViewModel().listCallback = { items -> onListLoaded(items) }
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onSupportVisibleRefresh()
        // Only type 1 checks the selected background. Type 0, or any other value, skips this step,
        // so a background changed elsewhere redraws here only for the background list.
        if (getViewModel().getType() == 1) {
            val currentBackground = MobileStorage.instance.getSelectedBackground()
            if (currentBackground != getViewModel().storedBackupPath) {
                getViewModel().storedBackupPath = currentBackground
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadData() {
        getViewModel().getData()
    }

    private fun getViewModel(): XLChooseCompassViewModel {
        return viewModelDelegate
    }

    private fun registerLoginReceiver() {
        // The receiver is bound to the host activity's lifecycle, not to this fragment's. It
        // reports a user id that onLoginStateChanged turns into a reload or a redraw.
        _mActivity.lifecycle.addObserver(LoginBroReceiver(_mActivity) { userId -> onLoginStateChanged(userId) })
    }

    private fun observeSettlement() {
        // Any update for these five types redraws the whole list. onSettlementChanged ignores
        // which type changed and its boolean.
        SettlementManager.getInstance().observeTypes(
            arrayOf(
                "wanzong_luopan",
                "luopan_quanyi_chuji",
                "luopan_quanyi_zhongji",
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong"
            ),
            _mActivity
        ) { pair -> onSettlementChanged(pair) }
    }

    private fun setupAdapter() {
        adapter.register(CompassChooseTitleBean::class.java, XLCompassChooseTitleItemBinder())
        // The HD binder is built apart from the others so that a reference can be kept in hdBinder
        // after it is registered.
        val hdItemBinder = XLCompassChooseHdCompassItemBinder(
            _mActivity,
            { onHdUnlock() },
            { onHdDataChanged() }
        )
        adapter.register(CompassChooseHdBean::class.java, hdItemBinder)
        hdBinder = hdItemBinder
        adapter.register(
            CompassChooseNormalBean::class.java,
            XLCompassChooseNormalCompassItemBinder(
                _mActivity,
                { onNormalUnlock() },
                { onNormalDataChanged() }
            )
        )
        adapter.register(
            CompassChooseBackgroundBean::class.java,
            XLCompassChooseBackgroundItemBinder(
                _mActivity,
                { onBackgroundUnlock() },
                { onBackgroundDataChanged() }
            )
        )
        binding.luoPanRecyclerView.adapter = adapter
        // The fourth spacing argument is 20dp converted to pixels for the compass list (type 0)
        // and 0 for every other type. The other spacing values are always 0.
        binding.luoPanRecyclerView.addItemDecoration(
            ItemDecoration(
                0,
                0,
                0,
                if (getViewModel().getType() == 0) 20.dpToPxInt() else 0,
                "linear_vertical_type",
                0
            )
        )
    }

    private fun refreshHdBinder() {
        hdBinder?.refreshComPassBinder()
    }

    private fun onListLoaded(items: List<Any>) {
        adapter.updateItems(items)
        // finishRefresh is called only when a pull-to-refresh is running. The first load and
        // reloads after login go through the same path without touching the refresh header.
        if (binding.refreshLayouts.isRefreshing) {
            binding.refreshLayouts.finishRefresh()
        }
    }

    private fun onLoginStateChanged(userId: Int) {
        // User id 1 or 2 re-runs onLazyLoad, which resets the callbacks and fetches the data
        // again. Any other value only redraws the current rows.
        if (userId == 1 || userId == 2) {
            onLazyLoad()
        }
        adapter.notifyDataSetChanged()
    }

    private fun onSettlementChanged(pair: Pair<String, Boolean>) {
        adapter.notifyDataSetChanged()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner is stopped later, in onListLoaded, once the view model delivers the
        // list.
        loadData()
    }

    private fun onNormalDataChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun onNormalUnlock() {
        // The normal, HD and background unlock taps all end in handleGoPay, so all three open the
        // same route.
        handleGoPay()
    }

    private fun onHdDataChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun onHdUnlock() {
        handleGoPay()
    }

    private fun onBackgroundDataChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun onBackgroundUnlock() {
        handleGoPay()
    }

    private fun handleGoPay() {
        // The click event is logged before the activity null check, so it is recorded even when no
        // navigation follows.
        EventHandle.onEvent("V103_gaojilp_lock|高级罗盘页_点击解锁")
        val activity: SupportActivity? = _mActivity
        val postcard = ARouter.getInstance().build("/compass/quanyi_gaoji").with(null)
        if (activity != null) {
            val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
            // A missing pretreatment service lets navigation go on. A service that returns false
            // stops it with no message.
            if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, postcard)) {
                postcard.setContext(activity)
                try {
                    // Completion fills in the destination, type, flags and extras from the route
                    // table. An unknown path shows the not-found notice, hands the postcard to the
                    // degrade service if one exists, and returns.
                    LogisticsCenter.completion(postcard)
                } catch (e: NoRouteFoundException) {
                    activity.showRouteNotFound(postcard.path, postcard.group)
                    val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                    degradeService?.onLost(activity, postcard)
                    return
                }
                val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
                // A green-channel postcard, or no interceptor service, navigates at once.
                // Otherwise the interceptors decide: onContinue navigates with the postcard they
                // pass back, and an interrupt silently drops the tap.
                if (!postcard.isGreenChannel && interceptorService != null) {
                    interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                        override fun onContinue(postcard: Postcard?) {
                            if (postcard != null) {
                                navigate(activity, postcard)
                            }
                        }

                        override fun onInterrupt(exception: Throwable?) {
                            // No navigation callback to notify
                        }
                    })
                } else {
                    navigate(activity, postcard)
                }
            }
        }
    }

    // Opens the route's destination according to its type
    private fun navigate(activity: FragmentActivity, postcard: Postcard) {
        // Route types not listed here do nothing.
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                val extras = postcard.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                // Flags are copied only when non-zero and the action only when set, so the
                // intent's defaults stay in place otherwise.
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                // The launch is posted to the UI thread because it can be reached from the
                // interceptor callback, which this code does not pin to any thread.
                activity.runOnUiThread {
                    // A transition is applied only when both animations are set; -1 in either one
                    // keeps the default transition.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // The intent starts through the activity's result contract. If resultContract
                    // returns null, nothing is launched.
                    val contract: XActivityResultContract? = activity.resultContract()
                    contract?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                        result.resultCode
                        result.data
                    })
                }
            }
            RouteType.PROVIDER -> {
                postcard.provider
            }
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                val destination = postcard.destination
                try {
                    // The destination is created through its no-argument constructor, and a
                    // Fragment gets the postcard's extras as its arguments. A reflection failure
                    // is printed, not thrown, so the tap ends quietly.
                    val instance = destination.getConstructor().newInstance()
                    if (instance is Fragment) {
                        instance.arguments = postcard.extras
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> Unit
        }
    }
}
