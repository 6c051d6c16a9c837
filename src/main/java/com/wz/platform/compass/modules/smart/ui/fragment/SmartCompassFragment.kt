/*
 * Drives a compass screen that turns orientation sensor callbacks into compass tilt, heading and
 * info-panel updates, with lock, zoom, auto/manual rotation, screenshot and background-image
 * controls. Views are set up in initViews, and onLazyInit then starts the asynchronous
 * subscription check and compass-list load, each of which calls unlockCompass again when it
 * finishes. The view model holds the shared locked, full-screen, subscribed and angle state. The
 * compass view's isNeedHandleRotateEvent flag tells auto mode from manual mode and gates several
 * handlers. Audit mode from AppStatusManager switches the title and hides the paid controls. The
 * "my compasses" page is reached by running ARouter's pretreatment, completion, interception and
 * dispatch steps by hand.
 */
package com.wz.platform.compass.modules.smart.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import com.talvavan.pay.ToastUtil
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.ContextUtil
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.common.view.CompassView
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable
import com.wz.platform.compass.databinding.ActivitySmartCompassBinding
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.ui.viewbinder.FengShuiToolsViewBinder
import com.wz.platform.compass.modules.smart.ui.viewbinder.SmartCompassListViewBinder
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.compass.ui.activity.CompassIndexActivity
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.compass.util.SnapshotSaveUtil
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.actresult.core.activityResultContract
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.handleNoRoute
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.util.PageHandler
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 智能罗盘页面
 */
