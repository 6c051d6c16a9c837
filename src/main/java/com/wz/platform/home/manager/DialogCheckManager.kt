/*
 * Decides which dialog checks to show on each home tab and hands them to the BC dialog framework,
 * once per tag until resetDialogState clears the record. Each tab entry point picks a tag and may
 * first wait on a coupon query. It then calls showCommonTabDialog, which asks BCDialogManager for
 * remote dialogs and registers local checks before and after them under that tag before
 * dispatching. The index tab's tag depends on compass status, app flavor and whether this is the
 * first open of the day, with the open time kept in HomeStorage. Coupon state fetched before
 * dispatch is held in fields so the check builders can read it when the group is built.
 */
package com.wz.platform.home.manager

import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.CouponModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.isSameDayMillis
import com.wz.platform.base.listener.SimpleBcListener
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.common.util.CouponUtil
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.ui.dialog.check.BountyQuestionGuideDialogCheck
import com.wz.platform.home.ui.dialog.check.CheckLoginDialogCheck
import com.wz.platform.home.ui.dialog.check.CombineAdCheck
import com.wz.platform.home.ui.dialog.check.CompassUpgradeDialogCheck
import com.wz.platform.home.ui.dialog.check.CouponAvailableTipDialogCheck
import com.wz.platform.home.ui.dialog.check.ShowIndexGuideCheck
import com.wz.platform.home.util.HomeStorage
import com.wz.platform.service.ServiceManager
import oms.mmc.bcdialog.config.BCConfig
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.AbstractDialogCheck
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData

/** 弹窗调度中心：按场景组装 Check 列表并交给弹窗框架展示。 */
class DialogCheckManager {
    /**
     * Tags already dispatched; a tag is added before the async dialog list arrives, so a second
     * call with the same tag is ignored even while the first is still loading.
     */
    private val shownTags = mutableListOf<String>()
    /**
     * Unused coupons for the index coupon tip, set by checkCouponsThen; showIndexDialog clears it
     * first, so it stays null when the query is skipped or was already run today.
     */
    private var coupons: List<CouponModel>? = null
    /**
     * Holds the result of CouponUtil.hasUsedCoupon for the service tab; it is reset to false on
     * each showServiceDialogs call and read by buildBountyChecks.
     */
    private var couponAvailable: Boolean = false

    /**
     * Clears the dedupe record so every tab can show again, but resets framework builders only for
     * the two named index tags.
     */
    fun resetDialogState() {
        BaseMultiDialogManager.resetBuilder("wz_home_index")
        BaseMultiDialogManager.resetBuilder("wz_home_index_tools")
        shownTags.clear()
    }

    private fun showCommonTabDialog(
        act: FragmentActivity,
        tag: String, beforeRemoteAd: () -> List<AbstractDialogCheck>,
        afterRemoteAd: () -> List<AbstractDialogCheck>) {
        if (shownTags.contains(tag)) {
            return
        }
        shownTags.add(tag)
        val config = BCConfig()
        // The tag travels in extra and also names the builder group that every check is registered
        // under below.
        config.extra = tag
        // A lambda rather than a value, so the token is read whenever the framework calls it; it
        // is an empty string when no token exists.
        config.idProvider = { getUserIdentifier() }
        config.listener = object : SimpleBcListener() {
            override fun onShow(data: BCData) {
                super.onShow(data)
                if (!data.trackPoint.isNullOrEmpty()) {
                    EventHandle.recordEvent("cesuan_dialog_show", data.trackPoint)
                }
            }

            // A click records an event only when trackPoint is present, then always opens the
            // dialog's contentType and content through FunctionJumpController.
            override fun onClick(data: BCData) {
                if (!data.trackPoint.isNullOrEmpty()) {
                    EventHandle.recordEvent("cesuan_dialog_click", data.trackPoint)
                }
                FunctionJumpController.instance.jumpTo(
                    act,
                    JumpContentBean(data.contentType, data.content)
                )
            }
        }
        // The lambda runs once the framework has its remote list; checks are registered under the
        // tag in this order: the local before list, the remote builder.checks, the local after
        // list, and then the group is dispatched.
        BCDialogManager.showDialogList(act, config, { builder ->
            beforeRemoteAd().forEach {
                BaseMultiDialogManager.getBuilder(it, false, tag)
            }

            builder.checks.forEach {
                BaseMultiDialogManager.getBuilder(it, false, tag)
            }
            afterRemoteAd().forEach {
                BaseMultiDialogManager.getBuilder(it, false, tag)
            }
            BaseMultiDialogManager.dispatchDialog(act, tag)
        })
    }

