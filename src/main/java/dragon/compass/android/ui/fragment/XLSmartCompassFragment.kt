/*
 * Runs a sensor-driven compass screen with a horizontal list of compass faces, level and tilt
 * overlays, and features gated by purchased rights. Sensor callbacks feed the tilt, level and
 * compass views unless the view model's rotationLocked flag is set. Every tap on the registered
 * views goes through one onClick, which picks the action by comparing the tapped view with binding
 * views. Login events and settlement-type changes lead to reloadFragmentUi, which refreshes the
 * CaiWei overlay, list permissions, the adapter and the compass layout. The compass image is
 * layered from MobileStorage's default picture and CompassImgManager's custom URL, and is
 * refreshed on load, on resume and on item clicks.
 */
package dragon.compass.android.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.pay.ToastUtil
import com.velviria.ziwei.professionalpanlib.ext.showToast
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.common.view.CompassView
import com.wz.platform.common.view.HuangLiCompassView
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.jiajvfengshui.model.XuanKongFeiXingBean
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.platform.home.util.PayAbTestHelper
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.pay.util.LoginBroReceiver
import dragon.compass.android.R
import dragon.compass.android.databinding.ActivityXlSmartCompassBinding
import dragon.compass.android.ui.activity.XLCompassRecordDetailActivity
import dragon.compass.android.ui.adapter.XLCompassListBinder
import dragon.compass.android.ui.dialog.XLSaveCompassFailedDialog
import dragon.compass.android.ui.dialog.XLSaveCompassRecordDialog
import dragon.compass.android.viewmodel.XLSmartCompassViewModel
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.showRouteNotFound
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.spToPx
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.util.MMCUtil

/**
 * Declared open so subclasses can replace onAnalysisClick and getPermissionLauncher. As
 * OnFullScreenListener it receives compassView zoom changes in onZoomStateChanged, and as
 * OnClickListener it serves every view wired in bindClickListeners.
 */
