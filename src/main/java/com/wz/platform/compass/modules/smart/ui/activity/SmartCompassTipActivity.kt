/*
 * Shows a compass dial whose angle comes either from the live device sensor or, when a subclass
 * supplies a fixed `degree`, from that value, with the related info and tip views locked to it.
 * `initView` creates one `CompassSensorManager` and shares it with the dial, the info view and the
 * tip view. `loadCompassImage` picks the dial picture from a fixed image path, or from the stored
 * default picture as allowed by rights, lock and login state, and falls back to a bundled
 * drawable. The change-compass button runs ARouter's pretreatment, route completion, interception
 * and degrade steps by hand, then opens the target through a result contract.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivitySmartCompassTipBinding
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.compass.util.MobileStorage
import com.wz.platform.compass.util.SnapshotSaveUtil
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.onRouteNotFound
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 智能罗盘提示页。
 */
@Route(path = "/compass/smart_tip")
open class SmartCompassTipActivity : BaseFastActivity<ActivitySmartCompassTipBinding>() {

    /**
     * Created during field initialisation, before the activity starts, so it can register for
     * permission results; the screenshot button passes it to the snapshot helper.
     */
    private val screenshotPermissionLauncher = RequestPermissionLauncher(this)
    private val viewModel: SmartCompassViewModel by viewModels()
    /**
     * Null means live sensor mode; a non-null value freezes every view at this angle and makes
     * `setDegree` ignore sensor readings.
     */
    protected open val degree: Float? = null
    /**
     * Read only when `degree` is non-null, and an empty path skips the image load.
     */
    protected open val imagePath: String = ""
    /**
     * Created once in `setupCompassSensor` and added as an observer of the activity lifecycle.
     */
    private var compassSensorManager: CompassSensorManager? = null

    override fun initContent() {
        super.initContent()
        StatusBarUtil.darkMode(this)
    }

    override fun createBinding(): ActivitySmartCompassTipBinding {
        return ActivitySmartCompassTipBinding.inflate(layoutInflater)
    }