    fun showHomeDialogs(act: FragmentActivity) {
        // Third-party builds skip the index flow and its coupon query and use an externally
        // supplied timing tag instead.
        if (AppConfigHolder.instance.isThirdPartyApp) {
            showTimingDialogs(act)
        } else {
            showIndexDialog(act)
        }
    }

    private fun showIndexDialog(act: FragmentActivity) {
        // The tag is resolved before the coupon query because resolving it records today's open
        // time; coupons is cleared so a list from an earlier call never reaches the tip check.
        val timingKey = resolveTimingKey()
        coupons = null
        checkCouponsThen {
            showCommonTabDialog(act, timingKey, {
                buildIndexGuideChecks(act)
            }, {
                buildIndexChecks(act)
            })
        }
    }

    /**
     * Runs the callback either at once or after an unused-coupon query; the query runs only for a
     * logged-in user without compass access, at most once per calendar day.
     */
    private fun checkCouponsThen(callback: () -> Unit) {
        if (LoginMsgHandler.getInstance().isLoggedIn && !AppStatusManager.getInstance().canShowCompass()) {
            val homeStorage = HomeStorage.instance
            // Example: the first index visit of the day fetches coupons, while a later visit the
            // same day passes a null list to the coupon tip.
            if (isSameDayMillis(homeStorage.lastFetchUserCouponTime, System.currentTimeMillis())) {
                coupons = null
                callback.invoke()
                return
            }
            // The fetch time is stored before the query starts, so no second query is made that
            // day whatever this one returns.
            homeStorage.setLastFetchUserCouponTime(System.currentTimeMillis())
            CouponUtil.queryUnusedCoupons { coupons = it; callback.invoke() }
        } else {
            callback.invoke()
        }
    }

    /**
     * Picks the dialog tag for the index tab; it also writes the day marker as a side effect.
     */
    private fun resolveTimingKey(): String {
        if (AppStatusManager.getInstance().canShowCompass()) {
            return "wz_home_index_tools"
        }
        val homeStorage = HomeStorage.instance
        // Only the first open of a calendar day gets a flavor-specific tag, and later opens that
        // day fall back to wz_home_index; compass access overrides both and leaves the marker
        // untouched.
        if (isSameDayMillis(homeStorage.guideDialogJudgeLastOpenAppTime, System.currentTimeMillis())) {
            return "wz_home_index"
        }
        homeStorage.setGuideDialogJudgeLastOpenAppTime(System.currentTimeMillis())
        return when {
            AppConfigHolder.instance.isPartnerApp -> "wz_home_index_bazi"
            AppConfigHolder.instance.isTestApp -> "wz_home_index_ziwei"
            AppConfigHolder.instance.isKnownApp -> "wz_home_index_compass"
            else -> "wz_home_index"
        }
    }

    private fun showTimingDialogs(act: FragmentActivity) {
        // The tag comes from the app module; it is null when the service or module function is
        // missing or the action result is not a String.
        val timingTag = ServiceManager.instance.appModuleService?.getModuleFunction()
            ?.invokeAction(act, "get_timing_flag", "fs_home_index_timing") as? String
        val timingDialog = fun() {
            val before   = fun(): List<AbstractDialogCheck> = listOf()
            val after    = fun(): List<AbstractDialogCheck> = buildTimingChecks(act)
            if (timingTag != null) {
                showCommonTabDialog(act, timingTag, before, after)
            } else {
                // Without a tag the checks go to the default builder and are dispatched directly,
                // so no remote dialogs are requested and shownTags does not block repeats.
                before.invoke().forEach { BaseMultiDialogManager.getBuilder(it) }
                after.invoke().forEach { BaseMultiDialogManager.getBuilder(it) }
                BaseMultiDialogManager.dispatchDialog(act)
            }
        }
        timingDialog.invoke()
    }

