/*
 * Shows a compass dial that turns with the device sensor, a list of readings for the current
 * heading, and a dial picture chosen by the user's rights and login state. initView wires the two
 * buttons, then setupLuopan prepares the dial and starts the sensor, and setupList creates the
 * adapter. Each sensor reading goes through setDegree, which updates the view model and the dial
 * tilt, rebuilds one SmartCompassInfoBean per entry through the SmartCompassInfoParser singleton,
 * and hands the beans to the adapter. The parser's loading flag, cached infoList and infoBeans map
 * are state shared across readings. onResume, onPostInit and the rights observer keep the dial
 * picture and list in step with purchases.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivitySmartCompassInfoBinding
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBinding
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.compass.util.SnapshotSaveUtil
import com.wz.platform.pay.user.SettlementManager
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.showRouteNotFound
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.setSafeClickListener
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * Registers this screen with ARouter under this path, so other modules can open it by path and not
 * by class.
 */
@Route(path = "/compass/smart_info")
class SmartCompassInfoActivity : BaseFastActivity<ActivitySmartCompassInfoBinding>() {

    /**
     * Created once in setCompassSensor and added as a lifecycle observer of this activity; it
     * stays null until setupLuopan runs.
     */
    private var sensorManager: CompassSensorManager? = null
    /**
     * Assigned only in setupList; sensor readings and rights changes reach it through safe calls,
     * so updates that arrive earlier are skipped.
     */
    private var adapter: RAdapter? = null
    /**
     * Built during field initialisation and handed to the screenshot helper, which uses it to ask
     * for permissions.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)
    /**
     * Activity-scoped view model that holds the rights flag used by refreshBackground and the
     * latest degree.
     */
    private val viewModel: SmartCompassViewModel by viewModels()

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setupStatusBar(this)
    }

    override fun createBinding(): ActivitySmartCompassInfoBinding =
        ActivitySmartCompassInfoBinding.inflate(layoutInflater)

    /**
     * Sets up both buttons first, then the dial and the sensor, then the list, then the rights
     * observer.
     */
    override fun initView() {
        viewBinding.vCompassChange.setSafeClickListener {
            // Route to the compass list through ARouter, honouring pretreatment, degrade and interceptor services
            val hostActivity: AppCompatActivity? = activity
            // Targets the compass list path and attaches an empty Bundle as the extras.
            val postcard = ARouter.getInstance().build("/compass/my_compasses").with(Bundle())
            // If no host activity is available, the click does nothing.
            if (hostActivity != null) {
                val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
                // A pretreatment service that returns false cancels the navigation, and with no
                // such service registered it goes ahead.
                if (pretreatmentService == null || pretreatmentService.onPretreatment(hostActivity, postcard)) {
                    postcard.setContext(hostActivity)
                    try {
                        // Fills in the destination, type and flags from ARouter's route table, and
                        // throws NoRouteFoundException when the path is not registered.
                        LogisticsCenter.completion(postcard)
                    } catch (e: NoRouteFoundException) {
                        // An unknown route shows the not-found notice, gives the degrade service
                        // its onLost call, and ends the click handler.
                        hostActivity.showRouteNotFound(postcard.path, postcard.group)
                        ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(hostActivity, postcard)
                        return@setSafeClickListener
                    }
                    val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
                    // Green-channel postcards and a missing interceptor service skip interception
                    // and go straight to the else branch, which dispatches the same way.
                    if (!postcard.isGreenChannel && interceptorService != null) {
                        val callback: NavigationCallback? = null
                        interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                            override fun onContinue(continuedPostcard: Postcard?) {
                                // A continuation without a postcard ends the navigation silently.
                                if (continuedPostcard == null) return
                                when (continuedPostcard.type) {
                                    RouteType.ACTIVITY -> {
                                        // The intent copies the extras, copies the flags only when
                                        // they are non-zero, and copies the action only when one
                                        // is set.
                                        val intent = Intent(hostActivity, continuedPostcard.destination)
                                        val extras = continuedPostcard.extras
                                        if (extras != null) {
                                            intent.putExtras(extras)
                                        }
                                        if (continuedPostcard.flags != 0) {
                                            intent.setFlags(continuedPostcard.flags)
                                        }
                                        if (continuedPostcard.action != null) {
                                            intent.setAction(continuedPostcard.action)
                                        }
                                        // onContinue may arrive off the main thread, so the
                                        // transition and the launch are posted to the UI thread.
                                        hostActivity.runOnUiThread {
                                            // -1 marks an animation as unset, so a custom
                                            // transition is applied only when both the enter and
                                            // exit animations are given.
                                            if (continuedPostcard.enterAnim != -1 && continuedPostcard.exitAnim != -1) {
                                                hostActivity.overridePendingTransition(
                                                    continuedPostcard.enterAnim,
                                                    continuedPostcard.exitAnim
                                                )
                                            }
                                            // Launches through the activity's result contract, and
                                            // if none is available nothing is started. The result
                                            // callback reads the code and the data but does
                                            // nothing with them.
                                            hostActivity.getResultContract()?.launch(
                                                intent,
                                                ActivityResultCallback<ActivityResult> { result ->
                                                    result.resultCode
                                                    result.data
                                                }
                                            )
                                        }
                                        callback?.onArrival(continuedPostcard)
                                    }
                                    // For a provider route the provider instance is read, and its
                                    // value is not used.
                                    RouteType.PROVIDER -> continuedPostcard.provider
                                    // These route types are instantiated through their no-argument
                                    // constructor, and a Fragment also gets the extras as its
                                    // arguments. The instance is not kept, and any construction
                                    // error is only printed.
                                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                        val destination = continuedPostcard.destination
                                        try {
                                            val instance = destination.getConstructor().newInstance()
                                            if (instance is Fragment) {
                                                instance.arguments = continuedPostcard.extras
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    else -> {}
                                }
                            }

                            override fun onInterrupt(exception: Throwable?) {
                                callback?.onInterrupt(postcard)
                            }
                        })
                    } else {
                        // Runs the same type dispatch as onContinue, but synchronously inside the
                        // click.
                        when (postcard.type) {
                            RouteType.ACTIVITY -> {
                                val intent = Intent(hostActivity, postcard.destination)
                                val extras = postcard.extras
                                if (extras != null) {
                                    intent.putExtras(extras)
                                }
                                if (postcard.flags != 0) {
                                    intent.setFlags(postcard.flags)
                                }
                                if (postcard.action != null) {
                                    intent.setAction(postcard.action)
                                }
                                hostActivity.runOnUiThread {
                                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                        hostActivity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                    }
                                    hostActivity.getResultContract()?.launch(
                                        intent,
                                        ActivityResultCallback<ActivityResult> { result ->
                                            result.resultCode
                                            result.data
                                        }
                                    )
                                }
                            }
                            RouteType.PROVIDER -> postcard.provider
                            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                val destination = postcard.destination
                                try {
                                    val instance = destination.getConstructor().newInstance()
                                    if (instance is Fragment) {
                                        instance.arguments = postcard.extras
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // The helper checks permission through permissionLauncher before taking the shot, and the
        // tag string goes with it.
        viewBinding.vCompassScreenshot.setSafeClickListener {
            SnapshotSaveUtil.checkPermissionAndShotCut(
                this@SmartCompassInfoActivity,
                permissionLauncher,
                "smart_compass_screenshot"
            )
        }
        // The sensor starts inside setupLuopan before setupList creates the adapter, so readings
        // before that point update the header texts but no list rows.
        setupLuopan()
        setupList()
        // Watches the same four right keys that refreshBackground checks. When pair.second is true
        // the current rows are rebound, and the unlock flag itself is recomputed in setDegree on
        // the next reading.
        SettlementManager.getInstance().observeRights(
            arrayOf(
                "wanzong_luopan",
                "luopan_quanyi_zhongji",
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong",
            ),
            this,
        ) { pair ->
            if (pair.second) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Checks rights again on each resume, so a purchase made on another screen changes the dial
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshBackground(null)
    }

    override fun onPostInit() {
        super.onPostInit()
        refreshBackground(null)
    }

    /**
     * A non-null newHasRight overrides the lookup. Null means asking SettlementManager whether any
     * of the four rights is held.
     */
    private fun refreshBackground(newHasRight: Boolean?) {
        viewModel.setHasRight(
            newHasRight ?: SettlementManager.getInstance().hasAnyRight(
                "wanzong_luopan",
                "luopan_quanyi_zhongji",
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong",
            )
        )
        // The picture the user chose as the default dial. It may be empty, and then the built-in
        // drawable is used.
        val defPic = MobileStorage.instance.getDefaultPicture()
        if (viewModel.hasRight()) {
            // With rights, a chosen picture is used when it is not a user compass, or when it is
            // one and the user is logged in. For example, a user compass while logged out falls
            // back to the built-in dial.
            if (defPic.isNotEmpty() && (!CompassListManager.getInstance().isUserCompass(defPic) || LoginMsgHandler.getInstance().isLoggedIn)) {
                CompassImgManager.instance.loadImageByType(activity, defPic) {
                    viewBinding.compassView.setCompassImage(it, R.drawable.fslp_high_luopan_four, false)
                    // Every picture change applies the same 1.275 scale that setupLuopan uses, so
                    // the dial keeps its size.
                    viewBinding.compassView.applyScale(1.275f)
                }
            } else {
                viewBinding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
                viewBinding.compassView.applyScale(1.275f)
            }
        } else {
            // Without rights, only a user compass picture loads, and only when logged in. Any
            // other choice shows the built-in dial.
            if (CompassListManager.getInstance().isUserCompass(defPic) && LoginMsgHandler.getInstance().isLoggedIn) {
                CompassImgManager.instance.loadImageByType(activity, defPic) {
                    viewBinding.compassView.setCompassImage(it, R.drawable.fslp_high_luopan_four, false)
                    viewBinding.compassView.applyScale(1.275f)
                }
            } else {
                viewBinding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
                viewBinding.compassView.applyScale(1.275f)
            }
        }
    }

    private fun setupLuopan() {
        // Touch and pinch are turned off, so the dial moves only with sensor input.
        viewBinding.compassView.setIsNeedHandleTouchEvent(false)
        viewBinding.compassView.setIsNeedHandleScaleEvent(false)
        // Posted so that width and height are read after layout, when they are no longer 0.
        viewBinding.compassView.post {
            val vw = viewBinding.compassView.width
            val vh = viewBinding.compassView.height
            viewBinding.compassView.layoutViewport(vw, vh, 0, vh)
            viewBinding.compassView.applyScale(1.275f)
        }
        setCompassSensor()
    }

    private fun setCompassSensor() {
        // The null check keeps this to a single manager and a single lifecycle observer. It is
        // called only from setupLuopan, so one position listener is added.
        if (sensorManager == null) {
            sensorManager = CompassSensorManager(this)
            activity.lifecycle.addObserver(sensorManager!!)
        }
        sensorManager?.addPositionListener(object : BaseCompassSensorManager.OnSensorPosInfoListener {
            override fun onPositionChanged(degree: Float, floats: DoubleArray) {
                setDegree(degree, floats)
            }
        })
    }

    /**
     * Every reading updates the view model and the dial tilt. The list is rebuilt only when no
     * rebuild is in progress.
     */
    private fun setDegree(degree: Float, floats: DoubleArray) {
        viewModel.updateDegree(degree)
        viewBinding.compassView.setTilt(degree, floats)
        val parser = SmartCompassInfoParser.getInstance()
        // While the first fetch is in flight, readings still move the dial but skip the list. The
        // flag lives on the parser singleton, so other users of the parser share it.
        if (parser.loading) return
        parser.loading = true
        // The first reading fetches the entries once and caches them on the parser. Later readings
        // rebuild from the cache inside this call.
        if (parser.infoList == null) {
            SmartCompassRepository.fetchInfoList { pojos ->
                parser.infoList = pojos
                // Beans are looked up by pojo.identifier and updated in place, so each entry keeps
                // one bean object across readings.
                val beans = pojos.mapNotNull { pojo ->
                    var bean =
                        parser.infoBeans[pojo.identifier]
                    val title = pojo.title
                    val itemPos = parser.formatByRule(degree, pojo)
                    // Uses the opposite bearing. For example, 200 becomes 20 and 90 becomes 270,
                    // while exactly 180 goes to the else branch and becomes 360, not 0.
                    val itemLoc = parser.formatByRule(if (degree > 180) degree - 180 else degree + 180, pojo)
                    // The unlock button shows whenever the parser reports the content as locked.
                    val showUnlock = !parser.isUnlocked()

                    if (bean == null) {
                        bean = SmartCompassInfoBean(
                            title,
                            itemPos,
                            itemLoc,
                            showUnlock
                        )
                        parser.infoBeans[pojo.identifier] = bean
                    } else {
                        bean.title = title
                        bean.itemPos = itemPos
                        bean.itemLoc = itemLoc
                        bean.showUnlockBtn = showUnlock
                    }
                    bean
                }
                // Only the first bean feeds the header. posText and locText both format that
                // bean's itemPos, one straight and one as the opposite reading.
                beans.firstOrNull()?.let {
                    viewBinding.posText.text =
                        SmartCompassInfoParser.getInstance().formatItem(degree, it.itemPos)
                }
                beans.firstOrNull()?.let {
                    viewBinding.locText.text =
                        SmartCompassInfoParser.getInstance().formatOppositeItem(degree, it.itemPos)
                }
                // The gua xiang and ba gua labels both show the first bean's raw itemPos.
                beans.firstOrNull()?.let { viewBinding.guaXiangText.text = it.itemPos }
                beans.firstOrNull()?.let { viewBinding.baGuaText.text = it.itemPos }
                // Skipped while the adapter is still null.
                adapter?.setItems(beans)
                // loading is cleared only inside this callback. If the callback never runs, later
                // readings keep moving the dial but no longer rebuild the list.
                parser.loading = false
            }
        } else {
            // infoList was checked for null just above. This branch repeats the fetch branch's
            // mapping synchronously on every reading.
            val data = parser.infoList!!.mapNotNull { pojo ->
                var bean =
                    parser.infoBeans[pojo.identifier]
                val title = pojo.title
                val itemPos = parser.formatByRule(degree, pojo)
                val itemLoc = parser.formatByRule(if (degree > 180) degree - 180 else degree + 180, pojo)
                val showUnlock = !parser.isUnlocked()
                if (bean == null) {
                    bean = SmartCompassInfoBean(
                        title,
                        itemPos,
                        itemLoc,
                        showUnlock
                    )
                    parser.infoBeans[pojo.identifier] = bean
                } else {
                    bean.title = title
                    bean.itemPos = itemPos
                    bean.itemLoc = itemLoc
                    bean.showUnlockBtn = showUnlock
                }
                bean
            }
            data.firstOrNull()?.let {
                viewBinding.posText.text =
                    SmartCompassInfoParser.getInstance().formatItem(degree, it.itemPos)
            }
            data.firstOrNull()?.let {
                viewBinding.locText.text =
                    SmartCompassInfoParser.getInstance().formatOppositeItem(degree, it.itemPos)
            }
            data.firstOrNull()?.let { viewBinding.guaXiangText.text = it.itemPos }
            data.firstOrNull()?.let { viewBinding.baGuaText.text = it.itemPos }
            adapter?.setItems(data)
            // Clears the gate straight away, so the next reading can rebuild again.
            parser.loading = false
        }
    }

    private fun setupList() {
        // Posted so that topBarView.height holds its laid-out value when infoLayout is sized.
        viewBinding.topBarView.post {
            viewBinding.infoLayout.layoutParams?.also {
                // Half of the screen height left under the top bar, e.g. (2400 - 160) / 2 = 1120;
                // posted so the top bar height is read after it has been laid out.
                it.height = (ScreenUtils.getScreenSize(activity)[1] - viewBinding.topBarView.height) / 2
                viewBinding.infoLayout.requestLayout()
            }
        }
        // With no item animator, the rows are redrawn on every sensor update without change
        // animations.
        viewBinding.infoRecyclerView.itemAnimator = null
        adapter = RAdapter()
        // Routes each SmartCompassInfoBean to the binder below, the only type registered on this
        // adapter.
        adapter!!.register(
            SmartCompassInfoBean::class.java,
            SmartCompassInfoViewBinder(this)
        )
        viewBinding.infoRecyclerView.adapter = adapter
    }

    /**
     * Declared inner so that its unlock button can call the activity's openAdvancedRights.
     */
    private inner class SmartCompassInfoViewBinder(private var context: Context) :
        RDItemViewBinder<SmartCompassInfoBean, ItemSmartCompassInfoBinding>() {

        override fun getLayoutResId() = R.layout.item_smart_compass_info

        override fun bindItem(
            binding: ItemSmartCompassInfoBinding?,
            item: SmartCompassInfoBean,
            holder: RViewHolder
        ) {
            // Hands the whole bean to the item layout's binding variable, and the layout shows the
            // title, positions and unlock button from it. The binding may be null, and then
            // nothing is bound.
            binding?.setBean(item)
        }

        override fun onViewBound(binding: ItemSmartCompassInfoBinding) {
            super.onViewBound(binding)
            // Every row's unlock button opens the same rights page, whatever item the row shows.
            binding.unlockButton.setOnClickListener {
                openAdvancedRights()
            }
        }
    }

    private fun openAdvancedRights() {
        // Opens the advanced rights page by path through the actresult Router, not through the
        // ARouter steps used by the compass-change button.
        Router.navigation("/compass/quanyi_gaoji")
    }
}