    protected open fun hasLuopanPermission(): Boolean {
        return SettlementManager.getInstance().hasRights(
            "intelligent_disk_reading",
            "wanzong_luopan",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
    }

    override fun initView() {
        viewBinding.topBarView.setRightText("切换分析") { openSettings() }
        viewBinding.vCompassChange.setOnClick { jumpToChangeCompass() }
        viewBinding.vCompassScreenshot.setOnClick {
            SnapshotSaveUtil.checkPermissionAndShotCut(this, screenshotPermissionLauncher, "smart_compass_screenshot")
        }
        // Order matters: `initLuopanView` creates the sensor manager through `setupCompassSensor`,
        // so the two calls after it receive a non-null manager, which would be null if they ran
        // first.
        initLuopanView()
        setupLuopan()
        bindCompassSensor()
        // A fixed angle also hides the button for switching to another compass.
        if (degree != null) {
            viewBinding.vCompassChange.visibility = View.GONE
            syncDegreeToViews()
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        loadCompassImage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads here so that rights or login changes made on other pages take effect when the
        // user returns.
        loadCompassImage()
        viewBinding.compassTipView.updateVisibility(false)
        syncDegreeToViews()
    }

    protected open fun openSettings() {
        Router.navigation("/compass/smart_setting")
    }

    // 经 ARouter 的预处理、拦截与降级流程后打开“我的罗盘”页
    protected open fun jumpToChangeCompass() {
        // If this is null, nothing happens and no route is attempted.
        val activity: AppCompatActivity? = getActivity()
        val postcard = ARouter.getInstance().build("/compass/my_compasses").with(Bundle())
        if (activity != null) {
            val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
            // A missing pretreatment service lets navigation continue; a service returning false
            // stops it silently.
            if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, postcard)) {
                postcard.setContext(activity)
                try {
                    // Fills in the postcard's destination and type; an unknown path throws, which
                    // triggers the not-found handler and the degrade service before returning.
                    LogisticsCenter.completion(postcard)
                } catch (e: NoRouteFoundException) {
                    onRouteNotFound(activity, postcard.path, postcard.group)
                    ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
                    return
                }
                val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
                // Green-channel postcards, or the absence of an interceptor service, skip
                // interception and open directly.
                if (!postcard.isGreenChannel && interceptorService != null) {
                    interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                        override fun onContinue(interceptedPostcard: Postcard?) {
                            if (interceptedPostcard != null) {
                                openPostcard(activity, interceptedPostcard)
                            }
                        }

                        // An interrupted route is dropped without feedback.
                        override fun onInterrupt(exception: Throwable?) {
                        }
                    })
                } else {
                    openPostcard(activity, postcard)
                }
            }
        }
    }

    private fun openPostcard(activity: FragmentActivity, postcard: Postcard) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                // Only the ACTIVITY branch starts anything; the intent carries the postcard's
                // extras, its flags only when non-zero, and its action when set.
                val intent = Intent(activity, postcard.destination)
                postcard.extras?.let { intent.putExtras(it) }
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                postcard.action?.let { intent.action = it }
                activity.runOnUiThread {
                    // The custom transition is applied only when both animations are set; -1 in
                    // either keeps the default transition.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    // Launched through the activity's result contract with an empty result
                    // callback; if no contract is returned, nothing is opened.
                    getResultContract(activity)?.launch(intent) { }
                }
            }
            RouteType.PROVIDER -> postcard.provider
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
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

    private fun initLuopanView() {
        // Touch and pinch handling are turned off, so the dial moves only through sensor or
        // fixed-degree updates.
        viewBinding.compassView.setIsNeedHandleTouchEvent(false)
        viewBinding.compassView.setIsNeedHandleScaleEvent(false)
        // Posted so that the view has been laid out and its width and height are non-zero when the
        // viewport is set.
        viewBinding.compassView.post {
            viewBinding.compassView.layoutViewport(
                viewBinding.compassView.width, viewBinding.compassView.height,
                0, viewBinding.compassView.height
            )
            viewBinding.compassView.applyScale(1.2750001f)
        }
        setupCompassSensor()
    }

    private fun bindCompassSensor() {
        viewBinding.compassTipView.bind(this, compassSensorManager)
    }

    private fun setupLuopan() {
        viewBinding.compassInfoView.bindSensorManager(this, compassSensorManager)
        viewBinding.compassInfoView.start()
    }

    private fun setupCompassSensor() {
        if (compassSensorManager == null) {
            compassSensorManager = CompassSensorManager(this).also { getActivity().lifecycle.addObserver(it) }
        }
        // Each call adds another listener, and `initView` calls this only once.
        compassSensorManager?.addPositionListener(::setDegree)
    }

    private fun setDegree(angle: Float, pos: DoubleArray) {
        // In fixed mode, sensor angles are discarded so they cannot overwrite the locked value.
        if (degree != null) return
        viewModel.updateDegree(angle)
        viewBinding.compassView.setTilt(angle, pos)
    }

    private fun loadCompassImage() {
        // Must run before `viewModel.hasPermission()` below, which reads the value set here.
        viewModel.updatePermission(hasLuopanPermission())
        if (degree != null) {
            val path = imagePath
            if (path.isNotEmpty()) {
                CompassImgManager.instance.loadImageWithGlide(this, path) { bitmap ->
                    viewBinding.compassView.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four, false)
                    viewBinding.compassView.applyScale(1.2750001f)
                    // Resynced after the bitmap arrives as well as right away, so the fixed angle
                    // is applied both before and after the image changes.
                    syncDegreeToViews()
                }
            }
            syncDegreeToViews()
            return
        }
        val defaultPicture = MobileStorage.instance.getDefaultPicture()
        if (viewModel.hasPermission()) {
            // With rights, the stored picture is used unless it is empty or is a locked compass
            // while logged out; for example, a locked picture with no login falls through to the
            // bundled drawable.
            if (defaultPicture.isNotEmpty() && !(CompassListManager.getInstance().isLockedCompass(defaultPicture) && !LoginMsgHandler.getInstance().isLoggedIn)) {
                CompassImgManager.instance.loadImageByType(getActivity(), defaultPicture) { bitmap ->
                    viewBinding.compassView.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four, false)
                    viewBinding.compassView.applyScale(1.2750001f)
                }
                return
            }
        } else if (CompassListManager.getInstance().isLockedCompass(defaultPicture) && LoginMsgHandler.getInstance().isLoggedIn) {
            CompassImgManager.instance.loadImageByType(getActivity(), defaultPicture) { bitmap ->
                viewBinding.compassView.setCompassImage(bitmap, R.drawable.fslp_high_luopan_four, false)
                viewBinding.compassView.applyScale(1.2750001f)
            }
            return
        }
        viewBinding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
        viewBinding.compassView.applyScale(1.2750001f)
    }

    private fun syncDegreeToViews() {
        // Does nothing in live sensor mode.
        val deg = degree ?: return
        viewModel.updateDegree(deg)
        // Locks both views so they display the supplied angle instead of following the sensor.
        viewBinding.compassInfoView.setLock(true)
        viewBinding.compassTipView.setLock(true)
        viewBinding.compassInfoView.setDegree(deg)
        viewBinding.compassTipView.setDegree(deg)
        // Posted so the tilt is applied after any pending layout of the dial.
        viewBinding.compassView.post { viewBinding.compassView.setTiltAngle(deg) }
    }
}
