/*
 * Holds the observable state for the logged-in user's "mine" screen: sign-in status, VIP status
 * and expiry, renewal price, profile, and two counters from the community library. The refresh
 * methods check the login state first and publish logged-out defaults when there is no session.
 * refreshVipStatus and startPay use the same three-way branch on the app configuration, so each
 * app variant reads its own expiry and price and pays for the same product ID.
 * registerLoginReceiver ties everything to login broadcasts: type 1 reruns every refresh, and type
 * 2 resets every field.
 */
package com.wz.platform.home.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.pay.PayInfoHelper
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.home.bean.WanZongSignInBean
import com.wz.platform.home.constant.HomeModuleUrls
import com.wz.platform.home.util.UserInfoHelper
import com.wz.platform.pay.util.LoginBroReceiver
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.FlutterBoostService
import com.wz.platform.vip.code.VipPayHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.util.JsonConvert
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response

@StabilityInferred(parameters = 0)
class HomeMineViewModel : BaseViewModel() {

    /**
     * Starts as false, so the screen shows "not signed in" until the first refresh finishes. The
     * other LiveData fields stay null until something sets them.
     */
    val signInStatus = MutableLiveData(false)
    /**
     * Always set from the main-thread refresh paths, so observers never receive a null after the
     * first refresh.
     */
    val isVip = MutableLiveData<Boolean?>()
    val vipEndMillis = MutableLiveData<Long?>()
    /**
     * Derived together with vipEndMillis in refreshVipStatus, but it is a plain property, not
     * observable, so readers must read it after that LiveData updates.
     */
    var remainingDays = 0
        private set
    val priceText = MutableLiveData<String?>()
    val userInfo = MutableLiveData<TalvavanUserInFo?>()
    val loggedInFlag = MutableLiveData<Boolean?>()
    val ingotCount = MutableLiveData<Int?>()
    val bountyCount = MutableLiveData<Int?>()

    fun refreshSignInStatus() {
        launch {
            // With no session, the result is false at once and no request is sent.
            if (!LoginMsgHandler.getInstance().isLoggedIn) {
                signInStatus.value = false
                return@launch
            }
            val signInUrl: String = HomeModuleUrls.signV2Wanzong
            val signResponse: Response<WanZongSignInBean> =
                getHttpModel(signInUrl, converter = JsonConvert(WanZongSignInBean::class.java))
            val signInBean: WanZongSignInBean? = signResponse.data
            // A failed request leaves data null, which is treated the same as "not signed today".
            signInStatus.value = signInBean != null && signInBean.isTodaySigned()
        }
    }