open class XLSmartCompassFragment: XLBaseSensorFragment<ActivityXlSmartCompassBinding>(),
    View.OnClickListener, CompassView.OnFullScreenListener {

    /**
     * Scoped to this fragment, so the adapter and list binder cached on it are reused by later
     * calls to getCompassAdapter instead of being rebuilt.
     */
    protected val viewModel: XLSmartCompassViewModel by viewModels()

    override fun createBinding(): ActivityXlSmartCompassBinding {
        return ActivityXlSmartCompassBinding.inflate(layoutInflater)
    }

    override fun onScaleReset() {
    }

    override fun onTapOutsideLock() {
    }

    /**
     * The list loads asynchronously, and refreshAfterReady runs in its callback.
     * refreshCompassImage runs at once so an image shows before the list arrives.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.loadCompassList {
            refreshAfterReady()
        }
        refreshCompassImage()
        registerLoginReceiver()
        observeSettlementTypes()
    }

    /**
     * Builds the adapter once and caches it with its binder on the view model. Later callers such
     * as reloadFragmentUi get the same instance, so notifyDataSetChanged reaches the adapter that
     * getDataBindingConfig bound to the list.
     */
    private fun getCompassAdapter(): RAdapter {
        viewModel.adapter?.let {
            return it
        }
        val adapter = RAdapter()
        val typeBinder = XLCompassListBinder(_mActivity) { compass, isUnlock ->
            onCompassItemClick(adapter, compass, isUnlock)
        }
        // Kept on the view model so reloadFragmentUi can call refreshPermissions on the same
        // binder the adapter uses.
        viewModel.listBinder = typeBinder
        adapter.register(CompassBean::class.java, typeBinder)
        viewModel.adapter = adapter
        return adapter
    }

    private fun createItemDecoration(): ItemDecoration {
        // All sizes are converted from dp at call time, so the spacing scales with screen density.
        return ItemDecoration(dpToPxInt(15), 0, dpToPxInt(15), 0, "linear_horizontal_type", dpToPxInt(10))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The activity is handed to the view model before the binding config is built from it.
        viewModel.bindActivity(_mActivity)
        return DataBindingConfig(viewModel, getCompassAdapter(), createItemDecoration())
    }

    override fun onZoomStateChanged(isFullScreen: Boolean) {
        // Repeated reports of the same state are dropped. On the first report the LiveData value
        // may still be null, which matches neither true nor false, so the state is applied.
        if (viewModel.flagLiveData.value == isFullScreen) {
            return
        }
        viewModel.flagLiveData.value = isFullScreen
        // Entering full screen hides the top bar. The bottom navigation is hidden only when the
        // host is HomeActivity, and other hosts are left untouched.
        if (isFullScreen) {
            binding.topBarView.visibility = View.GONE
            val activity = activity
            if (activity is HomeActivity) {
                activity.setNavigationVisible(false)
            }
        } else {
            binding.topBarView.visibility = View.VISIBLE
            val activity = activity
            if (activity is HomeActivity) {
                activity.setNavigationVisible(true)
            }
        }
        binding.infoView.fullScreen = isFullScreen
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun onSensorChange(degrees: Float, x: Float, y: Float) {
        // Sensor callbacks can still arrive after the fragment has left its activity, and this
        // guard stops view updates then.
        if (isDetached() || !isAdded()) {
            return
        }
        // While rotation is locked the tilt and level views freeze too, not only the compass.
        if (viewModel.rotationLocked) {
            return
        }
        // Tilt and level follow the sensor only while compassView is not handling its own
        // rotation; a null result is treated like false.
        if (binding.compassView.getIsNeedHandleRotateEvent() != true) {
            binding.tiltView.updateAngle(x, y)
            binding.levelView.updateAngle(x, y)
        }
    }

    override fun onSensorPosChange(degrees: Float, values: DoubleArray?) {
        if (isDetached() || !isAdded()) {
            return
        }
        if (viewModel.rotationLocked) {
            return
        }
        // The compass view and the view model's azimuth get the same heading, so the drawing and
        // any heading-based state stay in step.
        binding.compassView.setTilt(degrees, values)
        viewModel.onAzimuthChanged(degrees)
    }

    override fun initData() {
        EventHandle.onEvent("v100_compass_people|罗盘_进入人数")
        // Must run before the title and showBackIcon below are read, since those values come from
        // the arguments.
        viewModel.readArguments(arguments)
        binding.topBarView.setTitle(viewModel.title)
        binding.topBarView.initStyle()
        binding.topBarView.setBackIconVisibility(if (viewModel.showBackIcon) View.VISIBLE else View.GONE)
        val itemFirst = getStringById(R.string.mobile_compass_setting)
        // Takes a list of (text, listener) pairs; one entry is added here, which opens the compass
        // setting.
        binding.topBarView.addLeftViews(
            listOf(
                listOf(
                    itemFirst,
                    View.OnClickListener { v -> onCorrectClick(v) })))
        (binding.topBarView.getLeftContainer()).let {
            // Restyles only the first TextView found in the left container and then stops; if
            // there is none, nothing changes.
            it.childCount.let { len->
                for (i in 0 until len) {
                    val childAt = it.getChildAt(i)
                    if (childAt is TextView) {
                        val tv1 = childAt
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(15F))
                        tv1.setTextColor(Color.parseColor("#000000"))
                        break
                    }
                }
            }
        }
        // addRightText may return null, and the ?.apply chain then skips the styling.
        binding.topBarView.addRightText("保存记录") { v ->
            onSaveRecordClick(v)
        }?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(15F))
        }?.apply {
            setTextColor(Color.parseColor("#000000"))
        }
        // A click listener makes the bar clickable, so taps on it are consumed by the bar rather
        // than passing to views beneath it.
        binding.topBarView.setOnClickListener { v ->
            onPlaceholderClick(v)
        }
        // The compass view is sized and wired before its click listeners are bound and before the
        // CaiWei overlay state is applied to it.
        setupCompassView()
        bindClickListeners()
        refreshCaiWeiState()
        // The callback may run later, which is why updateAnalysisButton rechecks attachment.
        viewModel.waitUntilStable {
            updateAnalysisButton()
        }
        observeDayGongData()
        PayAbTestHelper.configJumpPay(_mActivity)
    }

    private fun updateAnalysisButton() {
        if (isDetached() || !isAdded()) {
            return
        }
        // Switches the analysis button to its second background and starts its breathing
        // animation.
        binding.breathingButton.setBackgroundResource(R.drawable.xl_compass_analysis_btn_bg2)
        binding.breathingButton.enableBreathing()
    }

    private fun observeDayGongData() {
        binding.bannerView.setOnBannerClick { openCompassFunction() }
        // Observing with viewLifecycleOwner ties the observer to the view, and the check is
        // scheduled only after the observer is attached.
        viewModel.flyingStarLiveData.observe(viewLifecycleOwner) { bean ->
            showDayGongBanner(bean)
        }
        viewModel.scheduleFlyingStarCheck()
    }

    private fun showDayGongBanner(bean: XuanKongFeiXingBean?) {
        // A null bean or a detached fragment shows nothing. Non-empty text is shown for 3000 ms,
        // and empty text leaves the banner alone.
        if (bean == null || isDetached() || !isAdded()) {
            return
        }
        val bannerText = getDayGongText(bean)
        if (bannerText.isNotEmpty()) {
            this.binding.bannerView.setContent(bannerText)
            this.binding.bannerView.showFor(3000L)
        }
    }

    private fun getDayGongText(bean: XuanKongFeiXingBean): String {
        return if (bean.getDayGongContent().isNotEmpty()) bean.getDayGongContent() else ""
    }

    private fun openCompassFunction() {
        // Opens the day-gong action with an empty extra argument, which is the same jump call as
        // the title tap.
        FunctionJumpController.getInstance()
            .jump(
                _mActivity,
                ActionConfig.getDayGongAction(),
                ""
            )
    }

    private fun onCompassItemClick(adapter: RAdapter, compass: CompassBean, isUnlock: Boolean) {
        // Only taps on locked items are logged.
        if (!isUnlock) {
            EventHandle.onEvent("V124_shouye_luopan_click|首页点击未解锁的罗盘")
        }
        // Redraws the whole list, since the change can affect more than the tapped item.
        adapter.notifyDataSetChanged()
        refreshCompassImage()
        // A locked item enters preview mode, in which zoom, rotation lock and sky-ten taps show a
        // toast instead of acting.
        binding.compassView.setLockedPreviewMode(!isUnlock)
    }

    private fun refreshAfterReady() {
        // This runs from the list-load callback, possibly after the fragment has detached.
        if (isDetached() || !isAdded()) {
            return
        }
        viewModel.loadCompassImage()
        refreshCompassImage()
    }

    private fun registerLoginReceiver() {
        val activity = _mActivity
        if (activity != null) {
            // The observer is bound to the activity's lifecycle rather than the fragment's, which
            // is why handleLoginEvent checks attachment itself.
            val observer = LoginBroReceiver(activity) { event ->
                handleLoginEvent(event)
            }
            activity.lifecycle.addObserver(observer)
        }
    }

    /**
     * This returns when the fragment is detached or not added. Event 1 waits for
     * settlements to load, then reloads. Event 2 clears the custom image and the stored image,
     * then reloads. Other values are ignored.
     */
    private fun handleLoginEvent(event: Int) {
        if (isDetached() || !isAdded()) {
            return
        }
        if (event == 1) {
            SettlementManager.getInstance().addLoadFinishListener { settlements ->
                onSettlementLoaded(settlements)
            }
        } else if (event == 2) {
            val manager = CompassImgManager.instance
            // Both stored values are set to empty. If the manager then reports an empty custom
            // URL, loadCachedImage clears the shadow image.
            manager.saveImage("")
            manager.setCustomImgUrl("")
            viewModel.loadCompassImage()
            refreshCompassImage()
            // With the default type, reloadFragmentUi also refreshes the CaiWei overlay.
            reloadFragmentUi()
        }
    }

    private fun observeSettlementTypes() {
        // Watches four rights types; each change arrives as a (type, bought) pair.
        SettlementManager.getInstance().observeTypes(
            arrayOf(
                "luopan_quanyi_chuji",
                "luopan_quanyi_zhongji",
                "luopan_quanyi_gaoji",
                "luopan_quanyi_shiyong"
            ),
            _mActivity
        ) { result ->
            onLuopanQuanyiChanged(result)
        }
    }

    private fun onSettlementLoaded(settlements: List<*>) {
        if (isDetached() || !isAdded()) {
            return
        }
        // The settlement list is not inspected, since the fragment only needs to reload its UI.
        reloadFragmentUi()
    }

    private fun onLuopanQuanyiChanged(result: Pair<String, Boolean>) {
        val type = result.first
        val isBuy = result.second
        // A purchase made while a locked item is being previewed releases the preview at once.
        if (isBuy && binding.compassView.isLockedPreview()) {
            binding.compassView.setLockedPreviewMode(false)
        }
        // The reload runs on every change, including one where isBuy is false.
        reloadFragmentUi(type)
    }

    private fun reloadFragmentUi(type: String = "luopan_quanyi_gaoji") {
        // Example: "luopan_quanyi_chuji" skips the CaiWei refresh but still refreshes permissions,
        // the list and the compass size. Callers that pass no type get "luopan_quanyi_gaoji" and
        // so always refresh CaiWei.
        if (type == "luopan_quanyi_gaoji" || type == "luopan_quanyi_shiyong") {
            refreshCaiWeiState()
        }
        (viewModel.listBinder)?.let { binder ->
            binder.refreshPermissions()
        }
        getCompassAdapter().notifyDataSetChanged()
        resetCompassSize()
    }

    private fun refreshCompassImage() {
        // An empty default picture name falls back to the bundled compass_default drawable. The
        // custom overlay in loadCachedImage is refreshed in either case.
        val imgName = MobileStorage.instance.getDefaultPicture()
        if (imgName.isNotEmpty()) {
            CompassImgManager.instance
                .loadImageByType(getActivity(), imgName) { bitmap ->
                    showBackgroundBitmap(bitmap)
                }
        } else {
            binding.compassView.setImageResource(R.drawable.compass_default)
        }
        loadCachedImage()
    }

    private fun showBackgroundBitmap(bitmap: Bitmap) {
        // compass_default is passed along with the bitmap as the fallback resource.
        binding.compassView.setCompassImage(
            bitmap,
            R.drawable.compass_default,
            false
        )
    }

    private fun loadCachedImage() {
        val manager = CompassImgManager.instance
        val imgUrl = manager.getCustomImgUrl()
        // An empty custom URL clears the shadow image. A non-empty one is loaded only while the
        // activity is not finishing, and the bitmap arrives in a callback.
        if (!TextUtils.isEmpty(imgUrl)) {
            if (!MMCUtil.isFinishing(getActivity())) {
                manager.loadBitmap(
                    getActivity() as android.app.Activity,
                    imgUrl
                ) { bitmap ->
                    showCompassImage(bitmap)
                }
            }
        } else {
            binding.shadowImage.setImageBitmap(null)
        }
    }

    private fun showCompassImage(bitmap: Bitmap) {
        binding.shadowImage.setImageBitmap(bitmap)
    }

    private fun resetCompassSize(forceReset: Boolean = false) {
        // Does nothing until the compass reports it is ready to draw, unless forceReset is set.
        // Posting to dividerView defers the layout until after the current layout pass, so the
        // divider's width, height and top are measured.
        if (binding.compassView.isReadyToDraw() || forceReset) {
            val handler = binding.dividerView
            handler.post {
                positionCompassPopup(handler)
            }
        }
    }

    /**
     * 调整罗盘户体
     */
    private fun positionCompassPopup(anchor: View) {
        // Routes manual rotation of the compass to the info view's degree display.
        binding.compassView.setManualRotateListener { degree ->
            setCompassDegree(degree)
        }
        // Example at density 3 with a 1080 px wide anchor: the width passed is 1080 - 120 = 960
        // px, the top is anchor.top + 90 px, and the last value is screenHeight - 504 px.
        binding.compassView.layoutCompassFixed(
            anchor.width - dpToPxInt(40),
            anchor.height,
            anchor.top + dpToPxInt(30),
            viewModel.screenHeight - dpToPxInt(168)
        )
    }

    private fun setCompassDegree(degree: Float) {
        binding.infoView.setDegree(degree)
    }

    private fun setupCompassView() {
        // layoutParams can be null before the view is attached, and then the height is not set.
        // resetCompassSize then runs, but it does nothing while the compass is not yet ready to
        // draw.
        binding.compassView.layoutParams?.let {
            it.height = viewModel.measureScreenHeight(getActivity())
        }
        resetCompassSize()
        binding.compassView.setLockBtnIconRes(R.drawable.xl_compass_list_go_allow)
        binding.compassView.setOnLockedButtonClick {
            onUnlockClick()
        }
        // Shares the sensor manager from the base class, so the info view reads the same sensors.
        binding.infoView.attachSensorManager(getActivity(), getCompassSensorManager())
        // When shown, the declination line is drawn with one color passed for both of its color
        // arguments.
        binding.infoView.showCompassDeclination = { show, angle ->
            updateDeclination(show, angle)
        }
        binding.infoView.goPaySmartTipCallback = {
            navigateToAdvancedRights()
        }
        // With the default getPermissionLauncher, only a HomeActivity host provides a launcher;
        // otherwise the info view never gets one.
        getPermissionLauncher()?.let {
            binding.infoView.setPermissionLauncher(it)
        }
    }

    private fun onSaveRecordClick(v: View) {
        EventHandle.onEvent("V124_shouye_luopan_save_click|首页点击保存记录")
        _mActivity.let {
            if (it != null) {
                // The failure dialog appears only when the user has no luopan rights and the
                // selected compass image differs from the manager's current one. Otherwise the
                // save dialog gets the negated degree; for example, 30 is passed as -30.
                if (!viewModel.hasLuopanRights() && viewModel.compassImg != CompassImgManager.instance.getImgUrl()) {
                    XLSaveCompassFailedDialog(it, {
                        openAdvancedRights()
                    }).showDialog()
                } else {
                    XLSaveCompassRecordDialog(it, -binding.compassView.getDegree()).showDialog()
                }
            }
        }
    }

    private fun onPlaceholderClick(v: View) {}

    private fun onUnlockClick() {
        // The lock button opens the Router rights page, not the ARouter path used by the info
        // view's pay tip.
        EventHandle.onEvent("V124_shouye_luopan_unlock_click|首页点击中央解锁罗盘按钮")
        openAdvancedRights()
    }

    private fun updateDeclination(show: Boolean, angle: Float?) {
        binding.compassView.setManualAngle(show, angle, "#E0914A", "#E0914A")
    }

    private fun refreshCaiWeiState() {
        // Today's angle is recomputed on each call, so the overlay follows the date whenever the
        // rights state is refreshed.
        binding.compassView.setCaiWeiBitmap(R.drawable.xl_compass_caishen)
        binding.compassView.setCaiWeiAngle(HuangLiCompassView.getTodayJiShenAngle(_mActivity))
        // Any one of the three rights is enough. stateFlag records whether the overlay is shown,
        // and onClick toggles it from that value later.
        val hasRights = viewModel.hasAnyPermission("caiweiluopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")
        binding.northImage.setVisibility(if (hasRights) View.GONE else View.VISIBLE)
        if (hasRights) {
            viewModel.stateFlag = true
            binding.compassView.showCaiWei()
            binding.ringImage.setImageResource(R.drawable.xl_compass_caiwei_close)
        } else {
            viewModel.stateFlag = false
            binding.compassView.hideCaiWei()
            binding.ringImage.setImageResource(R.drawable.xl_compass_caiwei_open)
        }
    }

    /**
     * Reads the stored sky-ten flag and, on a click, flips it without saving it; the caller saves
     * the returned value. Example: stored true plus a click draws no line and returns false, which
     * onClick then stores. onResume calls it without a click to redraw the stored state.
     */
    private fun setupSkyTen(isClick: Boolean = false): Boolean {
        var show = CompassStorage.instance.isSkyTenOpen()
        if (isClick) {
            show = !show
        }
        binding.compassView.setShowLine(show)
        return show
    }

    private fun bindClickListeners() {
        // Every view below routes to onClick. compassView has no branch there, so its taps do
        // nothing in this fragment.
        binding.compassView.setOnFullScreenListener(this)
        binding.compassView.setOnClickListener(this)
        binding.calibrateImage.setOnClickListener(this)
        binding.pointerImage.setOnClickListener(this)
        binding.westImage.setOnClickListener(this)
        binding.arrowImage.setOnClickListener(this)
        binding.levelImage.setOnClickListener(this)
        binding.needleImage.setOnClickListener(this)
        binding.lockImage.setOnClickListener(this)
        binding.dialImage.setOnClickListener(this)
        binding.infoLayout.setOnClickListener(this)
        binding.eastImage.setOnClickListener(this)
        binding.southImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.breathingButton.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
    }

    override fun onMoveStarted() {
    }

    override fun onClick(v: View) {
        // Actions are chosen by view identity, and pairs of views share the same action.
        if (v == binding.levelImage || v == binding.needleImage) {
            EventHandle.onEvent("v100_compass_bigger_click|罗盘_放大_点击")
            zoomIn()
        } else if (v == binding.lockImage || v == binding.dialImage) {
            EventHandle.onEvent("v100_compass_smaller_click|罗盘_缩小_点击")
            zoomOut()
        } else if (v == binding.eastImage) {
            // The current visibility of tiltView decides the direction. Both views toggle
            // together, and the new state is persisted.
            if (binding.tiltView.visibility == View.VISIBLE) {
                binding.levelView.visibility = View.GONE
                binding.tiltView.visibility = View.GONE
                binding.eastImage.setImageResource(R.drawable.xl_compass_level_open)
                CompassStorage.instance.setLevelOpen(false)
            } else {
                binding.levelView.visibility = View.VISIBLE
                binding.tiltView.visibility = View.VISIBLE
                binding.eastImage.setImageResource(R.drawable.xl_compass_level_close)
                CompassStorage.instance.setLevelOpen(true)
            }
        } else if (v == binding.westImage || v == binding.arrowImage) {
            // Locking is refused while the compass handles its own rotation or shows a locked
            // preview, since either would conflict with freezing the sensor input.
            if (binding.compassView.getIsNeedHandleRotateEvent() == true || binding.compassView.isLockedPreview()) {
                ToastUtil.showToast(
                    context,
                    getStringById(R.string.compass_unable_lock_compass)
                )
                return
            }
            // The sensor callbacks read this flag and ignore input while it is set.
            viewModel.rotationLocked = !viewModel.rotationLocked
            if (viewModel.rotationLocked) {
                EventHandle.onEvent("v100_compass_lock_click|罗盘_锁定_点击")
                binding.westImage.setImageResource(R.drawable.xl_compass_unlock_btn)
                binding.arrowImage.setImageResource(R.drawable.xl_compass_unlock_btn)
            } else {
                EventHandle.onEvent("v100_compass_unlock_click|罗盘_解锁_点击")
                binding.westImage.setImageResource(R.drawable.xl_compass_lock_btn)
                binding.arrowImage.setImageResource(R.drawable.xl_compass_lock_btn)
            }
            binding.infoView.lock = viewModel.rotationLocked
        } else if (v == binding.calibrateImage || v == binding.pointerImage) {
            if (binding.compassView.isLockedPreview()) {
                showToast(getString(R.string.xl_compass_current_lock))
                return
            }
            // setupSkyTen(true) flips and draws the state, and the returned value is persisted.
            CompassStorage.instance.setSkyTenOpen(setupSkyTen(true))
        } else if (v === binding.infoLayout) {
            EventHandle.onEvent("V124_shouye_caiwei_click|首页点击财位")
            // Without any of the three rights, the tap opens the view model's rights page instead
            // of toggling the overlay.
            if (!viewModel.hasAnyPermission("caiweiluopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")) {
                viewModel.openAdvancedRights()
                return
            }
            // stateFlag is kept in step with the overlay by refreshCaiWeiState, so the toggle
            // matches what is on screen.
            if (viewModel.stateFlag) {
                viewModel.stateFlag = false
                binding.compassView.hideCaiWei()
                binding.ringImage.setImageResource(R.drawable.xl_compass_caiwei_open)
            } else {
                viewModel.stateFlag = true
                binding.compassView.showCaiWei()
                binding.ringImage.setImageResource(R.drawable.xl_compass_caiwei_close)
            }
        } else if (v == binding.southImage) {
            EventHandle.onEvent("V124_shouye_luopan_switch_click|首页点击罗盘切换按钮")
            Router.navigation("/app_xunlong/choose_compasses")
        } else if (v === binding.iconImage) {
            // The zoom and full-screen state are reset before leaving for the compass chooser.
            binding.compassView.resetState()
            onZoomStateChanged(false)
            Router.navigation("/app_xunlong/choose_compasses")
        } else if (v === binding.breathingButton) {
            var toast = false
            // The event label depends on the host activity, not on the button.
            if (_mActivity is XLCompassRecordDetailActivity) {
                toast = true
            }
            if(toast) {
                EventHandle.onEvent("V124_luopan_detail_analysis|罗盘详情页点击立即分析页")
            } else {
                EventHandle.onEvent("V124_shouye_luopan_analysis_click|首页点击立即分析按钮")
            }
            onAnalysisClick()
        } else if (v === binding.titleText) {
            FunctionJumpController.getInstance().jump(
                _mActivity,
                ActionConfig.getTitleAction(),
                ""
            )
        } else if (v === binding.subtitleText) {
            onAnalysisClick()
        } else if (v === binding.valueText) {
            binding.compassView.resetState()
            onZoomStateChanged(false)
        }
    }

    protected open fun onAnalysisClick() {
        EventHandle.onEvent("V103_shouye_fenxi|首页_立即分析")
        // Unlike the CaiWei check, this needs "wanzong_luopan" or one of the two broader rights.
        val hasRights = viewModel.hasAnyPermission("wanzong_luopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")
        if (hasRights) {
            Router.navigation("/app_xunlong/compass_smart_tip")
        } else {
            viewModel.openAdvancedRights()
        }
    }

    private fun onCorrectClick(v: View) {
        EventHandle.onEvent("V103_shouye_make_correct|首页_校正罗盘")
        Router.navigation("/app_xunlong/compass_setting")
    }

    private fun zoomIn() {
        if (binding.compassView.isLockedPreview()) {
            showToast(getString(R.string.xl_compass_current_lock))
            return
        }
        binding.compassView.zoomToMax()
    }

    private fun zoomOut() {
        if (binding.compassView.isLockedPreview()) {
            showToast(getString(R.string.xl_compass_current_lock))
            return
        }
        binding.compassView.resetState()
        // onZoomStateChanged is called directly so the top bar and navigation come back. Its early
        // return makes a duplicate report harmless.
        onZoomStateChanged(false)
    }

    private fun openAdvancedRights() {
        Router.navigation("/compass/quanyi_gaoji")
    }

    /**
     * Resolves the rights route step by step through ARouter so the activity can be launched
     * through getResultContract.
     */
    private fun navigateToAdvancedRights() {
        val activity = _mActivity
        val postcard = ARouter.getInstance().build("/compass/quanyi_gaoji").with(null)
        if (activity == null) {
            return
        }
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // A pretreatment service that returns false cancels the navigation.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(activity, postcard)) {
            return
        }
        postcard.context = activity
        try {
            // Completion fills in the destination and route type. An unknown path shows a notice
            // and hands the postcard to the degrade service, if there is one.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            showRouteNotFound(activity, postcard.path, postcard.group)
            ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
            return
        }
        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel postcards skip interceptors. callback is null here, so onInterrupt does
        // nothing, and the postcard an interceptor passes on is the one that gets launched.
        if (!postcard.isGreenChannel && interceptorService != null) {
            val callback: NavigationCallback? = null
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(continued: Postcard?) {
                    if (continued != null) {
                        startRoute(activity, continued, callback)
                    }
                }

                override fun onInterrupt(exception: Throwable?) {
                    callback?.onInterrupt(postcard)
                }
            })
        } else {
            startRoute(activity, postcard, null)
        }
    }

    private fun startRoute(activity: FragmentActivity, postcard: Postcard, callback: NavigationCallback?) {
        // Only ACTIVITY routes start anything. The intent carries the postcard's extras, its flags
        // when they are non-zero, and its action when there is one.
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                val extras = postcard.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                // Posting to the UI thread keeps the launch on the main thread even when it is
                // reached from an interceptor callback.
                activity.runOnUiThread {
                    // The transition is overridden only when both animations are set; -1 marks an
                    // unset animation.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // the activity result is read but not used
                    getResultContract(activity)?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                        result.resultCode
                        result.data
                    })
                }
                // onArrival fires right after the launch is posted, before the activity actually
                // starts.
                callback?.onArrival(postcard)
            }
            RouteType.PROVIDER -> postcard.provider
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                // Reflection errors, such as a missing no-argument constructor, are caught and
                // printed.
                try {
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

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(); it frees the compass bitmaps and stops the banner.
        this.binding.compassView.releaseBitmaps()
        this.binding.bannerView.destroy()
    }

    override fun onResume() {
        super.onResume()
        resetCompassSize()
        // For users without luopan rights, an image picked from the list is saved to the manager
        // when it differs from the current one. If it already matches, a locked preview is
        // released.
        if (!viewModel.hasLuopanRights()) {
            val manager = CompassImgManager.instance
            val currentUrl = manager.getImgUrl()
            if (viewModel.listEnabled && viewModel.compassImg != currentUrl) {
                manager.saveImage(viewModel.compassImg)
            } else if (viewModel.compassImg == currentUrl && binding.compassView.isLockedPreview()) {
                binding.compassView.setLockedPreviewMode(false)
            }
        }
        // Cleared on each resume, so the save above happens only on the first resume after the
        // flag is set.
        viewModel.listEnabled = false
        refreshCompassImage()
        // Called without a click, so the sky-ten line is redrawn from storage.
        setupSkyTen()
    }

    protected open fun getPermissionLauncher(): RequestPermissionLauncher? {
        // By default only a HomeActivity host supplies a permission launcher; subclasses may
        // return their own.
        val activity = _mActivity
        return if (activity is HomeActivity) {
            activity.permissionLauncher
        } else {
            null
        }
    }

}