class SmartCompassFragment :
    AbsOeientationPositionFragmentWithoutPayable<ActivitySmartCompassBinding>(),
    View.OnClickListener,
    CompassView.OnFullScreenListener {

    /**
     * Backs adListView and is filled from the view model's compass-list observer through
     * updateAdapterData; initBcPage must register its binders before any data arrives.
     */
    private val bcPageAdapter: RAdapter = RAdapter()
    /**
     * Stays null until setupCompassList runs, so the list callback's safe call drops data that
     * arrives without an adapter.
     */
    private var compassListAdapter: RAdapter? = null
    /**
     * Fragment-scoped state read by nearly every handler: locked, full-screen, subscribed, photo
     * mode and the last yaw.
     */
    private val viewModel: SmartCompassViewModel by viewModels()

    /**
     * Audit mode gives the tools title and hides the ad list, change, bottom-button and AI views,
     * while the other branch shows them all; this runs at init and again after each unlock result.
     */
    fun updateTitleState() {
        val isPaidUser: Boolean = AppStatusManager.getInstance().isAuditMode()
        val titleText: String
        if (isPaidUser) {
            titleText = R.string.compass_index_title_tools.getStringById()
            binding.adListView.visibility = View.GONE
            binding.changeView.visibility = View.GONE
            binding.bottomBtnLayout.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the view's layout space, so its neighbours do not
            // shift when it is hidden.
            binding.aiAnalysisView.visibility = View.INVISIBLE
            binding.infoView.hideInfo()
        } else {
            titleText = R.string.compass_index_title_paid.getStringById()
            binding.adListView.visibility = View.VISIBLE
            binding.changeView.visibility = View.VISIBLE
            binding.bottomBtnLayout.visibility = View.VISIBLE
            binding.aiAnalysisView.visibility = View.VISIBLE
            binding.infoView.showInfo()
        }
        binding.topBarView.setTitle(titleText)
    }

    /**
     * The title state is set before the compass is sized and before listeners are attached, and
     * the BC page adapter is attached last.
     */
    override fun initViews() {
        updateTitleState()
        setupCompassView()
        bindClickListeners()
        initBcPage()
    }

    /**
     * Each tap hands the default factor straight to the compass view; no bounds are checked here.
     */
    private fun scaleBigger(factor: Float = 1.1f) {
        binding.compassView.applyScale(factor)
    }

    private fun scaleSmaller(factor: Float = 0.9f) {
        binding.compassView.applyScale(factor)
    }

    override fun onScaleReset() {}

    /**
     * A null argument reads the current type-lock state for "wanzong_luopan" and stores it in the
     * view model. Outside photo mode the list is shown with the default drawable. In photo mode
     * the list is hidden and the stored picture is loaded asynchronously, and an empty picture
     * falls back to the default drawable. It runs from onLazyInit, onResume and both async
     * callbacks, so it must tolerate repeated calls.
     */
    fun unlockCompass(isSubscribed: Boolean? = null) {
        // 确定最新的订阅状态
        val subscribedStatus =
            isSubscribed ?: SettlementManager.getInstance().isTypeLocked("wanzong_luopan")
        viewModel.setSubscribed(subscribedStatus)

        // 获取当前的默认罗盘图片
        val picture: String = MobileStorage.instance.getDefaultPicture()
        // 标记是否执行了图片加载
        var isLoadingImage = false

        if (!viewModel.isCompassPhotoMode()) {
            // 非罗盘拍照模式，显示罗盘列表并使用默认罗盘图
            binding.lockRvView.visibility = View.VISIBLE
            binding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
        } else {
            // 罗盘拍照模式
            if (picture.isNotEmpty()) {
                // Set before the async load starts, so the default drawable below is skipped and
                // does not overwrite the pending image; the default is also passed to
                // setCompassImage as its fallback.
                isLoadingImage = true
                CompassImgManager.instance
                    .loadImageByType(activity, picture) { bmp: Bitmap ->
                        binding.compassView.setCompassImage(bmp, R.drawable.fslp_high_luopan_four, false)
                    }
            }
            // Photo mode hides the list whether or not a picture exists.
            binding.lockRvView.visibility = View.GONE
            if (!isLoadingImage) {
                binding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
            }
        }

        // The photo-mode flag doubles as the custom-background flag.
        updateBackground(viewModel.isCompassPhotoMode())
    }

    /**
     * The adapter is built before the request so the callback always finds one. The callback skips
     * setData while RecyclerView is in a layout pass, and that data is not retried. It then
     * refreshes the unlock state whether or not data was set.
     */
    private fun loadCompassList() {
        setupCompassList()
        CompassListManager.getInstance().requestCompassList(type = "0") { compassList ->
            if (!binding.lockRvView.isComputingLayout) {
                compassListAdapter?.setData(compassList)
            }
            unlockCompass()
        }
    }

    /**
     * Only the height is set from the view model's computed size, and nothing happens when
     * layoutParams is null.
     */
    private fun setupCompassView() {
        binding.compassView.layoutParams?.let {
            it.height = viewModel.computeCompassSize(context)
        }
        // 根据测量辅助视图确定罗盘展示位置
        val measureView = binding.measureHelperView
        // Posting defers the measurement until after layout, when the helper view has a real width
        // and height.
        measureView.post { positionLuopanWithListener(measureView) }
        // InfoView 初始化
        binding.infoView.setShowDialog(false)
        // sensorManager comes from the base fragment; dialogs are turned off before init.
        binding.infoView.init(_mActivity, sensorManager)
    }

    /**
     * Every control routes to onClick. Move handling starts off and is turned on only by
     * onZoomStateChanged when entering full screen.
     */
    private fun bindClickListeners() {
        binding.compassView.setIsNeedHandleMoveEvent(false)
        binding.compassView.setOnFullScreenListener(this)
        binding.compassView.setOnClickListener(this)
        binding.scaleBiggerView.setOnClickListener(this)
        binding.scaleSmallerView.setOnClickListener(this)
        binding.fullScreenView.setOnClickListener(this)
        binding.lockView.setOnClickListener(this)
        binding.skyTenView.setOnClickListener(this)
        binding.changeView.setOnClickListener(this)
        binding.modeView.setOnClickListener(this)
        binding.savePicView.setOnClickListener(this)
        binding.aiAnalysisView.setOnClickListener(this)
        binding.bottomScaleBiggerView.setOnClickListener(this)
        binding.bottomScaleSmallerView.setOnClickListener(this)
        binding.bottomLockView.setOnClickListener(this)
        binding.bottomSkyTenView.setOnClickListener(this)
        binding.bottomScreenshotText.setOnClickListener(this)
        binding.bottomChangeText.setOnClickListener(this)
        binding.bottomTeacherAnalysisText.setOnClickListener(this)
        binding.bottomModeView.setOnClickListener(this)
        binding.fullScreenExitText.setOnClickListener(this)
        binding.unlockView.setOnClickListener(this)
        binding.topBarView.titleView.setOnClickListener(this)
        // Disabled to match the unlocked state, in which unlockCompassView also leaves unlockView
        // disabled.
        binding.unlockView.isEnabled = false
        // The right-hand action opens the tools correction page in audit mode and the paid
        // correction page otherwise.
        binding.topBarView.setRightText(R.string.compass_make_correct_title.getStringById()) {
            if (AppStatusManager.getInstance().isAuditMode()) {
                CompassIntentHelper.openToolsCorrect(_mActivity)
            } else {
                CompassIntentHelper.openPaidCorrect(_mActivity)
            }
        }
    }

    /**
     * Each call creates a fresh adapter and adds another item decoration, so repeated calls would
     * stack decorations; loadCompassList, its caller, runs from onLazyInit.
     */
    private fun setupCompassList() {
        compassListAdapter = RAdapter().apply {
            register(CompassBean::class.java, SmartCompassListViewBinder(_mActivity))
        }
        binding.lockRvView.adapter = compassListAdapter
        binding.lockRvView.addItemDecoration(
            ItemDecoration(
                dpToPxInt(10), 0, dpToPxInt(10), 0,
                "linear_horizontal_type", dpToPxInt(5)
            )
        )
    }

    private fun updateAdapterData(data: List<Any>) {
        bcPageAdapter.setData(data)
    }

    /**
     * A flag of "compass_index_tools" resolves to FengShuiToolsViewBinder, and any other flag
     * value resolves to AdBlockViewBinder1.
     */
    private fun getBinderClass(model: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> =
        when (model.flag) {
            "compass_index_tools" -> FengShuiToolsViewBinder::class
            else -> AdBlockViewBinder1::class
        }

    /**
     * The value is the top offset of a width-sized square centred vertically in the helper view.
     * Example: top 100, height 800, width 600 gives 400 − 300 + 100 = 200.
     */
    private fun positionLuopan(view: View) {
        val center = view.height / 2f - view.width / 2f + view.top
        binding.compassView.setExpectSize(view.width.toFloat(), center)
    }

    /**
     * Same offset as positionLuopan, but this one also registers the manual-rotation listener; it
     * runs once after the first layout, and onResume re-positions without re-registering.
     */
    private fun positionLuopanWithListener(view: View) {
        val distanceToTop: Float = view.height / 2f - view.width / 2f + view.top
        binding.compassView.setExpectSize(view.width.toFloat(), distanceToTop)
        // 尺寸设置完成后再注册手动旋转回调
        binding.compassView.setManualRotateListener { degree: Float -> setCompassDegree(degree) }
    }

    /**
     * The background is cleared and the top bar made transparent only when the custom flag is off
     * and no custom URL is stored; otherwise the URL is loaded through Glide if the activity is
     * not destroyed.
     */
    private fun updateBackground(isCustomBg: Boolean) {
        val bgPath: String = CompassImgManager.instance.getCustomImgUrl()
        if (!isCustomBg && bgPath.isEmpty()) {
            binding.viewBgView.setImageBitmap(null)
            binding.topBarView.setBackgroundColor(Color.TRANSPARENT)
        } else if (!ContextUtil.isDestroyed(activity)) {
            CompassImgManager.instance
                .loadImageWithGlide(activity as Activity, bgPath) { bmp: Bitmap -> setBackgroundBitmap(bmp) }
        }
    }

    /**
     * A white top bar sits over an image background, while the cleared background uses a
     * transparent bar.
     */
    private fun setBackgroundBitmap(bmp: Bitmap) {
        binding.viewBgView.setImageBitmap(bmp)
        binding.topBarView.setBackgroundColor(Color.WHITE)
    }

    // ========== 功能区 1: 状态控制逻辑 ==========

    private fun setCompassDegree(degree: Float) {
        // Receives degrees from the compass view's manual-rotate callback and forwards them to the
        // info panel.
        binding.infoView.setDegree(degree)
    }

    /**
     * Lock and unlock are mirror images: the view-model flag, the two top buttons' enabled states
     * (always opposite), the bottom icon and the info panel's lock all change together.
     */
    private fun unlockCompassView() {
        viewModel.setLocked(false)
        binding.lockView.isEnabled = true
        binding.unlockView.isEnabled = false
        binding.bottomLockView.setImageResource(R.drawable.fslp_lock_btn)
        binding.infoView.setLock(false)
    }

    private fun lockCompassView() {
        viewModel.setLocked(true)
        binding.lockView.isEnabled = false
        binding.unlockView.isEnabled = true
        binding.bottomLockView.setImageResource(R.drawable.fslp_unlock_btn)
        binding.infoView.setLock(true)
    }

    /**
     * In auto mode the compass view handles rotation itself, so onOrientationChanged stops storing
     * yaw. Lock, unlock and both scale buttons are disabled, and the bottom lock button refuses
     * with a toast.
     */
    private fun setAutoMode() {
        val autoRes = R.drawable.fslp_compass_auto
        binding.modeView.setImageResource(autoRes)
        binding.bottomModeView.setImageResource(autoRes)
        binding.compassView.setIsNeedHandleRotateEvent(true)
        binding.infoView.setNeedHandleRotateEvent(true)

        for (v in listOf(
            binding.lockView,
            binding.unlockView,
            binding.scaleBiggerView,
            binding.scaleSmallerView
        )) {
            v.isEnabled = false
        }
    }

    /**
     * Scale buttons come back on, and only the lock button matching the current state is enabled:
     * unlock when locked, lock when unlocked.
     */
    private fun setManualMode() {
        val manualRes = R.drawable.fslp_compass_manual
        binding.modeView.setImageResource(manualRes)
        binding.bottomModeView.setImageResource(manualRes)
        binding.compassView.setIsNeedHandleRotateEvent(false)
        binding.infoView.setNeedHandleRotateEvent(false)

        for (v in listOf(
            binding.scaleBiggerView,
            binding.scaleSmallerView
        )) {
            v.isEnabled = true
        }

        if (viewModel.isLocked()) {
            binding.unlockView.isEnabled = true
        } else {
            binding.lockView.isEnabled = true
        }
    }

    /**
     * Does nothing while detached from an activity. The observed success value is passed to
     * unlockCompass as the subscription state, and the title and visibility are then refreshed.
     */
    private fun requestUnlock() {
        activity?.let {
            SettlementManager.getInstance().observeRecord(
                "wanzong_luopan",
                it
            ) { success: Boolean ->
                unlockCompass(success)
                updateTitleState()
            }
        }
    }

    // 通过 ARouter 打开我的罗盘页面
    private fun navigateMyCompassPage() {
        // The postcard is built before the null check, but nothing is dispatched without an
        // activity.
        val activity = activity
        val postcard = ARouter.getInstance().build("/compass/my_compasses").with(Bundle())
        if (activity == null) return
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // A pretreatment service returning false cancels the navigation.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(activity, postcard)) return
        postcard.setContext(activity)
        try {
            // Completion resolves the route's type, destination and extras, and throws
            // NoRouteFoundException for an unknown path, which the catch handles and returns from.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            handleNoRoute(activity, postcard.path, postcard.group)
            ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
            return
        }
        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel postcards skip interceptors; an interrupted chain leaves onInterrupt
        // empty, so navigation simply stops.
        if (!postcard.isGreenChannel && interceptorService != null) {
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(postcard: Postcard?) {
                    if (postcard != null) {
                        dispatchRoute(activity, postcard)
                    }
                }

                override fun onInterrupt(exception: Throwable?) {}
            })
        } else {
            dispatchRoute(activity, postcard)
        }
    }

    /**
     * Only ACTIVITY routes open anything on screen.
     */
    private fun dispatchRoute(activity: FragmentActivity, postcard: Postcard) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                // Extras, flags and action are copied only when present; flags of 0 and a null
                // action leave the Intent's defaults.
                val intent = Intent(activity, postcard.destination)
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
                activity.runOnUiThread {
                    // The value -1 marks an unset animation, so the transition is overridden only
                    // when both are set.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // If the activity has no activityResultContract, the safe call launches
                    // nothing.
                    activity.activityResultContract?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                        result.resultCode
                        result.data
                    })
                }
            }

            RouteType.PROVIDER -> postcard.provider

            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                try {
                    // Builds the destination through its no-arg constructor; any failure is
                    // printed, not thrown.
                    val instance = postcard.destination.getConstructor().newInstance()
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

    /**
     * Back presses are never consumed here.
     */
    override fun isBackPressedHandled(): Boolean = false

    // ------------------- 基础回调 -------------------

    override fun onPitch(pitch: Float, rotationMatrix: DoubleArray?) {
        // A locked compass keeps its last tilt.
        if (viewModel.isLocked()) return
        binding.compassView.setTilt(pitch, rotationMatrix)
    }

    override fun onOrientationChanged(yaw: Float, pitch: Float, roll: Float) {
        // Yaw is stored only when unlocked and in manual mode, since auto mode has the compass
        // view rotate itself.
        if (viewModel.isLocked() || binding.compassView.isNeedHandleRotateEvent == true) return
        viewModel.setCompassAngle(yaw)
    }

    override fun onTapOutsideLock() {}

    override fun onZoomStateChanged(isScaled: Boolean) {
        // The guard makes repeat calls with the same state no-ops, which matters because onClick
        // calls this directly as well as through the listener.
        if (viewModel.isFullScreen() == isScaled) return

        // Touch interception is blocked in full screen or auto mode. Example: exiting full screen
        // in auto mode passes false || true, so interception stays blocked.
        binding.scrollView.setDisallowInterceptTouch(
            isScaled || binding.compassView.isNeedHandleRotateEvent
        )
        viewModel.setFullScreen(isScaled)
        binding.compassView.setIsNeedHandleMoveEvent(isScaled)

        if (isScaled) {
            binding.needHideLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.needHideLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    override fun onMoveStarted() {}

    // ------------------- 其他功能 -------------------

    override fun onClick(view: View) {
        // Matches the clicked view by identity against the binding's views; unmatched views are
        // ignored.
        when (view) {
            binding.scaleBiggerView, binding.bottomScaleBiggerView -> scaleBigger()
            binding.scaleSmallerView, binding.bottomScaleSmallerView -> scaleSmaller()
            // Toggles full screen by resetting or maximising the compass and then syncing layout
            // state.
            binding.fullScreenView -> {
                if (viewModel.isFullScreen()) {
                    binding.compassView.resetState()
                    onZoomStateChanged(false)
                } else {
                    binding.compassView.zoomToMax()
                    onZoomStateChanged(true)
                }
            }

            binding.bottomLockView -> {
                // Locking is refused in auto mode, matching the disabled top buttons.
                if (binding.compassView.isNeedHandleRotateEvent == true) {
                    ToastUtil.showToast(context, "当前无法锁定罗盘")
                    return
                }
                if (viewModel.isLocked()) unlockCompassView() else lockCompassView()
            }

            binding.lockView -> lockCompassView()
            binding.unlockView -> unlockCompassView()

            // 辅助线显示开关
            binding.skyTenView, binding.bottomSkyTenView -> {
                // Toggles the guide lines and persists the new state, which onPageVisible
                // restores.
                val newShowState = !binding.compassView.getShowLine()
                CompassStorage.instance.setSkyTenOpen(newShowState)
                binding.compassView.setShowLine(newShowState)
            }

            // 截图
            binding.savePicView, binding.bottomScreenshotText -> {
                // Outside CompassIndexActivity the launcher passed is null.
                SnapshotSaveUtil.checkPermissionAndShotCut(
                    _mActivity,
                    createPermissionLauncher(),
                    "smart_compass_screenshot"
                )
            }

            binding.changeView, binding.bottomChangeText -> {
                navigateMyCompassPage()
            }

            binding.modeView, binding.bottomModeView -> {
                // Uses the same interception rule as onZoomStateChanged: auto mode always blocks,
                // manual mode blocks only in full screen.
                if (binding.compassView.isNeedHandleRotateEvent == false) {
                    setAutoMode()
                    binding.scrollView.setDisallowInterceptTouch(true)
                } else {
                    setManualMode()
                    binding.scrollView.setDisallowInterceptTouch(viewModel.isFullScreen())
                }
            }

            binding.aiAnalysisView -> {
                // Nothing happens when no home service is registered.
                val routeService = ServiceManager.instance.homeService
                if (routeService != null) {
                    routeService.openMiniProgram(_mActivity, ActionConfig.getMiniProgramId(), "")
                }
            }

            binding.bottomTeacherAnalysisText -> {
                MiniProgramJumpUtil.jumpToMiniProgram(_mActivity)
            }

            // 标题“智能罗盘”：首页 Tab 上打开完整的智能罗盘页
            binding.topBarView.titleView -> if (_mActivity !is CompassIndexActivity) Router.navigation("/compass/smart_compass")

            // Same exit path as the full-screen toggle's exit branch.
            binding.fullScreenExitText -> {
                binding.compassView.resetState()
                onZoomStateChanged(false)
            }
        }
    }

    override fun onCreateBinding(): ActivitySmartCompassBinding =
        ActivitySmartCompassBinding.inflate(layoutInflater)

    override fun createPermissionLauncher(): RequestPermissionLauncher? {
        // Only CompassIndexActivity supplies a launcher; other hosts get null.
        return if (_mActivity is CompassIndexActivity) {
            (_mActivity as CompassIndexActivity).permissionLauncher
        } else {
            null
        }
    }

    /**
     * Both requests are async, so unlockCompass runs now with the current state and again when
     * each result arrives.
     */
    override fun onLazyInit() {
        super.onLazyInit()

        requestUnlock()
        loadCompassList()
        unlockCompass()

        // Compass-list updates from the view model fill the ad list, not lockRvView.
        viewModel.observeCompassList {
            updateAdapterData(it)
        }

        val homeService = ServiceManager.instance.homeService
        if (homeService != null) {
            // Both events are sent only when a home service exists.
            homeService.trackEvent("everyday_fslp")
            homeService.trackEvent("first_fslp")
        }
    }

    override fun onPageVisible() {
        // Re-reads the stored guide-line setting every time the page becomes visible.
        super.onPageVisible()
        val showLine = CompassStorage.instance.isSkyTenOpen()
        binding.compassView.showLine = showLine
    }

    /**
     * The extra registrar adds FengShuiToolsViewBinder, and getBinderClass picks the binder per
     * model; the adapter is attached only after registration.
     */
    fun initBcPage() {
        val config = BCPageConfig()
        config.listener = PageHandler.createListener(_mActivity)
        BCPageCommonHelper.registerViewBinders(
            _mActivity,
            bcPageAdapter,
            config,
            { activity, registry ->
                // 追加风水工具 Binder
                registry.add(FengShuiToolsViewBinder(activity, config))
            },
            { model ->
                getBinderClass(model)
            }
        )
        binding.adListView.adapter = bcPageAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and frees the compass view's bitmaps.
        binding.compassView.releaseBitmaps()
    }

    override fun onResume() {
        super.onResume()
        // Re-positions only once the compass can draw, posted so the helper view's size is
        // current; unlockCompass then refreshes subscription, image and background.
        if (binding.compassView.isReadyToDraw) {
            val measureView = binding.measureHelperView
            measureView.post { positionLuopan(measureView) }
        }
        unlockCompass()
    }

}
