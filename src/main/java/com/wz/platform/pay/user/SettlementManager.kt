/*
 * Keeps one settlement object per payment type and pushes the user's record list into all of them
 * whenever records are loaded, unlocked locally, reloaded or cleared. Records come from a
 * UserTypeRecordManager through one LoadRemoteRecordConfig, which is built from the first activity
 * any record operation receives. Every load callback goes through notifyAllRecordChange. Lock
 * checks and payment starts look up the settlement for a type, creating it if needed, and judge it
 * against the current records. Most methods at the end only forward to requestSettlement,
 * isTypeLocked, isAnyTypeLocked, observeRecord, observeTypes or reloadRemoteRecord.
 */
package com.wz.platform.pay.user

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.RecordModel
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.service.ServiceManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import oms.mmc.network.NetworkMonitor

/**
 * 结算管理：按类型缓存结算对象，并根据用户记录集中处理解锁状态
 */
class SettlementManager : SettlementService {

    /**
     * This is an eager singleton: the property and getInstance() return the same object, and Java
     * sees the getter as instance().
     */
    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: SettlementManager = SettlementManager()

        @JvmStatic
        fun getInstance(): SettlementManager = instance
    }

    /**
     * 在 startMonitoring 中创建，网络可用时重新拉取记录
     */
    private var networkMonitor: NetworkMonitor? = null

    /**
     * 本地缓存的网络刷新,复用
     */
    private var remoteRecordConfig: LoadRemoteRecordConfig? = null

    val settlementFactory by lazy {
        SettlementFactory()
    }

    private val userTypeRecordManager by lazy {
        UserTypeRecordManager()
    }

    /**
     * Filled on demand by getSettlement, so every type that is ever queried, observed or paid for
     * stays here and gets each later record update.
     */
    val settlementMap = ConcurrentHashMap<String, ISettlement>()

    /**
     * Synchronized so that two load callbacks arriving together hand out their lists one after the
     * other, not interleaved across the settlements.
     */
    @Synchronized
    private fun notifyAllRecordChange(userRecords: List<RecordModel>) {
        for ((_, it) in settlementMap) {
            it?.submitRecords(userRecords)
        }
    }

    private fun getSettlement(paymentType: String): ISettlement {
        var settlement = settlementMap[paymentType]
        if (settlement == null) {
            settlement = settlementFactory.createSettlement(paymentType)
            // If another thread stored a settlement for this type first, that one is kept and the
            // new instance is dropped, so each type ends up with a single object.
            val privousSettlement = settlementMap.putIfAbsent(paymentType, settlement)
            if (privousSettlement != null) {
                settlement = privousSettlement
            }
        }
        return settlement
    }

    /**
     * The config is created once and then shared. The disabled retry and isForceReload are applied
     * only when it is created; later calls return the same object unchanged. For example, if
     * localUnlock runs first, the flag is set to false and startMonitoring's true is ignored.
     */
    private fun ensureRemoteRecordConfig(context: FragmentActivity, isForceReload: Boolean = false): LoadRemoteRecordConfig {
        if (remoteRecordConfig == null) {
            remoteRecordConfig = LoadRemoteRecordConfig(context).apply {
                setRetryEnabled(false)
            }
            remoteRecordConfig?.setForceReload(isForceReload)
        }
        return remoteRecordConfig!!
    }

    private fun getRemoteRecord(context: FragmentActivity, isForceReload: Boolean = false) {
        userTypeRecordManager.loadRecord(ensureRemoteRecordConfig(context, isForceReload)) {
            notifyAllRecordChange(it)
        }
    }

    /**
     * Does a forced load first, then makes a NetworkMonitor whose listener reloads without force
     * each time it reports the network as available.
     */
    fun startMonitoring(activity: FragmentActivity) {
        getRemoteRecord(activity, true)
        networkMonitor = NetworkMonitor(activity).apply {
            I1丨Ii1 { _, available ->
                if (available) {
                    getRemoteRecord(activity)
                }
            }
        }
    }

    fun localUnlock(activity: FragmentActivity, type: String, isForceReload: Boolean = false) {
        userTypeRecordManager.unlock(type, isForceReload, ensureRemoteRecordConfig(activity)) {
            notifyAllRecordChange(it)
        }
    }


    fun requestSettlement(activity: FragmentActivity, type: String, callback: IPayCallback, vararg extParams: Any) {
        // A type that isTypeLocked reports true for is refused with a toast. "yingcaishen" is
        // never checked and always starts settlement, and "wanzong_luopan" still starts it when
        // the home service exists and reports a login.
        if (type != "yingcaishen" && isTypeLocked(type)) {
            // 罗盘类型在已登录时仍可结算，其余情况提示不要重复解锁
            if (type == "wanzong_luopan" && isTypeLocked(type)) {
                val homeService = ServiceManager.getInstance().getHomeService()
                if (homeService != null && homeService.isLoggedIn()) {
                    getSettlement(type).startSettlement(activity, callback, *extParams)
                    return
                }
            }
            ToastUtil.丨LlIlILl(activity, "请勿重复解锁")
        } else {
            getSettlement(type).startSettlement(activity, callback, *extParams)
        }
    }

    /**
     * Creates and caches the settlement if it is missing, then returns whatever isSettleable gives
     * for the records the user record manager holds now.
     */
    fun isTypeLocked(type: String): Boolean {
        return getSettlement(type).isSettleable(userTypeRecordManager.getRecords())
    }

    /**
     * Stops at the first type for which isTypeLocked is true, and returns false for no types. With
     * ("a", "b") where "a" is true, "b" is never looked up.
     */
    fun isAnyTypeLocked(vararg types: String): Boolean {
        var isLocked = false
        for (paymentType in types) {
            if (isTypeLocked(paymentType)) {
                isLocked = true
                break
            }
        }
        return isLocked
    }

    fun observeRecord(
        type: String,
        owner: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        getSettlement(type).observeState(owner, observer)
    }

    /**
     * Wraps the caller's observer once per type so that it receives (type, state) pairs and can
     * tell which type changed.
     */
    fun observeTypes(
        types: Array<String>,
        owner: LifecycleOwner,
        observer: Observer<in Pair<String, Boolean>>
    ) {
        for (type in types) {
            getSettlement(type).observeState(owner, Observer {
                observer.onChanged(type to it)
            })
        }
    }


    fun reloadRemoteRecord(activity: FragmentActivity) {
        userTypeRecordManager.reloadRecord(ensureRemoteRecordConfig(activity)) {
            notifyAllRecordChange(it)
        }
    }


    fun exitLoginClearCache(activity: FragmentActivity) {
        userTypeRecordManager.clearCache(ensureRemoteRecordConfig(activity)) {
            notifyAllRecordChange(it)
        }
    }

    fun addLoadFinishListener(listener: LoadRecordFinishListener) {
        userTypeRecordManager.addLoadFinishListener(listener)
    }

    /** Same as [requestSettlement]. */
    fun startPay(activity: FragmentActivity, type: String, callback: IPayCallback, vararg extParams: Any) {
        requestSettlement(activity, type, callback, *extParams)
    }

    /** Same as [isTypeLocked]: whether [type] is settled (paid, or covered by a VIP). */
    fun isPaid(type: String): Boolean = isTypeLocked(type)

    /** Same as [isTypeLocked]. */
    fun isPurchased(type: String): Boolean = isTypeLocked(type)

    /** Same as [isAnyTypeLocked]: whether any of [types] is settled. */
    fun isUnlocked(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun isAnyUnlocked(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun isAnyPurchased(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun checkUnlocked(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasUnlockedType(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasRight(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasRights(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasAnyRight(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasAnyRights(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasAnyVip(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [isAnyTypeLocked]. */
    fun hasPermission(vararg types: String): Boolean = isAnyTypeLocked(*types)

    /** Same as [observeRecord]. */
    fun observeVipState(type: String, owner: LifecycleOwner, observer: Observer<Boolean>) {
        observeRecord(type, owner, observer)
    }

    /** Same as [observeTypes]. */
    fun observeRights(types: Array<String>, owner: LifecycleOwner, observer: Observer<in Pair<String, Boolean>>) {
        observeTypes(types, owner, observer)
    }

    /** After a login: the new user's records are loaded from the server. */
    fun onLogin(activity: FragmentActivity) {
        reloadRemoteRecord(activity)
    }

    /** Loads the user's records (rights) again; [callback] runs once they have been handed out. */
    fun fetchRightsList(callback: () -> Unit) {
        // Until some earlier call has created the config, nothing is loaded and the callback runs
        // at once.
        val config = remoteRecordConfig
        if (config == null) {
            callback()
            return
        }
        // The callback runs after the records reach the settlements, so checks made inside it see
        // the new list.
        userTypeRecordManager.reloadRecord(config) {
            notifyAllRecordChange(it)
            callback()
        }
    }

}
