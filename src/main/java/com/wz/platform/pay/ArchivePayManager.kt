/*
 * Starts payments for archive services through CommonPayManager and decides whether a contact or
 * relation archive may use a given service. pay builds a one-product PayParams for a relation
 * service, while payWithParams takes ready-made params. Both send the result through
 * handlePayResult, marked as a relation order or a BaZi order. On success the order's product ids
 * are written into the matching archive's paid lists, and a reload of contacts or relation
 * contacts is scheduled 3000 ms later on the UI thread. The caller's callback and
 * CommonPayManager.handlePaySuccess then run. The unlock checks combine those paid lists with
 * UserVipManager flags, so a purchase counts locally as soon as the lists are updated.
 */
package com.wz.platform.pay

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.runOnUiDelay
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.pay.vip.UserVipManager
import java.util.Collections
import oms.mmc.fast.base.util.ContextProvider

/**
 * 档案相关的支付管理器
 * 
 */
class ArchivePayManager private constructor() {
    
    companion object {
        /**
         * Single shared instance, created on first access; Kotlin's lazy uses synchronized
         * initialization by default.
         */
        val instance: ArchivePayManager by lazy { ArchivePayManager() }
    }
    
    /**
     * 构建支付参数
     */
    private fun buildPayParams(
        archiveId: String,
        product: PayParams.Products
    ): PayParams {
        return PayParams.genPayParams(
            ContextProvider.getInstance().getContext(),
            AppConfigHolder.getInstance().getCurrentAppConfig().getPayAppId(),
            "hepan",
            archiveId,
            Collections.singletonList(product)
        )
    }
    
    /**
     * 处理支付结果
     */
    private fun handlePayResult(
        isBaZi: Boolean,
        resultCode: Int,
        data: Intent?,
        onSuccess: ((PayOrderModel) -> Unit)?,
        onFail: (() -> Unit)?
    ) {
        // A result that is not RESULT_OK, or that carries no data, runs neither callback.
        if (resultCode == RESULT_OK && data != null) {
            val payStatus = data.getIntExtra("pay_status", 0)
            // Only pay_status 2 counts as success; any other value, including the default 0 when
            // the extra is absent, calls onFail.
            if (payStatus == 2) {
                // 支付成功
                val orderModel = GsonUtils.I1丨Ii1(
                    data.getStringExtra("pay_order_data"),
                    PayOrderModel::class.java
                )
                
                // Local paid lists are updated right away, and the archive reload waits 3000 ms on
                // the UI thread.
                if (isBaZi) {
                    addPaidMonthYearItems(orderModel)
                    runOnUiDelay(3000) {
                        refreshBaziArchive()
                    }
                } else {
                    addHehunPaidItems(orderModel)
                    runOnUiDelay(3000) {
                        refreshArchive()
                    }
                }

                // onSuccess runs after the lists are updated and before the delayed reload.
                onSuccess?.invoke(orderModel)
            } else {
                onFail?.invoke()
            }
        }
    }
    
    /**
     * 刷新八字档案
     */
    private fun refreshBaziArchive() {
        ArchiveManager.getInstance().loadContacts()
    }
    
    /**
     * 刷新档案
     */
    private fun refreshArchive() {
        ArchiveManager.getInstance().loadRelationContacts()
    }
    
