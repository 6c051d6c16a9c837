/*
 * Starts home-module screens and web pages from a Context, and gates some entry points behind a
 * login check. Most entry points build an explicit Intent, attach extras such as a serialized
 * archive or a type string, and call startActivity. Entry points routed through requireLogin run
 * their action only when the user is logged in; otherwise they show a toast and open the login
 * page. Entry points that take a FragmentActivity launch through its activityResultContract, so a
 * callback can react to RESULT_OK. The object keeps no state of its own.
 */
package com.wz.platform.home.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.ToastUtil
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.home.R
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.ui.activity.AppMessageActivity
import com.wz.platform.home.ui.activity.CommonCeSuanActivity
import com.wz.platform.home.ui.activity.CouponListPagerActivity
import com.wz.platform.home.ui.activity.DrawPrizeActivity
import com.wz.platform.home.ui.activity.GoldenBeanExchangeActivity
import com.wz.platform.home.ui.activity.HomeArchiveDetailActivity
import com.wz.platform.home.ui.activity.HomeFengShuiKaiYunActivity
import com.wz.platform.home.ui.activity.HomeFortuneActivity
import com.wz.platform.home.ui.activity.LoginSuccessGetCouponActivity
import com.wz.platform.home.ui.activity.MineSettingActivity
import com.wz.platform.home.ui.activity.OrderListPagerActivity
import com.wz.platform.home.ui.activity.OrderPagerActivity
import com.wz.platform.home.ui.activity.SignInActivity
import com.wz.platform.home.ui.activity.MelteRioOrderListPagerActivity
import com.wz.platform.home.ui.activity.TotalPaiPanSettingActivity
import com.wz.platform.home.ui.activity.TzRankListActivity
import com.wz.platform.home.ui.activity.VipGoodsFetchActivity
import com.wz.platform.home.ui.activity.WuDiQianExchangeActivity
import com.wz.platform.service.ServiceManager
import oms.mmc.actresult.core.activityResultContract
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.tools.OnlineData

/**
 * 首页使用的跳转/拦截工具集（登录守卫、Activity 启动与结果回调）。
 */
