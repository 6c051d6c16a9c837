/*
 * Keeps the user's membership flags in memory and mirrors them to local storage, so the last known
 * state is there at startup. fetchVipInfo clears everything and asks the VIP endpoint for all of
 * this user's records for the current app. It then sets each flag from the matching records and
 * keeps the latest end time for each product. WanZong records also extend the compass, BaZi and
 * ZiWei end times. A purchase sets a flag at once and then refetches, while a login change either
 * refetches or clears the flags. Every public is-VIP query returns false while logged out,
 * whatever the flags hold.
 */
package com.wz.platform.base.pay.vip

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.constant.BaseModuleUrls
import com.wz.platform.base.status.VipStatusNotifyManager
import com.wz.platform.base.util.BaseStorageUtil

/**
 * 功能：用户会员信息管理类
 */
class UserVipManager private constructor() {

    /**
     * The default lazy mode is synchronized, so only one UserVipManager is ever built, even when
     * first accessed from several threads.
     */
    companion object {

        private val instanceLazy = lazy {
            UserVipManager()
        }

        /**
         * The getter is renamed so that Java sees instance() beside getInstance(), which avoids a
         * JVM signature clash; both return the same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: UserVipManager
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): UserVipManager = instanceLazy.value
    }

    /**
     * These hold raw seconds from the server. They are not converted to milliseconds, unlike the
     * *EndMillis fields.
     */
    private var wanZongStartTime = 0L
    private var wanZongEndTime = 0L
    /**
     * The flags are read from storage when the singleton is built, so the queries answer before
     * any fetch completes.
     */
    private var platformVip: Boolean = loadPlatformVip()
    private var compassVip: Boolean = loadCompassVip()
    private var baZiVip: Boolean = loadBaZiVip()
    private var newBaZiVip: Boolean = loadNewBaZiVip()
    private var ziWeiVip: Boolean = loadZiWeiVip()
    /**
     * The end-millis fields start at 0 and are set only by fetchVipInfo. As public Java fields,
     * other code can also write to them.
     */
    @JvmField
    var compassEndMillis = 0L
    @JvmField
    var baZiEndMillis = 0L
    @JvmField
    var ziWeiEndMillis = 0L

    fun isPlatformVip(): Boolean {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) return false
        return platformVip
    }