    /**
     * 添加已购买的月份年份项目（八字）
     */
    private fun addPaidMonthYearItems(model: PayOrderModel) {
        // If no contact matches the order's recordId, no list is changed, but onSuccess still
        // runs.
        val paidContact = ArchiveManager.getInstance()
            .findContactArchive(model.recordId)
        
        paidContact?.let { contact ->
            model.products.list.forEach { item ->
                // 处理月份
                val monthParam = item.params.toJsonObject()?.optString("month").orEmpty()
                // Values are split on commas and blanks are dropped; for example, "a,b," gives [a,
                // b]. A missing params object or key gives an empty string and so an empty list.
                val monthParams = monthParam.split(",").filter { it.isNotEmpty() }
                
                // Each item id sends its months to at most one list; other ids add nothing here.
                if (item.id == "103580001") {
                    contact.baZiPaidServiceItemMonthList.addAll(monthParams)
                } else if (item.id == "103580006") {
                    contact.ziWeiPaidServiceItemMonthList.addAll(monthParams)
                }
                
                // 处理年份
                val yearParam = item.params.toJsonObject()?.optString("year").orEmpty()
                val yearParams = yearParam.split(",").filter { it.isNotEmpty() }
                
                if (item.id == "103580003") {
                    contact.baZiPaidServiceItemYearList.addAll(yearParams)
                } else if (item.id == "103580005") {
                    contact.ziWeiPaidServiceItemYearList.addAll(yearParams)
                }
                
                // 处理年份全析
                if (item.id == "103580002") {
                    // Whole-year analysis items are stored by service code, the same codes that
                    // isContactServiceLocked looks up.
                    contact.paidServiceItems.add("bazi_all_analysis")
                } else if (item.id == "103580004") {
                    contact.paidServiceItems.add("ziwei_all_analysis")
                }
            }
        }
    }
    
    /**
     * 添加已购买的合婚项目
     */
    private fun addHehunPaidItems(model: PayOrderModel) {
        val paidRelation = ArchiveManager.getInstance()
            .findRelationArchive(model.recordId)
        
        paidRelation?.let { relation ->
            model.products.list.forEach { item ->
                if (item.id == "103580023") {
                    relation.paidServiceItems.add("bazi_hehun_analysis")
                } else if (item.id == "103580028") {
                    relation.paidServiceItems.add("ziwei_hehun_analysis")
                }
            }
        }
    }