@Suppress("unused")
object HomeIntentHelper {
    /** 统一登录守卫封装：未登录时 Toast 并拉起登录，已登录才执行 block。 */
    private fun requireLogin(
        context: Context,
        block: () -> Unit
    ) {
        // The block runs synchronously, once per call. When the user is logged out the block is
        // dropped and not kept for after login, so the action has to be triggered again after
        // signing in.
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            block()
        } else {
            ToastUtil.show(context, R.string.home_common_login_first_tip)
            LoginMsgHandler.getInstance().msgClickListener.openLoginPage(context)
        }
    }

    fun openFortune(context: Context, archive: ContactArchive?, tabIndex: Int = 0) {
        val bundle = Bundle()
        // archive is put even when it is null, so the target sees the key with a null value.
        // openFengShuiKaiYun instead leaves the key out. tabIndex is 0 when the caller omits it.
        bundle.putSerializable("archive", archive)
        val intent = Intent(context, HomeFortuneActivity::class.java)
        intent.putExtra("tabIndex", tabIndex)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun openMelteRioOrderList(context: Context) {
        requireLogin(context) {
            context.startActivity(
                Intent(
                    context,
                    MelteRioOrderListPagerActivity::class.java
                )
            )
        }
    }

    fun openCouponList(context: Context) {
        requireLogin(context) {
            context.startActivity(Intent(context, CouponListPagerActivity::class.java))
        }
    }

    fun openDrawPrize(context: Context) {
        requireLogin(context) {
            context.startActivity(Intent(context, DrawPrizeActivity::class.java))
        }
    }

    fun openSignIn(context: Context) {
        requireLogin(context) {
            context.startActivity((Intent(context, SignInActivity::class.java)))
        }
    }

    fun openGoldenBeanExchange(context: Context) {
        requireLogin(context) {
            context.startActivity(
                Intent(
                    context,
                    GoldenBeanExchangeActivity::class.java
                )
            )
        }
    }

    fun openWebOrderQuery(context: Context) {
        // The address is read from the online parameter home_query_web_order_url, with the
        // built-in address passed as the default. The page title comes from a string resource.
        val url = OnlineData.getInstance()
            .getParam("home_query_web_order_url", "https://orders.example/apporderquery/index")
        FunctionJumpController.getInstance()
            .openWebPage(context, url, getStringById(R.string.order_cesuan_order_title))
    }

    fun goVipGoodsFetch(
        context: FragmentActivity,
        goodsFlag: String,
        couponCode: String,
        successCallback: () -> Unit
    ) {
        val intent = Intent(context, VipGoodsFetchActivity::class.java)
        intent.putExtra("goodsFlag", goodsFlag)
        intent.putExtra("couponCode", couponCode)
        // If the activity has no activityResultContract, the ?. call skips the launch, so the
        // screen does not open and successCallback never runs. successCallback runs only for
        // RESULT_OK; a cancel or any other result code is ignored.
        context.activityResultContract?.launch(intent) {
            if (it.resultCode == Activity.RESULT_OK) {
                successCallback.invoke()
            }
        }
    }

    /**
     * Opens without the login guard, as do openTotalPaiPanSetting, openMineSetting and
     * openOrderList.
     */
    fun openTzRankList(context: Context) {
        context.startActivity(
            Intent(
                context,
                TzRankListActivity::class.java
            )
        )
    }

    fun openFengShuiKaiYun(context: Context, archive: ContactArchive?) {
        val bundle = Bundle()
        // When archive is null no archive key is written, but the empty bundle is still added, so
        // the screen receives the intent without that extra.
        if (archive != null) {
            bundle.putSerializable("archive", archive)
        }
        val intent = Intent(context, HomeFengShuiKaiYunActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun goWuDiQianFetch(context: Context) {
        val intent = Intent(context, WuDiQianExchangeActivity::class.java)
        // A FragmentActivity launches through its result contract, and nothing happens if that
        // contract is null. Any other Context, such as an application context, falls back to a
        // plain startActivity.
        if (context is FragmentActivity) {
            context.activityResultContract?.launch(intent) {

            }
        } else {
            context.startActivity(intent)
        }
    }

    fun openCeSuanTools(context: Context) {
        // Delegates to CommonCeSuanActivity.launch with fixed arguments instead of building an
        // Intent here.
        CommonCeSuanActivity.launch(context, "599", "专业工具")
    }

    fun openTotalPaiPanSetting(context: Context) {
        context.startActivity(
            Intent(
                context,
                TotalPaiPanSettingActivity::class.java
            )
        )
    }

    fun goLoginSuccessGetCouponPage(
        activity: FragmentActivity,
        clickFinishCallback: () -> Unit
    ) {
        val intent = Intent(activity, LoginSuccessGetCouponActivity::class.java)
        // Handles the result the same way as goVipGoodsFetch: clickFinishCallback fires only on
        // RESULT_OK, and never if activityResultContract is null.
        activity.activityResultContract?.launch(intent) {
            if (it.resultCode == Activity.RESULT_OK) {
                clickFinishCallback.invoke()
            }
        }
    }

    fun runFlutterServiceLogged(context: Context) {
        // This method, the next two and launchFlutterModule share one shape and differ only in the
        // flutterBoostService method they call: closeAll, refreshPage, hideLoading and clearCache.
        // Each call is skipped when ServiceManager returns no flutterBoostService.
        requireLogin(context) {
            ServiceManager.getInstance()
                .flutterBoostService
                ?.closeAll()
        }
    }

    fun runFlutterServiceGated(context: Context) {
        requireLogin(context) {
            ServiceManager.getInstance()
                .flutterBoostService
                ?.refreshPage()
        }
    }

    fun runFlutterServiceBoth(context: Context) {
        requireLogin(context) {
            ServiceManager.getInstance()
                .flutterBoostService
                ?.hideLoading()
        }
    }


    fun openMineSetting(context: Context) {
        context.startActivity((Intent(context, MineSettingActivity::class.java)))
    }

    /**
     * 跳转系统消息
     */
    fun openSystemMessages(context: Context) {
        val intent = Intent(context, AppMessageActivity::class.java)
        // Both message entry points open AppMessageActivity; only the type extra, system or
        // service, tells them apart.
        intent.putExtra("type", "system")
        context.startActivity(intent)
    }

    /**
     * 跳转服务消息
     */
    fun openServiceMessages(context: Context) {
        val intent = Intent(context, AppMessageActivity::class.java)
        intent.putExtra("type", "service")
        context.startActivity(intent)
    }

    /**
     * 打开订单分页列表
     */
    fun openOrderList(context: Context) {
        context.startActivity(Intent(context, OrderListPagerActivity::class.java))
    }

    /**
     * 启动 OrderPager，模块由调用方传入
     */
    fun openOrderPager(context: Context, moduleName: String) {
        val intent = Intent(context, OrderPagerActivity::class.java).apply {
            // moduleName is forwarded as given, with no check, so an empty string reaches
            // OrderPagerActivity unchanged.
            putExtra("moduleName", moduleName)
        }
        context.startActivity(intent)
    }

    fun openArchiveDetail(context: Context, archive: ContactArchive, isFromOrderClick: Boolean = false) {
        val params = Bundle()
        params.putSerializable("archive", archive)
        // isFromOrderClick is false when omitted. Unlike openFortune, archive is non-null here, so
        // the extra is always a real object.
        params.putBoolean("isFromOrderClick", isFromOrderClick)
        val toArchive = Intent(context, HomeArchiveDetailActivity::class.java)
        toArchive.putExtras(params)
        context.startActivity(toArchive)
    }

    fun openAiAssistant(context: Context) {
        // Reads the assistant address from the online parameter ai_xiaoyi_url_config, with the
        // built-in address as the default. It opens the page without the title argument that
        // openWebOrderQuery passes.
        val loginJumpUrl = OnlineData.getInstance()
            .getParam("ai_xiaoyi_url_config", "https://assistant.example/ai/robot")
        FunctionJumpController.getInstance()
            .openWebPage(context, loginJumpUrl)
    }

    fun launchFlutterModule(context: Context) {
        // When the user is logged in, this clears the flutterBoostService cache; no screen is
        // started here.
        requireLogin(context) {
            ServiceManager.getInstance().flutterBoostService?.clearCache()
        }
    }
}
