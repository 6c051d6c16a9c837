/*
 * Opens the compass and background chooser from the smart setting screen by walking the ARouter
 * navigation steps by hand, so that an Activity destination is started through the result contract
 * from getResultContract instead of a plain startActivity. openTipSettings builds a postcard with
 * the tapped index, lets the pretreatment service stop it, completes the route through
 * LogisticsCenter, then either runs the interceptor chain or dispatches directly on the route
 * type. hasAdvancedRights asks SettlementManager about four rights keys.
 */
package dragon.compass.android.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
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
import com.wz.platform.compass.ui.activity.CompassSettingActivity
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.router.onRouteNotFound

/**
 * 智能设置页（CompassSettingActivity 封装层）
 *
 * 路由 path：
 *   /app_xunlong/choose_compasses  → 罗盘/背景选择页
 */
@Route(path = "/app_xunlong/smart_setting")
class XLSmartSettingActivity : CompassSettingActivity() {

    override fun openTipSettings(index: Int) {
        val bundle = Bundle()
        // The index travels as a String extra named "index", so 2 arrives as "2" and the receiving
        // page must read it as a String.
        bundle.putString("index", index.toString())
        val postcard = ARouter.getInstance().build("/app_xunlong/choose_compasses")
            .with(bundle)
        val callback: NavigationCallback? = null
        // 按 ARouter 的导航流程处理，Activity 通过结果契约启动
        val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
        // With no pretreatment service registered navigation goes ahead; a service returning false
        // ends it here with nothing launched.
        if (pretreatmentService == null || pretreatmentService.onPretreatment(this, postcard)) {
            // The postcard carries this activity as its context through completion and
            // interception.
            postcard.context = this
            try {
                // Completion fills in destination, type, extras and flags from the route table, so
                // it must run before any of them are read below; an unknown path throws
                // NoRouteFoundException.
                LogisticsCenter.completion(postcard)
            } catch (e: NoRouteFoundException) {
                // For an unknown route the path and group are reported, the degrade service is
                // told if one exists, and the method returns without starting anything.
                onRouteNotFound(postcard.path, postcard.group)
                ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(this, postcard)
                return
            }
            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            // A green-channel postcard, or the absence of an interceptor service, skips
            // interception and takes the direct branch below.
            if (!postcard.isGreenChannel && interceptorService != null) {
                interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                    override fun onContinue(continuedPostcard: Postcard?) {
                        // A null postcard from the chain ends navigation.
                        if (continuedPostcard == null) return
                        val activity = this@XLSmartSettingActivity
                        when (continuedPostcard.type) {
                            RouteType.ACTIVITY -> {
                                val intent = Intent(activity, continuedPostcard.destination)
                                continuedPostcard.extras?.let { intent.putExtras(it) }
                                // A flags value of 0 means none were set; any other value replaces
                                // all of the intent's flags rather than adding to them.
                                if (continuedPostcard.flags != 0) {
                                    intent.flags = continuedPostcard.flags
                                }
                                if (continuedPostcard.action != null) {
                                    intent.action = continuedPostcard.action
                                }
                                // The launch is posted to the UI thread because the interceptor
                                // callback may arrive on a background thread.
                                activity.runOnUiThread {
                                    // -1 is ARouter's unset value, so a custom transition is
                                    // applied only when both animations are given.
                                    if (continuedPostcard.enterAnim != -1 && continuedPostcard.exitAnim != -1) {
                                        activity.overridePendingTransition(
                                            continuedPostcard.enterAnim,
                                            continuedPostcard.exitAnim
                                        )
                                    }
                                    // If getResultContract returns null, no activity is started.
                                    activity.getResultContract()?.launch(
                                        intent,
                                        ActivityResultCallback<ActivityResult> { result ->
                                            result.resultCode
                                            result.data
                                        }
                                    )
                                }
                                callback?.onArrival(continuedPostcard)
                            }
                            RouteType.PROVIDER -> {
                                continuedPostcard.provider
                            }
                            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                try {
                                    // The destination needs a public no-argument constructor; only
                                    // a Fragment instance receives the postcard extras as
                                    // arguments, and any reflection failure is printed and
                                    // swallowed.
                                    val instance = continuedPostcard.destination.getConstructor().newInstance()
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
                // Mirrors the intercepted branch, but reads the original postcard and calls the
                // activity's own methods directly.
                when (postcard.type) {
                    RouteType.ACTIVITY -> {
                        val intent = Intent(this, postcard.destination)
                        postcard.extras?.let { intent.putExtras(it) }
                        if (postcard.flags != 0) {
                            intent.flags = postcard.flags
                        }
                        if (postcard.action != null) {
                            intent.action = postcard.action
                        }
                        // Posted to the UI thread like the intercepted launch, so the transition
                        // and the launch run together there.
                        runOnUiThread {
                            if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                            }
                            getResultContract()?.launch(
                                intent,
                                ActivityResultCallback<ActivityResult> { result ->
                                    result.resultCode
                                    result.data
                                }
                            )
                        }
                    }
                    RouteType.PROVIDER -> {
                        postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        try {
                            // Same reflective creation as in the intercepted branch: a public
                            // no-argument constructor is required, failures are printed and
                            // swallowed.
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
    }

    /**
     * The answer comes from SettlementManager's check of these four rights keys for the current
     * user.
     */
    override fun hasAdvancedRights(): Boolean {
        return SettlementManager.getInstance().hasRights(
            "intelligent_disk_reading",
            "wanzong_luopan",
            "luopan_quanyi_gaoji",
            "luopan_quanyi_shiyong"
        )
    }
}