    /**
     * 发起合婚服务支付
     */
    fun pay(
        context: Context,
        archive: RelationArchive,
        service: String,
        onPaySuccess: ((PayOrderModel) -> Unit)? = null,
        onPayFailed: (() -> Unit)? = null
    ) {
        // Any service other than the two hehun codes leaves product null, so no payment starts and
        // no callback runs.
        var product: PayParams.Products? = null
        val params = JsonObject()
        when(service){
            "bazi_hehun_analysis"->{
                product = PayParams.Products("103580023")
            }
            "ziwei_hehun_analysis" ->{
                product = PayParams.Products("103580028")
            }
        }

        if (product != null) {
            // An empty JsonObject is attached as the product parameters.
            product.setParameters(params)
            // A null recordId is sent as an empty string.
            val payParams = buildPayParams(archive.recordId ?: "", product!!)
            
            // context must be a FragmentActivity, or the cast throws.
            com.wz.platform.pay.CommonPayManager.startPay(
                context as FragmentActivity,
                payParams
            ) { requestCode, data ->
                handlePayResult(
                    false,
                    requestCode,
                    data,
                    { model ->
                        onPaySuccess?.invoke(model)
                        // The caller's callback runs before the shared success handling.
                        com.wz.platform.pay.CommonPayManager.handlePaySuccess(context as FragmentActivity, model)
                    },
                    onPayFailed
                )
            }
        }
    }
    /**
     * 合婚功能判断,加会员全透，非会员针对某个合婚功能
     */
    fun isRelationServiceUnlocked(archive: RelationArchive, service: String): Boolean {
        // Platform VIP unlocks both relation services. Otherwise each service accepts its own
        // purchase or its own set of VIP flags: isBaziVip counts only for bazi_hehun_analysis, and
        // a guanxihepan purchase only for ziwei_hehun_analysis. Unknown codes return false.
        val isPlatformVip = UserVipManager.getInstance().isPlatformVip()
        return when(service){
            "bazi_hehun_analysis"->{
                isPlatformVip ||
                        archive.paidServiceItems.contains(service) ||
                        UserVipManager.getInstance().isBaziVip()||
                        UserVipManager.getInstance().isNewBaZiVip()||
                        UserVipManager.getInstance().isZiWeiVip()
            }
            "ziwei_hehun_analysis"->{
                isPlatformVip ||
                        archive.paidServiceItems.contains(service) ||
                        archive.paidServiceItems.contains("guanxihepan")||
                        UserVipManager.getInstance().isNewBaZiVip()||
                        UserVipManager.getInstance().isZiWeiVip()
            }else -> false
        }
    }
    /**
     * 以下为八字功能的判断函数
     * 入参: ContactArchive：用户信息    service：功能code码   params：流年类的时间参数
     * 出参: boolean 样例档案、已购买或对应会员时为true
     */
    fun isContactServiceLocked(archive: ContactArchive, service: String, params: String = ""): Boolean {

        //样例档案
        if (archive.isExample) {
            // Example archives report every service code, known or not, as available.
            return true
        }

        //非样例类
        return when(service){
            "bazi_all_analysis" ->{ // 流年总论
                // True when the item was bought or the user is a BaZi VIP; only these two
                // conditions are checked.
                if(archive.paidServiceItems.contains(service) ||
                    UserVipManager.getInstance().isBaziVip()
                ) true
                else false
            }

            "ziwei_all_analysis" ->{ // 紫微年分全析
                // Only a recorded purchase counts; no VIP flag is consulted.
                if(archive.paidServiceItems.contains(service)
                ) true
                else false
            }

            "bazi_month" ->{ //八字流月
                // Platform VIP returns true at once. Otherwise BaZi, new BaZi or ZiWei VIP, or a
                // month list entry equal to params, returns true.
                if(UserVipManager.getInstance().isPlatformVip()){
                    true
                }else{
                    var unlocked = when(service){
                        "bazi_month"->{
                            UserVipManager.getInstance().isBaziVip()||
                                    UserVipManager.getInstance().isNewBaZiVip()||
                                    UserVipManager.getInstance().isZiWeiVip()||
                                    archive.baZiPaidServiceItemMonthList.contains(params)
                        }
                        else -> false
                    }
                    unlocked
                }

            }
            "bazi_year" ->{ //八字流年
                // params must equal a stored year string exactly, so "5" does not match "05".
                // Entries added by addPaidMonthYearItems are never empty, so the default empty
                // params does not match them.
                if(archive.baZiPaidServiceItemYearList.contains(params) ||
                    UserVipManager.getInstance().isBaziVip()) true
                else false
            }
            "ziwei_year"->{ //紫微斗数流年
                // Only year purchases count; no VIP flag is consulted.
                if(archive.ziWeiPaidServiceItemYearList.contains(params))true
                else false
            }
            "ziwei_month"->{//紫微流月
                // Platform, new BaZi or ZiWei VIP, or a purchased month, returns true; isBaziVip
                // alone does not.
                if(UserVipManager.getInstance().isPlatformVip() ||
                    archive.ziWeiPaidServiceItemMonthList.contains(params)||
                    UserVipManager.getInstance().isNewBaZiVip()||
                    UserVipManager.getInstance().isZiWeiVip()
                )true
                else false
            }
            else -> {false}
        }

    }

    /**
     * 使用指定的支付参数发起支付
     * @param context 上下文
     * @param payParams 支付参数
     * @param onPaySuccess 支付成功回调
     * @param onPayFailed 支付失败回调
     */

    fun payWithParams(
        context: Context,
        payParams: PayParams,
        onPaySuccess: ((PayOrderModel) -> Unit)? = null,
        onPayFailed: (() -> Unit)? = null
    ) {
        // Unlike pay, the result is handled as a BaZi order, so paid months, years and analyses go
        // to the contact archive and contacts are reloaded.
        com.wz.platform.pay.CommonPayManager.startPay(
            context as FragmentActivity,
            payParams
        ) { requestCode, data ->
            handlePayResult(
                true,
                requestCode,
                data,
                { model ->
                    onPaySuccess?.invoke(model)
                    com.wz.platform.pay.CommonPayManager.handlePaySuccess(context as FragmentActivity, model)
                },
                onPayFailed
            )
        }
    }
}
