/*
 * Backs the CaiShen page: it exposes tip, almanac and score LiveData, and decides whether adding a
 * record is free or needs payment. refreshData is the central refresh path. It sets hasArchive and
 * tipText from the archive-text service callback, sets almanacText by login state, then calls
 * loadRecord to pull times and score from CaiShenRepository. addRecord decides from the times and
 * score that loadRecord stored, so reload or refreshData should run before it. reload also appends
 * fetched tips to items, which randomItem draws from.
 */
package com.wz.platform.tools.caishen.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.PayOrderModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import com.wz.platform.tools.caishen.util.CaiShenRepository
import java.util.Calendar
import kotlin.random.Random
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.fast.vm.BaseViewModel

/**
 * 财神页面ViewModel
 */
class CaiShenViewModel : BaseViewModel() {
    private val tipText = MutableLiveData<String>("")
    private val almanacText = MutableLiveData<String>("")
    private val score = MutableLiveData("0%")
    private var times = 0
    private var hasArchive = MutableLiveData(false)

    init {
        // Initial guess from local contact archives only; refreshData later overwrites it with the
        // result of the archive-text service callback.
        hasArchive.value = !ArchiveManager.getInstance().contactArchives.isEmpty()
    }


    /**
     * Each reload appends the fetched tips without clearing, so tips fetched more than once get
     * proportionally more weight in randomItem.
     */
    private val items = ArrayList<String>()

    fun getScore(): MutableLiveData<String> {
        return score
    }

    /**
     * 从列表中随机返回一项，列表为空时返回空字符串
     */
    fun randomItem(): String {
        if (items.isEmpty()) {
            return ""
        }
        // A fresh generator is seeded from the current millis on every call; nextInt's upper bound
        // is exclusive, so the index stays within 0 to size minus 1.
        val random = Random(System.currentTimeMillis())
        val index = random.nextInt(0, items.size)
        return items[index]
    }

    fun getTipText(): MutableLiveData<String> {
        return tipText
    }

    /**
     * Strips the percent sign and parses the rest, treating a null or unparsable score as 0; for
     * example "59%" gives the low icon, "85%" the middle one and "100%" or more the high one.
     */
    val scoreIcon get() = run {
        val value = score.value?:"0%"
        val valueNumber = value.replace("%", "").toIntOrNull() ?: 0
        when {
            valueNumber < 60 -> R.drawable.caishen_icon_low
            valueNumber < 100 -> R.drawable.caishen_icon_middle
            else -> R.drawable.caishen_icon_high
        }
    }
    fun observeLogin(activity: FragmentActivity) {
        // Only the value 1 from the receiver triggers a refresh; adding the receiver as a
        // lifecycle observer ties it to the activity's lifecycle.
        val receiver = LoginActionReceiver(activity) {
            if (it == 1) {
                refreshData()
            }
        }
        activity.lifecycle.addObserver(receiver)
    }
    
    /**
     * 检查登录状态并显示登录对话框
     */
    fun loginIfNeeded(activity: FragmentActivity) {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) {
            LoginMsgHandler.getInstance().getMsgClickListener().openLoginPage(activity)
        }
    }

    fun getAlmanacText(): MutableLiveData<String> {
        return almanacText
    }

    fun reload() {
        // refreshData updates state right away, while the tips arrive later through the repository
        // callback.
        refreshData()
        CaiShenRepository.fetchCaiYunTips { this.items.addAll(it) }
    }

    fun loadRecord() {
        CaiShenRepository.fetchValue {
            // A null result keeps the previous times and score, so the count used by addRecord is
            // not reset.
            if (it != null) {
                times = it.times
                score.value = it.score
            }
        }
    }

    fun onAddClick(activity: FragmentActivity) {
        // The check passes for true or an unset value; when it fails, the archive screen opens in
        // add mode and refreshData runs after the archive is added.
        if (hasArchive.value != false) {
            if (LoginMsgHandler.getInstance().isLoggedIn()) {

            } else {
                LoginMsgHandler.getInstance().getMsgClickListener().openLoginPage(activity)
            }
        } else {
            ArchiveIntentHelper.openArchive(activity,
                action = "just_add",
                afterAddAction = {
                    refreshData()
                })
        }
    }

    fun addRecord(activity: FragmentActivity, addCaiYunSuccessCallback: (CaiShenRecordBean) -> Unit) {
        // A score of "1000%" blocks any further add. Otherwise the first add is free, and VIPs
        // also get the second and third free. For example, times 2 for a VIP fetches directly,
        // while times 3 for a VIP or times 1 for a non-VIP goes through payment.
        if (isScoreMax()) {
            ToastUtil.showToast(activity, R.string.caishen_value_max_tip.getStringById())
        } else {
            val isPlatformVip = UserVipManager.getInstance().isPlatformVip()
            val isAnyVip = isPlatformVip || UserVipManager.getInstance().isAnyVip()
            if (times == 0 || (isAnyVip && times < 3)) {
                fetchRecord(addCaiYunSuccessCallback)
            } else {
                payThenAdd(activity, addCaiYunSuccessCallback)
            }
        }
    }

    /**
     * Exact string match, so any other format of a full score does not count as the maximum.
     */
    private fun isScoreMax(): Boolean = score.value == "1000%"

    private fun payThenAdd(activity: FragmentActivity, addCaiYunSuccessCallback: (CaiShenRecordBean) -> Unit) {
        SettlementManager.getInstance().requestSettlement(activity, "yingcaishen", object :
            IPayCallback {
            override fun onPayResult(payOrderModel: PayOrderModel?, payType: String?) {
                // The record is fetched from the pay callback; the delayed paid grant is requested
                // only when canShowCompass allows it.
                fetchRecord(addCaiYunSuccessCallback)
                if (AppStatusManager.getInstance().canShowCompass()) {
                    AppStatusManager.getInstance().grantPaidWithDelay()
                }
            }
        })
    }

    private fun fetchRecord(addCaiYunSuccessCallback: (CaiShenRecordBean) -> Unit) {
        // The success callback runs only for a non-null record.
        CaiShenRepository.fetchRecord { it?.let(addCaiYunSuccessCallback) }
    }

    fun refreshData() {
        // If the service is null, hasArchive and tipText keep their values, but the almanac and
        // the record are still loaded below.
        ServiceManager.getInstance().getBaZiPanService()
            ?.getArchiveText {
                if (it.isNullOrEmpty()) {
                    hasArchive.value = false
                    tipText.value =
                        R.string.caishen_lucky_color_empty_archive_tip.getStringById()
                } else {
                    hasArchive.value = true
                    if (LoginMsgHandler.getInstance().isLoggedIn()) {
                        tipText.value = it
                    } else {
                        tipText.value = R.string.caishen_lucky_color_login_tip.getStringById()
                    }
                }
            }
        
        // 检查登录状态并获取黄历中的财神方位
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            // 已登录，显示正常的黄历数据
            almanacText.value = AlmanacHelper.getAlmanacData(ContextProvider.getInstance().context, Calendar.getInstance()).caishenfwStr
        } else {
            // 未登录，显示登录提示
            almanacText.value = R.string.caishen_lucky_color_login_tip.getStringById()
        }
        // Runs on every refresh, including those triggered by login or a newly added archive, so
        // the score shown stays in step with the repository.
        loadRecord()
    }
}