    // Runs a GET request on the IO dispatcher and wraps the result or failure in a Response
    private suspend fun <T> getHttpModel(
        url: String,
        params: HttpParams? = null,
        header: HttpHeaders? = null,
        isUseCache: Boolean = false,
        cacheKey: String? = null,
        cacheTime: Long? = null,
        converter: Converter<T>
    ): Response<T> = withContext(Dispatchers.IO) {
        // Bridges OkGo's blocking call into a suspend function. The request runs on the IO thread
        // and resumes the coroutine exactly once.
        suspendCancellableCoroutine { continuation ->
            val request = MMCHttp.get<T>(url)
            if (params != null) {
                request.params(params)
            }
            if (header != null) {
                request.headers(header)
            }
            // Caching applies only when asked for. With no cacheTime, the entry lives for two
            // hours (7,200,000 ms), and a cached response is used in place of the network.
            if (isUseCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                if (cacheKey != null) {
                    request.cacheKey(cacheKey)
                }
                if (cacheTime != null) {
                    request.cacheTime(cacheTime)
                } else {
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                }
            }
            request.converter(converter)
            try {
                // A synchronous call. It blocks this IO thread until the response arrives, which
                // is why the surrounding withContext is needed.
                val response = request.adapt().execute()
                val result = if (response.isSuccessful) {
                    Response<T>(response.body(), null)
                } else {
                    Response<T>(null, response.exception)
                }
                // The error info is read even on success, because the body may carry its own code.
                // If no code is found it reports -1.
                val errorInfo = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful) {
                    result.core = errorInfo.code
                    result.msg = errorInfo.msg
                } else {
                    // For example, a successful response whose error info has code -1 is reported
                    // as code 200 with the default message. A successful response with code 4001
                    // keeps 4001 and its message.
                    result.core = if (errorInfo.code != -1) errorInfo.code else 200
                    result.msg = if (errorInfo.code != -1) errorInfo.msg else "\u6210\u529f"
                }
                // The check skips resuming once the caller is cancelled, because resuming a
                // cancelled continuation would be wrong.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                val failure = Response<T>(null, e)
                if (continuation.isActive) {
                    continuation.resume(failure)
                }
            }
        }
    }

    private fun fetchPriceSingle() {
        // The price lookup is asynchronous. If the callback gets a null amount, a fixed fallback
        // price is formatted instead.
        PayInfoHelper.getPayPrice(ContextProvider.getInstance().context, "103580075") { payAmount: Float? ->
            priceText.value = PayInfoHelper.formatPrice(payAmount ?: 488.0f)
        }
    }

    private fun fetchPriceBundle() {
        PayInfoHelper.getPayPrice(ContextProvider.getInstance().context, "103580081") { payAmount: Float? ->
            priceText.value = PayInfoHelper.formatPrice(payAmount ?: 488.0f)
        }
    }

    private fun fetchPriceLite() {
        PayInfoHelper.getPayPrice(ContextProvider.getInstance().context, "103580071") { payAmount: Float? ->
            priceText.value = PayInfoHelper.formatPrice(payAmount ?: 288.0f)
        }
    }

    private fun payDefault(activity: FragmentActivity) {
        // The callback re-reads VIP status after payment so the screen reflects any new
        // membership.
        VipPayHelper.pay(
            activity,
            "103580081",
            ""
        ) { this.refreshVipStatus() }
    }

    private fun payKnown(activity: FragmentActivity) {
        VipPayHelper.pay(
            activity,
            "103580071",
            ""
        ) { this.refreshVipStatus() }
    }

    private fun payPartner(activity: FragmentActivity) {
        VipPayHelper.pay(
            activity,
            "103580075",
            ""
        ) { this.refreshVipStatus() }
    }

    fun registerLoginListener() {
        // The listener is attached only when logged in. A missing service is skipped without
        // error.
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            val loginService: FlutterBoostService? = ServiceManager.getInstance().flutterBoostService
            loginService?.setLoginListener { loggedIn: Boolean -> loggedInFlag.setValue(loggedIn) }
        }
    }

    fun refreshLoginInfo() {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            userInfo.setValue(LoginMsgHandler.getInstance().userInfo)
            registerLoginListener()
            // The two counters update asynchronously, after userInfo is already set.
            CommunityLibManager.getInstance().queryUserIdentity { ingot: Int, bounty: Int ->
                ingotCount.setValue(ingot)
                bountyCount.setValue(bounty)
            }
        } else {
            userInfo.setValue(null)
        }
    }

    fun startPay(activity: FragmentActivity) {
        // Branch order matters. The known-app check wins if both config checks were true.
        if (AppConfigHolder.getInstance().isKnownApp()) {
            payKnown(activity)
        } else if (AppConfigHolder.getInstance().isPartnerApp()) {
            payPartner(activity)
        } else {
            payDefault(activity)
        }
    }

    fun editUserInfo(activity: FragmentActivity, finishCallback: () -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            // When logged in, finishCallback runs only after the profile dialog finishes and VIP
            // info has been re-fetched.
            UserInfoHelper.showUserInfo(activity) {
                refreshLoginInfo()
                UserVipManager.getInstance().fetchVipInfo {
                    refreshVipStatus()
                    finishCallback()
                }
            }
            registerLoginListener()
            CommunityLibManager.getInstance().queryUserIdentity { ingot: Int, bounty: Int ->
                ingotCount.setValue(ingot)
                bountyCount.setValue(bounty)
            }
        } else {
            userInfo.setValue(null)
            // Logged out, the callback runs immediately, so callers are never left waiting.
            finishCallback()
        }
    }

    fun refreshVipStatus() {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            isVip.value = false
            return
        }
        val priceFetcher: () -> Unit
        var endMillis: Long
        // Each branch picks the expiry field, the VIP test and the price fetcher that match the
        // product paid for in startPay.
        if (AppConfigHolder.getInstance().isKnownApp()) {
            isVip.value = UserVipManager.getInstance().isAnyVip()
            endMillis = UserVipManager.getInstance().getWanZongExpireTime()
            priceFetcher = { this.fetchPriceLite() }
        } else if (AppConfigHolder.getInstance().isPartnerApp()) {
            endMillis = UserVipManager.getInstance().baZiEndMillis
            priceFetcher = { this.fetchPriceSingle() }
            isVip.value =
                UserVipManager.getInstance().isBaziVip() || UserVipManager.getInstance()
                    .isNewBaZiVip() || UserVipManager.getInstance().isPlatformVip()
        } else {
            endMillis = UserVipManager.getInstance().ziWeiEndMillis
            priceFetcher = { this.fetchPriceBundle() }
            isVip.value =
                UserVipManager.getInstance().isZiWeiVip() || UserVipManager.getInstance()
                    .isPlatformVip()
        }
        vipEndMillis.value = endMillis
        // Integer division truncates. An expiry 10.9 days away gives 864,000,000 + … ms /
        // 86,400,000 = 10. A past or zero expiry gives a negative count.
        remainingDays =
            ((endMillis - Calendar.getInstance().getTimeInMillis()) / (1000 * 60 * 60 * 24)).toInt()
        // Load the renewal price once the membership is within 25 days of expiring
        if (remainingDays <= 25) {
            // A negative remaining-day count is also at most 25, so expired and never-subscribed
            // users get the price loaded too.
            priceFetcher()
        }
    }

    fun registerLoginReceiver(activity: FragmentActivity) {
        // The receiver is registered as a lifecycle observer, so its lifetime follows the
        // activity.
        activity.lifecycle
            .addObserver(LoginBroReceiver(activity) { type: Int ->
                when (type) {
                    1 -> {
                        refreshSignInStatus()
                        refreshVipStatus()
                        // The empty callback is passed because this path needs only the side
                        // effects of editUserInfo.
                        editUserInfo(activity) {}
                        registerLoginListener()
                    }

                    2 -> {
                        // Logout resets every field to a logged-out value. remainingDays is reset
                        // directly because it is not LiveData.
                        signInStatus.setValue(false)
                        isVip.setValue(false)
                        vipEndMillis.setValue(0L)
                        remainingDays = 0
                        userInfo.setValue(null)
                        loggedInFlag.setValue(false)
                        ingotCount.setValue(0)
                        bountyCount.setValue(0)
                    }

                    else -> {}
                }
            })
    }
}