    fun showMineDialogs(act: FragmentActivity) {
        showCommonTabDialog(act, "wz_home_mine", ::noMineBeforeCheck, ::noMineAfterCheck)
    }

    fun showServiceDialogs(act: FragmentActivity) {
        couponAvailable = false
        fetchCoupons {
            val before = fun(): List<AbstractDialogCheck> = listOf()
            // couponAvailable is read only when the framework invokes this lambda, after
            // fetchCoupons has stored its result.
            val after = fun(): List<AbstractDialogCheck> = buildBountyChecks(act, this)
            showCommonTabDialog(act, "wz_home_service", before, after)
        }
    }

    private fun fetchCoupons(callback: () -> Unit) {
        CouponUtil.hasUsedCoupon {
            couponAvailable = it
            callback.invoke()
        }
    }

    fun showToolsDialogs(act: FragmentActivity) {
        showCommonTabDialog(act, "wz_home_tools", ::noToolsBeforeCheck, ::noToolsAfterCheck)
    }

    // --- Builders ---

    private fun buildIndexChecks(activity: FragmentActivity): ArrayList<AbstractDialogCheck> {
        val checks = arrayListOf<AbstractDialogCheck>(
            CouponAvailableTipDialogCheck(activity, coupons),
            CompassUpgradeDialogCheck(activity),
            CheckLoginDialogCheck(activity),
            CombineAdCheck(activity)
        )
        // Module-provided checks are appended after the four fixed ones; a null or empty list adds
        // nothing, and null entries are dropped.
        val extraChecks = ServiceManager.instance.appModuleService?.getModuleFunction()
            ?.getDialogChecks(activity)
        if (!extraChecks.isNullOrEmpty()) {
            checks.addAll(extraChecks.filterNotNull())
        }
        return checks
    }

    private fun buildBountyChecks(activity: FragmentActivity, mgr: DialogCheckManager): List<AbstractDialogCheck> {
        return listOf(BountyQuestionGuideDialogCheck(activity, mgr.couponAvailable))
    }

    private fun buildIndexGuideChecks(act: FragmentActivity): List<AbstractDialogCheck> {
        return listOf(ShowIndexGuideCheck(act))
    }

    private fun noToolsBeforeCheck(): List<AbstractDialogCheck> = listOf()
    private fun noToolsAfterCheck(): List<AbstractDialogCheck> = listOf()

    /**
     * Same as buildIndexChecks without the coupon tip and compass upgrade checks; it is used only
     * by the third-party timing flow.
     */
    private fun buildTimingChecks(activity: FragmentActivity): ArrayList<AbstractDialogCheck> {
        val checks = arrayListOf<AbstractDialogCheck>(
            CheckLoginDialogCheck(activity),
            CombineAdCheck(activity)
        )
        val extraChecks = ServiceManager.instance.appModuleService?.getModuleFunction()
            ?.getDialogChecks(activity)
        if (!extraChecks.isNullOrEmpty()) {
            checks.addAll(extraChecks.filterNotNull())
        }
        return checks
    }

    private fun noMineBeforeCheck(): List<AbstractDialogCheck> = listOf()
    private fun noMineAfterCheck(): List<AbstractDialogCheck> = listOf()

    companion object {
        
        
        // Renames the Java getter so it does not clash with the explicit getInstance() below, and
        // both return the same lazily created instance.
        @get:JvmName("instanceValue")
        val instance: DialogCheckManager by lazy { DialogCheckManager() }
        @JvmStatic
        fun getInstance(): DialogCheckManager = instance
        /** 当前登录用户的标识，交给弹窗配置使用。 */
        private fun getUserIdentifier(): String = LoginMsgHandler.getInstance().accessToken2 ?: ""
    }
}
