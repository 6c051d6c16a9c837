/*
 * On a first launch, and at most once per process, this asks an online config whether to send the
 * user to a pay-related screen and opens it through ARouter. configJumpPay runs the guards: an
 * in-memory flag, a stored first-run boolean and a settlement lock check. fetchJumpConfig then
 * requests the config through OnlineData, parseJumpConfig turns the JSON into an optional target
 * code, and navigateToJumpRoute acts on that code. The stored boolean is cleared only when a
 * non-null code arrives, so launches where the switch is off keep checking. Navigation repeats
 * ARouter's steps inline (pretreatment, route completion, interceptors, then a branch on route
 * type), and activity routes are started through the result contract obtained for the activity.
 */
package com.wz.platform.home.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.core.getActivityResultContract
import oms.mmc.actresult.router.handleLostRoute
import oms.mmc.tools.OnlineData
import oms.mmc.util.optInt

object PayAbTestHelper {
    /**
     * Process-wide guard, held only in memory, so it resets whenever the process restarts. It is
     * set before any other check, so one call that returns early still blocks every later call in
     * the same process.
     */
    private var configured = false

    /**
     * May be called repeatedly, for example from each launch of an activity, because only the
     * first call per process does any work. act is kept by the config callback and used later to
     * start the target screen.
     */
    fun configJumpPay(act: FragmentActivity) {
        if (configured) {
            return
        }
        configured = true

        // The default of true makes a fresh install with nothing stored count as a first run. Only
        // navigateToJumpRoute writes false, and it does so once a target code has arrived.
        val isFirstRunOnNewVersion = BaseStorageUtil.getBoolean("fs_launch_jump_pay", true)
        if (!isFirstRunOnNewVersion) {
            return
        }

        val factory = SettlementManager.getInstance()
        // When SettlementManager reports this type as locked, no request is made and the stored
        // flag stays true, so the same check runs again on the next launch.
        if (factory.isTypeLocked("wanzong_luopan")) {
            return
        }

        // The lambda runs whenever OnlineData delivers the config string. By then act may no
        // longer be in the foreground.
        fetchJumpConfig { jumpPay ->
            navigateToJumpRoute(act, jumpPay)
        }
    }

    /**
     * Chains the request and the parse, so callers see only the final Int?, where null means the
     * switch is off.
     */
    private fun fetchJumpConfig(callback: (Int?) -> Unit) {
        requestOnlineConfig {
            parseJumpConfig(callback, it)
        }
    }

    /**
     * Example: {"is_on":1,"jump_pay":2} gives 2, and the default JSON with "is_on" 0 gives null.
     * Both keys fall back to 0, so a missing is_on gives null, while is_on 1 with no jump_pay
     * gives 0, which navigateToJumpRoute accepts but matches to neither route.
     */
    private fun parseJumpConfig(callback: (Int?) -> Unit, result: String) {
        val isOn = result.optInt("is_on", 0) == 1
        val jumpPayTo = result.optInt("jump_pay", 0)
        callback.invoke(if (isOn) jumpPayTo else null)
    }

    /**
     * The default JSON has is_on set to 0. If that default is what reaches the callback,
     * parseJumpConfig returns null and nothing navigates.
     */
    private fun requestOnlineConfig(callback: OnlineData.OnlineDataGetCallback) {
        val requestKey = "compass_launch_jump_pay"
        val defaultConfig = "{\"is_on\": 0, \"jump_pay\": 1, \"pay_btn_title\": \"永久解锁 57款罗盘专业皮肤\"}"
        OnlineData.getInstance().addRequest(requestKey, defaultConfig, callback)
    }

