/*
 * Adapts the smart compass tip screen by feeding it a degree and an image path from intent extras,
 * a permission check over four keys, a settings route and a custom tip dialog. Changing the
 * compass does not use a single navigate call. It runs the routing library's steps by hand:
 * pretreatment, route completion, lost-route handling and interception. Only then does
 * startDestination act on the resolved postcard by route type. Activity destinations are launched
 * through a result contract whose result is ignored.
 */
package dragon.compass.android.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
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
import com.wz.platform.compass.databinding.ActivitySmartCompassTipBinding
import com.wz.platform.compass.modules.smart.ui.activity.SmartCompassTipActivity
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.ui.dialog.XLSmartCompassTipDialog
import oms.mmc.actresult.core.resultContract
import oms.mmc.actresult.router.Router
import oms.mmc.actresult.router.handleRouteLost

@Route(path = "/app_xunlong/compass_smart_tip")
class XLSmartCompassTipActivity : SmartCompassTipActivity() {

    companion object {
        private const val EXT_IMG = "ext_img"
        private const val EXT_DEGREE = "ext_degree"
    }

    /**
     * The degree is reported only when both extras exist, so a degree sent without an image gives
     * null rather than 0f.
     */
    override val degree: Float? get() {
        return if (intent.hasExtra(EXT_DEGREE) && intent.hasExtra(EXT_IMG)) {
            intent.getFloatExtra(EXT_DEGREE, 0f)
        } else {
            null
        }
    }

    /**
     * A missing image extra becomes an empty string instead of null.
     */
    override val imagePath: String get() {
        return intent.getStringExtra(EXT_IMG) ?: ""
    }

    override fun openSettings() {
        Router.navigate("/app_xunlong/smart_setting")
    }

    /**
     * These four permission keys are passed to the settlement manager, and its answer is returned
     * unchanged.
     */
    override fun hasLuopanPermission(): Boolean {
        return SettlementManager.getInstance().hasPermission(
            "intelligent_disk_reading",
            "wanzong_luopan",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
    }


    /**
     * The base setup runs first, and then the custom dialog, built with 0f, is attached to the tip
     * view.
     */
    override fun initView() {
        super.initView()
        (viewBinding as ActivitySmartCompassTipBinding).compassTipView.setupSmartTipDialog(
            XLSmartCompassTipDialog(this, 0f)
        )
    }

    // Resolves the route, runs the interceptors unless it is a green channel and opens the destination.
    override fun jumpToChangeCompass() {
        val postcard = ARouter.getInstance().build("/app_xunlong/choose_compasses").with(Bundle())
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // A registered pretreatment service that returns false cancels the jump, and no service at
        // all lets it proceed.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(this, postcard)) {
            return
        }
        postcard.context = this
        try {
            // Completion fills in the destination, route type and green-channel flag from the
            // route table, and an unknown path throws.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            // A missing route is reported to the lost-route handler and to any degrade service,
            // and then navigation stops.
            handleRouteLost(this, postcard.path, postcard.group)
            ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(this, postcard)
            return
        }
        val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
        // Green-channel routes, or the absence of an interceptor service, skip interception and
        // launch at once.
        if (!postcard.isGreenChannel && interceptorService != null) {
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(postcard: Postcard?) {
                    // A null postcard from an interceptor is dropped without launching anything.
                    if (postcard != null) {
                        startDestination(postcard)
                    }
                }

                override fun onInterrupt(exception: Throwable?) {
                    // No navigation callback to notify.
                }
            })
        } else {
            startDestination(postcard)
        }
    }

    private fun startDestination(postcard: Postcard) {
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(this, postcard.destination)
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
                // onContinue may arrive off the main thread, so the transition and the launch are
                // posted to the UI thread.
                runOnUiThread {
                    // -1 means the animation is unset, and both must be set for the transition to
                    // be overridden.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                    resultContract()?.launch(intent) {
                        // The result is not used.
                    }
                }
            }
            // A provider route only reads the provider and starts nothing.
            RouteType.PROVIDER -> postcard.provider
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                try {
                    // These types are created through a no-argument constructor, and any
                    // reflection failure is printed and swallowed.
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

}