    fun isZiWeiVip(): Boolean {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) return false
        return ziWeiVip
    }

    fun isBaziVip(): Boolean {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) return false
        return baZiVip
    }

    fun isNewBaZiVip(): Boolean {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) return false
        return newBaZiVip
    }

    fun isAnyVip(): Boolean {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) return false
        // In a known app, WanZong (platform) or compass membership counts; otherwise only compass
        // counts. The BaZi and ZiWei flags never count here.
        return if (AppConfigHolder.instance.isKnownApp()) compassVip || platformVip else compassVip
    }

    fun getWanZongEndTime(): Long {
        return wanZongEndTime
    }

    fun getWanZongStartTime(): Long {
        return wanZongStartTime
    }

    fun reset() {
        resetAll()
    }

    fun fetchVipInfo(callback: (() -> Unit)? = null) {
        getUserVipInfo {
            // The reset also runs when the request failed and the list is null, so an error leaves
            // every flag false, both in memory and in storage.
            resetAll()
            //查询每个vip单品的信息，里面有相同类型的vip，要取最长的vip时间进行记录
            if (it != null) {
                var compassVipMax = 0L
                var ziWeiVipMax = 0L
                var baZiVipMax = 0L
                // Each record takes only the first branch it matches. A flag is overwritten by
                // each later record of its kind, so the last record sets the flag while the end
                // time keeps the maximum.
                for (bean in it) {
                    // WanZong is checked first, so its end time feeds all three product maxima.
                    // For example, a WanZong record ending at 500 and a ZiWei record ending at 300
                    // give ziWeiEndMillis 500,000.
                    if (bean.isWanZongType()) {
                        wanZongStartTime = bean.startTimestamp
                        wanZongEndTime = bean.endTimestamp
                        platformVip = bean.isCurrentAvailable()
                        savePlatformVip(platformVip)
                        if (bean.endTimestamp > compassVipMax) {
                            compassVipMax = bean.endTimestamp
                        }
                        if (bean.endTimestamp > baZiVipMax) {
                            baZiVipMax = bean.endTimestamp
                        }
                        if (bean.endTimestamp > ziWeiVipMax) {
                            ziWeiVipMax = bean.endTimestamp
                        }
                    } else if (bean.isCompassType()) {
                        compassVip = bean.isCurrentAvailable()
                        saveCompassVip(compassVip)
                        if (bean.endTimestamp > compassVipMax) {
                            compassVipMax = bean.endTimestamp
                        }
                    } else if (bean.isBaZiType()) {
                        baZiVip = bean.isCurrentAvailable()
                        saveBaZiVip(baZiVip)
                        if (bean.endTimestamp > baZiVipMax) {
                            baZiVipMax = bean.endTimestamp
                        }
                    } else if (bean.isNewBaZiType()) {
                        newBaZiVip = bean.isCurrentAvailable()
                        saveNewBaZiVip(newBaZiVip)
                        if (bean.endTimestamp > baZiVipMax) {
                            baZiVipMax = bean.endTimestamp
                        }
                    } else if (bean.isZiWeiType()) {
                        ziWeiVip = bean.isCurrentAvailable()
                        saveZiWeiVip(ziWeiVip)
                        if (bean.endTimestamp > ziWeiVipMax) {
                            ziWeiVipMax = bean.endTimestamp
                        }
                    }
                }
                // This converts seconds to milliseconds. A product with no matching record stays
                // at 0.
                compassEndMillis = compassVipMax * 1000
                baZiEndMillis = baZiVipMax * 1000
                ziWeiEndMillis = ziWeiVipMax * 1000
            }
            // The callback fires whether or not the fetch succeeded.
            callback?.invoke()
        }
    }

    fun onPayPointPurchased(payPointId: String, callback: (() -> Unit)?) {
        // Each group of pay point ids sets one flag at once. An unmatched id changes nothing here
        // but still triggers the refetch.
        when (payPointId) {
            "103580070", "103580071" -> {
                compassVip = true
                saveCompassVip(compassVip)
            }
            "103580012", "103580014", "103580027" -> {
                platformVip = true
                savePlatformVip(platformVip)
            }
            "103580074", "103580075", "103580077" -> {
                newBaZiVip = true
                saveNewBaZiVip(newBaZiVip)
            }
            "103580079", "103580080", "103580081" -> {
                ziWeiVip = true
                saveZiWeiVip(ziWeiVip)
            }
        }
        // The refetch resets all flags first, so an optimistic flag survives only if the server
        // returns a current matching record. Observers are notified after the caller's callback.
        fetchVipInfo {
            callback?.invoke()
            VipStatusNotifyManager.instance.notifyControllers()
        }
    }

    fun refresh() {
        fetchVipInfo()
    }

    fun refreshOnLoginChange() {
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            fetchVipInfo()
        } else {
            // Logging out clears only the in-memory flags. The stored flags and the end times
            // remain until the next fetch or reset.
            compassVip = false
            platformVip = false
            baZiVip = false
            newBaZiVip = false
            ziWeiVip = false
        }
    }

    private fun getUserVipInfo(callback: (List<UserVipInfoBean>?) -> Unit) {
        val params = HttpParams()
        params.put("user_id", LoginMsgHandler.getInstance().getUserId2())
        params.put("v3_app_id", AppConfigHolder.instance.currentAppConfig.appId)
        params.put("type", "all")
        // On error the callback gets null. On success it gets the body's data, which may also be
        // null, and fetchVipInfo treats the two cases the same way.
        MMCHttp.get<CommonRespBean<List<UserVipInfoBean>>>(BaseModuleUrls.vipFindUrl)
            .params(params)
            .execute(object : JsonCallback<CommonRespBean<List<UserVipInfoBean>>>() {
                override fun onError(response: Response<CommonRespBean<List<UserVipInfoBean>>>?) {
                    super.onError(response)
                    callback.invoke(null)
                }

                override fun onSuccess(response: Response<CommonRespBean<List<UserVipInfoBean>>>?) {
                    callback.invoke(response?.body()?.data)
                }
            })
    }

    private fun saveCompassVip(isCompassVip: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_compass_vip", isCompassVip)
    }

    private fun loadCompassVip(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_compass_vip", false)
    }

    private fun saveBaZiVip(isBaZiVip: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_bazi_vip", isBaZiVip)
    }

    private fun loadBaZiVip(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_bazi_vip", false)
    }

    private fun saveNewBaZiVip(isNewBaZiVip: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_new_bazi_vip", isNewBaZiVip)
    }

    private fun loadNewBaZiVip(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_new_bazi_vip", false)
    }

    private fun saveZiWeiVip(isZiWeiVip: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_ziwei_vip", isZiWeiVip)
    }

    private fun loadZiWeiVip(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_ziwei_vip", false)
    }

    private fun savePlatformVip(isPlatformVip: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_platform_vip", isPlatformVip)
    }

    private fun loadPlatformVip(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_platform_vip", false)
    }

    /**
     * This writes false to storage for each flag and zeroes all start and end times.
     */
    private fun resetAll() {
        compassVip = false
        saveCompassVip(compassVip)
        platformVip = false
        savePlatformVip(platformVip)
        baZiVip = false
        saveBaZiVip(baZiVip)
        newBaZiVip = false
        saveNewBaZiVip(newBaZiVip)
        ziWeiVip = false
        saveZiWeiVip(ziWeiVip)
        wanZongStartTime = 0
        wanZongEndTime = 0
        compassEndMillis = 0L
        baZiEndMillis = 0L
        ziWeiEndMillis = 0L
    }

    fun getBaZiExpireTime(): Long {
        return baZiEndMillis
    }

    fun getWanZongExpireTime(): Long {
        // This returns the compass maximum in milliseconds, which covers both WanZong and compass
        // records. getWanZongEndTime returns only the last WanZong record's end time, in seconds.
        return compassEndMillis
    }

    fun getZiWeiExpireTime(): Long {
        return ziWeiEndMillis
    }
}