    /**
     * Codes map to routes as follows: 2 opens "/compass/quanyi_gaoji" only in alternate or
     * third-party apps, 1 opens "/app_fengshui/choose_compasses" only in third-party apps, and any
     * other non-null code stops after the event and the flag write.
     */
    private fun navigateToJumpRoute(act: FragmentActivity, integer: Int?) {
        if (integer == null) {
            return
        }
        // This is recorded for any non-null code, before the app-type checks decide whether a
        // route exists.
        EventHandle.recordSimpleEvent("V516_newUser_jumpBuy|新用户首次安装_跳转购买")

        // Written before any routing, so an app type with no route, a missing route or an
        // interrupted navigation still counts as used and prevents the prompt on later launches.
        BaseStorageUtil.putBoolean("fs_launch_jump_pay", false)
        if (integer == 2) {
            // Example: an app that is neither alternate nor third-party returns here, after the
            // flag has already been cleared, and no screen opens.
            val router = if (AppConfigHolder.getInstance().isAlternateApp() || AppConfigHolder.getInstance().isThirdPartyApp()) {
                "/compass/quanyi_gaoji"
            } else {
                return
            }
            // ARouter navigation: pretreatment, route completion, interceptors, then dispatch by route type
            val post = ARouter.getInstance().build(router).with(null)
            // A registered PretreatmentService can stop navigation by returning false. When no
            // service is registered, navigation continues.
            val service = ARouter.getInstance().navigation(PretreatmentService::class.java)
            if (service != null && !service.onPretreatment(act, post)) {
                return
            }
            // The context is attached before completion so that the degrade and interceptor
            // services further down receive act through the postcard.
            post.context = act
            try {
                // Completion fills in the postcard's destination, type and route metadata from
                // ARouter's route table. The type branches below depend on it.
                LogisticsCenter.completion(post)
            } catch (ex: NoRouteFoundException) {
                // For a path with no registered route, handleLostRoute runs first, then the
                // DegradeService if one exists, and nothing is opened.
                handleLostRoute(act, post.path, post.group)

                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                if (degradeService != null) {
                    degradeService.onLost(act, post)
                }
                return
            }

            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            // Green-channel postcards, and apps with no interceptor service, skip interception and
            // take the direct branch below.
            if (!post.isGreenChannel && interceptorService != null) {
                interceptorService.doInterceptions(post, object : InterceptorCallback {
                    // Interceptors may call back here off the main thread, which is why the
                    // activity launch below is posted with runOnUiThread.
                    override fun onContinue(postcard: Postcard?) {
                        if (postcard != null) {
                            val callback: NavigationCallback? = null
                            when (postcard.type) {
                                RouteType.ACTIVITY -> {
                                    // The Intent copies the completed postcard: extras when
                                    // present, flags only when non-zero and the action only when
                                    // set.
                                    val intent = Intent(act, postcard.destination)
                                    val bundle = postcard.extras
                                    if (bundle != null) {
                                        intent.putExtras(bundle)
                                    }
                                    val flags = postcard.flags
                                    if (0 != flags) {
                                        intent.setFlags(flags)
                                    }
                                    val action = postcard.action
                                    if (null != action) {
                                        intent.setAction(postcard.action)
                                    }
                                    act.runOnUiThread(object : Runnable {
                                        override fun run() {
                                            // -1 means no animation was set. The override applies
                                            // only when both the enter and the exit animation are
                                            // set.
                                            if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                                act.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                            }
                                            // The launch goes through the result contract tied to
                                            // act. When getActivityResultContract returns null,
                                            // the ?. call skips the launch without any error.
                                            getActivityResultContract(act)?.launch(intent, object : ActivityResultCallback<ActivityResult> {
                                                override fun onActivityResult(result: ActivityResult) {
                                                    val resultCode = result.resultCode
                                                    val data = result.data
                                                }
                                            })
                                        }
                                    })
                                    if (null != callback) {
                                        callback.onArrival(postcard)
                                    }
                                }
                                RouteType.PROVIDER -> {
                                    postcard.provider
                                }
                                // Builds the destination through its public no-arg constructor.
                                // Reflection failures, such as a missing constructor or an
                                // abstract class, are caught and printed instead of crashing.
                                // Arguments are attached only when the instance is a Fragment.
                                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                    val destination = postcard.destination
                                    try {
                                        val fragment = destination.getConstructor().newInstance()
                                        if (fragment is Fragment) {
                                            fragment.arguments = postcard.extras
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    // Reached when an interceptor stops navigation. In that case no screen is
                    // opened for this code.
                    override fun onInterrupt(throwable: Throwable?) {
                        val callback: NavigationCallback? = null
                        if (null != callback) {
                            callback.onInterrupt(post)
                        }
                    }
                })
            } else {
                // Direct dispatch with the same branches as onContinue, but reading the original
                // post and running on the caller's thread, apart from the posted activity launch.
                when (post.type) {
                    RouteType.ACTIVITY -> {
                        val intent = Intent(act, post.destination)
                        val bundle = post.extras
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        val flags = post.flags
                        if (0 != flags) {
                            intent.setFlags(flags)
                        }
                        val action = post.action
                        if (null != action) {
                            intent.setAction(post.action)
                        }
                        act.runOnUiThread(object : Runnable {
                            override fun run() {
                                if (post.enterAnim != -1 && post.exitAnim != -1) {
                                    act.overridePendingTransition(post.enterAnim, post.exitAnim)
                                }
                                getActivityResultContract(act)?.launch(intent, object : ActivityResultCallback<ActivityResult> {
                                    override fun onActivityResult(result: ActivityResult) {
                                        val resultCode = result.resultCode
                                        val data = result.data
                                    }
                                })
                            }
                        })
                    }
                    RouteType.PROVIDER -> {
                        post.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val destination = post.destination
                        try {
                            val fragment = destination.getConstructor().newInstance()
                            if (fragment is Fragment) {
                                fragment.arguments = post.extras
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
            }
        } else if (integer == 1) {
            // Example: in an app that is not third-party, code 1 returns here with the flag
            // already cleared. An alternate app therefore only has a target for code 2.
            val router = if (AppConfigHolder.getInstance().isThirdPartyApp()) {
                "/app_fengshui/choose_compasses"
            } else {
                return
            }
            // ARouter navigation: pretreatment, route completion, interceptors, then dispatch by route type
            val post = ARouter.getInstance().build(router).with(null)
            // From here on, the code-2 sequence is repeated against this route, so any change to
            // one block needs the same change in the other.
            val service = ARouter.getInstance().navigation(PretreatmentService::class.java)
            if (service != null && !service.onPretreatment(act, post)) {
                return
            }
            post.context = act
            try {
                // A missing "/app_fengshui/choose_compasses" route is handled the same way as in
                // the code-2 branch: lost-route handling, then degrade, then return.
                LogisticsCenter.completion(post)
            } catch (ex: NoRouteFoundException) {
                handleLostRoute(act, post.path, post.group)

                val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
                if (degradeService != null) {
                    degradeService.onLost(act, post)
                }
                return
            }

            val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
            // The same interceptor gate applies: when interceptors are skipped, dispatch runs
            // synchronously in the else branch below.
            if (!post.isGreenChannel && interceptorService != null) {
                interceptorService.doInterceptions(post, object : InterceptorCallback {
                    override fun onContinue(postcard: Postcard?) {
                        if (postcard != null) {
                            val callback: NavigationCallback? = null
                            when (postcard.type) {
                                RouteType.ACTIVITY -> {
                                    val intent = Intent(act, postcard.destination)
                                    val bundle = postcard.extras
                                    if (bundle != null) {
                                        intent.putExtras(bundle)
                                    }
                                    val flags = postcard.flags
                                    if (0 != flags) {
                                        intent.setFlags(flags)
                                    }
                                    val action = postcard.action
                                    if (null != action) {
                                        intent.setAction(postcard.action)
                                    }
                                    // Posted to the UI thread because onContinue may arrive on an
                                    // interceptor worker thread.
                                    act.runOnUiThread(object : Runnable {
                                        override fun run() {
                                            if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                                                act.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                                            }
                                            getActivityResultContract(act)?.launch(intent, object : ActivityResultCallback<ActivityResult> {
                                                override fun onActivityResult(result: ActivityResult) {
                                                    val resultCode = result.resultCode
                                                    val data = result.data
                                                }
                                            })
                                        }
                                    })
                                    if (null != callback) {
                                        callback.onArrival(postcard)
                                    }
                                }
                                RouteType.PROVIDER -> {
                                    postcard.provider
                                }
                                // Instances created here go through the same constructor
                                // reflection as in the code-2 branch, with failures only printed.
                                RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                                    val destination = postcard.destination
                                    try {
                                        val fragment = destination.getConstructor().newInstance()
                                        if (fragment is Fragment) {
                                            fragment.arguments = postcard.extras
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    override fun onInterrupt(throwable: Throwable?) {
                        val callback: NavigationCallback? = null
                        if (null != callback) {
                            callback.onInterrupt(post)
                        }
                    }
                })
            } else {
                // Dispatches on post's completed type without interception, mirroring the code-2
                // else branch line for line.
                when (post.type) {
                    RouteType.ACTIVITY -> {
                        val intent = Intent(act, post.destination)
                        val bundle = post.extras
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        val flags = post.flags
                        if (0 != flags) {
                            intent.setFlags(flags)
                        }
                        val action = post.action
                        if (null != action) {
                            intent.setAction(post.action)
                        }
                        act.runOnUiThread(object : Runnable {
                            override fun run() {
                                if (post.enterAnim != -1 && post.exitAnim != -1) {
                                    act.overridePendingTransition(post.enterAnim, post.exitAnim)
                                }
                                getActivityResultContract(act)?.launch(intent, object : ActivityResultCallback<ActivityResult> {
                                    override fun onActivityResult(result: ActivityResult) {
                                        val resultCode = result.resultCode
                                        val data = result.data
                                    }
                                })
                            }
                        })
                    }
                    RouteType.PROVIDER -> {
                        post.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val destination = post.destination
                        try {
                            val fragment = destination.getConstructor().newInstance()
                            if (fragment is Fragment) {
                                fragment.arguments = post.extras
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
