/*
 * Keeps the app's paid flag, saved under "key_local_is_paid_anything", and tells registered
 * AppStatusController listeners whether the unlocked or normal state applies. grantPaidWithDelay,
 * revokePaid and refresh update isPaid, save it and call notifyControllers. That method picks the
 * state from canShowCompass, updates CompassToolManager and passes the result to live listeners. A
 * repeat of the last notified state is dropped, so listeners hear only transitions, while
 * addController gives each new listener the current state at once. One shared instance is created
 * lazily in the companion.
 */
package com.wz.platform.base.status

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.drakeet.multitype.ItemViewDelegate
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.base.util.StatusUnlockUtil

class AppStatusManager {

    /**
     * 解锁状态等级
     */
    private var currentState = 0

    //正常
    private val normalState = 1

    /**
     * Starts at -1, which matches neither 0 nor normalState, so the first notifyControllers call
     * always passes the repeat check.
     */
    private var lastNotifiedState = -1

    private val controllers = ArrayList<AppStatusController>()

    /**
     * Read from storage when the singleton is built, so a value from an earlier savePaidState is
     * restored.
     */
    private var isPaid = loadPaidState()

    fun canShowCompass(): Boolean {
        // Any of these AppCheckUtil flags returns true; otherwise the result is true only for a
        // non-free channel with neither paid nor VIP status, e.g. isPaid true gives false.
        val showCompass = AppCheckUtil.isFreeApp() || AppCheckUtil.isUnlockedApp() || AppCheckUtil.isNoPayApp() || AppCheckUtil.isFullAccessApp()
        if (showCompass) {
            return true
        }
        // 特定渠道或已付费/VIP 用户返回 false
        val canShowAuspicious = !(ChannelUtils.isFreeChannel() || isPaidOrVip())

        return canShowAuspicious
    }

    fun grantPaidWithDelay() {
        // isPaid changes at once, so isPaidOrVip and shouldSkipSplash see it immediately; saving
        // and notifying wait 800 ms on the main looper.
        isPaid = true
        Handler(Looper.getMainLooper()).postDelayed(
            {
                savePaidState(true)
                notifyControllers()
            }, 800
        )
    }

    fun revokePaid() {
        isPaid = false
        savePaidState(isPaid)
        notifyControllers()
    }


    private fun scheduleRefresh(needDelay: Boolean) {

        // VIP or a free channel counts as paid without the unlock check, and listeners are
        // notified synchronously.
        if (isVipActive() || ChannelUtils.isFreeChannel()) {
            isPaid = true
            savePaidState(isPaid)
            notifyControllers()
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The unlock result overwrites isPaid either way, so a false result revokes an
                    // earlier paid flag; on this path listeners are notified before the value is
                    // saved.
                    StatusUnlockUtil.checkUnlockStatus { isPaid1 ->
                        isPaid = isPaid1
                        notifyControllers()
                        savePaidState(isPaid)
                    }
                }, if (needDelay) 1000L else 0L
            )
        }


    }

    private val pendingRemovals: MutableList<Any> = mutableListOf()

    private fun notifyControllers() {
        // 处理罗盘可用回调
        if (canShowCompass()) {
            if (lastNotifiedState == currentState) {
                return
            }
            lastNotifiedState = currentState
            CompassToolManager.getInstance().saveToolStatus(true)
        } else {
            if (lastNotifiedState == normalState) {
                return
            }
            lastNotifiedState = normalState
            CompassToolManager.getInstance().runPendingCallbacks()
        }
        for (controller in controllers) {
            // Removals are queued instead of done inside the loop, because removing from an
            // ArrayList while iterating it throws ConcurrentModificationException.
            val shouldNotify = when (controller) {
                is Activity -> {
                    if (controller.isFinishing || controller.isDestroyed) {
                        pendingRemovals.add(controller)
                        false
                    } else {
                        true
                    }
                }

                is Fragment -> {
                    if (controller.isDetached || !controller.isAdded) {
                        pendingRemovals.add(controller)
                        false
                    } else {
                        true
                    }
                }

                is View -> {
                    if (!controller.isAttachedToWindow) {
                        pendingRemovals.add(controller)
                        false
                    } else {
                        true
                    }
                }

                else -> {
                    // Other implementations are notified only if they are ItemViewDelegates; the
                    // rest are neither notified nor removed.
                    controller is ItemViewDelegate<*, *>
                }
            }
            if (shouldNotify) {
                notifyController(controller)
            }

        }
        if (pendingRemovals.isNotEmpty()) {
            controllers.removeAll(pendingRemovals)
        }
        pendingRemovals.clear()
    }

    /**
     * shouldCheckPayment only decides whether the unlock check waits 1000 ms; VIP or free-channel
     * users are handled at once either way.
     */
    fun refresh(shouldCheckPayment: Boolean = true) {
        scheduleRefresh(shouldCheckPayment)
    }

    fun addController(controller: AppStatusController?) {
        if (controller == null) {
            return
        }
        if (!controllers.contains(controller)) {
            controllers.add(controller)
        }
        // New and already present listeners both get the current state from canShowCompass, and
        // lastNotifiedState is left unchanged.
        if (canShowCompass()) {
            controller.onStatusUnlocked()
        } else {
            controller.onStatusNormal()
        }
    }

    fun removeController(controller: AppStatusController?) {
        if (controller == null) {
            return
        }
        if (controllers.contains(controller)) {
            controllers.remove(controller)
        }
    }

    private fun notifyController(controller: AppStatusController) {
        // Equal to currentState only after the unlocked branch of notifyControllers, so 0 maps to
        // onStatusUnlocked and 1 to onStatusNormal.
        if (lastNotifiedState == currentState) {
            controller.onStatusUnlocked()
        } else {
            controller.onStatusNormal()
        }
    }
    
    /**
     * 是否处于应用市场审核模式，即 [AppCheckUtil.isAuditMode]。
     */
    fun isAuditMode(): Boolean = AppCheckUtil.isAuditMode()

    /**
     * 开屏广告：已付费或 VIP 的用户跳过。
     */
    fun shouldSkipSplash(): Boolean = isPaidOrVip()

    fun isPaidOrVip(): Boolean {
        return isVipActive() || isPaid
    }

    private fun savePaidState(isPaid: Boolean) {
        BaseStorageUtil.putBoolean("key_local_is_paid_anything", isPaid)
    }

    private fun loadPaidState(): Boolean {
        return BaseStorageUtil.getBoolean("key_local_is_paid_anything", false)
    }

    private fun isVipActive(): Boolean {
        // 检查VIP状态
        return UserVipManager.getInstance().isAnyVip() || UserVipManager.getInstance().isPlatformVip()
    }

    companion object {

        /**
         * lazy is synchronized by default, so all three accessors return the same instance.
         */
        private val INSTANCE by lazy { AppStatusManager() }

        @get:JvmName("instanceValue")
        val instance: AppStatusManager
            get() = INSTANCE

        fun getInstanceLazy(): AppStatusManager = INSTANCE

        fun getInstance(): AppStatusManager {
            return INSTANCE
        }

    }

}
