/*
 * Shows the page after a payment. initData reads the order type from the intent, shows a loading
 * state and requests block data. onAdDataLoaded then builds a list with a title row first, drops
 * blocks bound to a different order type, hides loading and invokes a dialog action. orderType is
 * shared by the title choice and the block filtering, so it is set before the data request starts.
 */
package com.wz.platform.pay.ui

import android.text.TextUtils
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.databinding.ActivityPaySuccessBinding
import com.wz.platform.base.R
import com.wz.platform.base.ext.showToastRes
import com.wz.platform.base.ext.getJsonInt
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.pay.bean.PaySuccessBean
import com.wz.platform.service.ServiceManager
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.util.PageHandler
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.BCDataResp
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class PaySuccessActivity : BaseWzFastActivity<ActivityPaySuccessBinding>() {

    companion object

    /**
     * Shared by initView, which registers the binders, and submitAdBlocks, which replaces its
     * items.
     */
    private val adapter = RAdapter()
    /**
     * Defaults to 1, the common-order case, and is overwritten from the intent in initData before
     * any data loads.
     */
    private var orderType = 1


    override fun createViewBinding(): ActivityPaySuccessBinding {
        return ActivityPaySuccessBinding.inflate(layoutInflater)
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarLightMode(this)
    }

    /**
     * Requires a logged-in user; otherwise it shows a tip, clears login data and stops. With a
     * login and a non-null mpId, it opens that id through the home service and closes this page. A
     * null mpId leaves the page open and does nothing.
     */
    fun openCoupon(mpId: String?) {
        if (!LoginMsgHandler.getInstance().isLoggedIn()) {
            showToastRes(this, com.wz.platform.archive.R.string.pay_success_coupon_login_tips)
            LoginMsgHandler.getInstance().msgClickListener.clearLoginData(this)
            return
        }
        if (mpId != null) {
            ServiceManager.instance.homeService
                ?.openMiniProgram(this, mpId, "")
            finish()
        }
    }

    override fun initView() {
        adapter.register(PaySuccessBean::class.java, PaySuccessTopTitleBinder())

        val config = BCPageConfig().apply {
            listener = PageHandler.createListener(this@PaySuccessActivity)
        }
        // Registers the shared block binders on the same adapter, with a page listener created for
        // this activity.
        BCPageCommonHelper.registerViewBinders(this, adapter, config)

        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // A missing extra falls back to 1, which the title treats as a common order.
        orderType = intent.getIntExtra("orderType", 1)
        showLoading()
        // The result arrives in the callback, which passes it to onAdDataLoaded.
        BCDataResp.loadData(
            false,
            "598",
            LoginMsgHandler.getInstance().accessToken2
        ) { model -> onAdDataLoaded(model) }
    }

    private fun onAdDataLoaded(model: AdDataModel?) {
        // If the model or its data is null, no items are submitted, so even the top title row does
        // not appear.
        model?.data?.let { blocks ->
            submitAdBlocks(blocks)
        }
        // Loading is hidden and the dialog action is invoked whether or not data came back.
        hideLoading()
        ServiceManager.instance.appModuleService?.getModuleFunction()?.invokeAction(this, "show_pay_success_dialog")
    }

    private fun submitAdBlocks(adBlocks: List<AdBlockModel>) {
        val adItems = mutableListOf<Any>()
        // The title row always comes first, ahead of every block.
        adItems.add(createTopTitleBean())
        adBlocks.forEach { block ->
            if ("pay_success_recommend_vip" == block.flag) {
                block.setBlockBgDrawable(getDrawableById(R.drawable.base_white_corner_8))
            }
            val ext = block.extend
            // Blocks with empty extend text are never filtered out.
            if (TextUtils.isEmpty(ext)) {
                adItems.add(block)
                return@forEach
            }
            // A block bound to an order type is shown only for that order type
            val blockShowOrderType = ext.orEmpty().getJsonInt("blockShowOrderType", -1)
            // Example: with orderType 2, a value of 0 drops the block and 2 keeps it. The fallback
            // -1 also keeps it.
            if (blockShowOrderType != -1 && blockShowOrderType != orderType) {
                return@forEach
            }
            adItems.add(block)
        }
        // Replaces the adapter's whole list with the filtered items.
        adapter.setItems(adItems)
    }

    private fun createTopTitleBean(): PaySuccessBean {
        // 0 gives the first-order title and 2 the VIP title. Any other value, including the
        // default 1, gives the common title. The same numbers set the two flags below.
        val topTitle = when (orderType) {
            0 -> getStringById(com.wz.platform.archive.R.string.pay_success_top_title_first_order)
            2 -> getStringById(com.wz.platform.archive.R.string.pay_success_top_title_vip_order)
            else -> getStringById(com.wz.platform.archive.R.string.pay_success_top_title_common_order)
        }
        return PaySuccessBean(topTitle, isFirstOrder = orderType == 0, isVipOrder = orderType == 2)
    }
}
