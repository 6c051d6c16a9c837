/*
 * Drives a payment screen. A pay handler is created on lazy load and reads the PayParams from the
 * fragment arguments. It reports back through data callbacks (pay point, order, channels, coupon,
 * errors), which this fragment renders into the bound views, and through UI callbacks, which show
 * or hide the wait, failure and tip dialogs. The state view shows loading at start and is swapped
 * for the content once channels arrive, or for a retry view on error. Taps go to the handler or
 * launch other activities, and outcomes reach the host activity as result extras carrying a
 * pay_status code.
 */
package com.wz.platform.base.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.talvavan.pay.TalvavanPayHandler
import com.talvavan.pay.PayTipDialog
import com.talvavan.pay.PayWaitDialog
import com.talvavan.pay.coupon.PayCouponActivity
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayChannelModel
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayPointModel
import com.wz.platform.base.R
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.databinding.FragmentCommonPayBinding
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.base.util.GsonUtil
import com.wz.platform.base.util.WebUtils
import java.text.DecimalFormat
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setSafeClickListener
import oms.mmc.fast.base.ext.setStrikeThrough
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.base.top.withActivityDialog
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class WzPayFragment : BaseFastFragment<FragmentCommonPayBinding>(), TalvavanPayHandler.PayDataCallback,
    TalvavanPayHandler.PayUiCallback,
    View.OnClickListener {

    private var failDialog: PayTipDialog? = null
    private var payHandler: TalvavanPayHandler? = null
    /**
     * Set after the cancel dialog is first shown, so only the first back press is intercepted and
     * later ones fall through to the default back handling.
     */
    private var cancelDialogShown = false
    private var cancelTipDialog: PayTipDialog? = null
    /**
     * Params for the upsell banner, read from the arguments in buildPayParams; null hides the
     * banner.
     */
    private var recommendParams: PayParams? = null
    private var waitDialog: PayWaitDialog? = null
    private var payWayBinder: BasePayPayWayItemBinder? = null // 支付方式的绑定器
    /**
     * Filled only when the handler calls buildPayParams, so it stays null until onLazyLoad has
     * created the handler and the handler asks for params.
     */
    private var params: PayParams? = null

    /**
     * Request code used to start the coupon list and matched again in onActivityResult.
     */
    private val couponRequestCode = 785

    /**
     * Returns false without showing anything once the dialog has already been shown. Otherwise it
     * shows the dialog and returns true so the caller treats the back press as handled.
     */
    private fun tryShowCancelDialog(): Boolean {
        if (cancelDialogShown) {
            return false
        }
        val dialog = PayTipDialog(_mActivity)
        dialog.setMessageRes(R.string.pay_user_cancel_tip)
        dialog.setConfirmClickListener {
            dialog.dismiss()
            val intent = Intent()
            // Confirming leaves the screen with RESULT_OK and pay_status 4; cancelling only closes
            // the dialog.
            intent.putExtra("pay_status", 4)
            _mActivity.setResult(Activity.RESULT_OK, intent)
            _mActivity.finish()
        }
        dialog.setCancelClickListener {
            dialog.dismiss()
        }
        dialog.show()
        cancelDialogShown = true
        return true
    }

    /**
     * True hides the state view, stops its loading and shows the content. False shows the state
     * view in failure mode, with a retry that asks the handler to load its initial data again.
     */
    private fun setLoadingState(visible: Boolean) {
        // 改状态 // 展示支付方案等
        if (visible) {
            binding.CompassCommonPayStateView.visibility = View.GONE
            binding.CompassCommonPayContent.visibility = View.VISIBLE
            binding.CompassCommonPayStateView.stopLoading()
        } else {
            binding.CompassCommonPayStateView.visibility = View.VISIBLE
            binding.CompassCommonPayContent.visibility = View.GONE
            binding.CompassCommonPayStateView.setFail {
                payHandler?.loadInitialData()
            }
        }
    }


    private val adapter = RAdapter()

    /**
     * Sets up views only; the handler does not exist yet, so the payHandler calls wired here do
     * nothing until onLazyLoad runs.
     */
    override fun initData() {
        waitDialog = PayWaitDialog(context)
        binding.CompassCommonPayTopBar.setBackIconClickCallback {
            if (!onBackPressedSupport())
                _mActivity.finish()
        }
        binding.CompassCommonPayTvGoKeFu.setSafeClickListener(this)
        binding.CompassCommonPayClCouponInfo.setSafeClickListener(this)
        binding.CompassCommonPayTvPayNow.setSafeClickListener(this)
        binding.CompassCommonPayIvGuideVip.setSafeClickListener(this)

        // The original price is drawn struck through once here, so later text updates keep the
        // strike.
        binding.CompassCommonPayTvMainProductOriginPrice.setStrikeThrough()

        // The adapter and binder must be registered before onChannelsLoaded can hand the list its
        // items.
        setupPayWayList()

        // Starts in the loading state; the content appears only when onChannelsLoaded or onError
        // settles it.
        showContent()
    }

    private fun openWebPage() {
        WebUtils.openCustomerService(_mActivity)
    }

    override fun createBinding(): FragmentCommonPayBinding {
        return FragmentCommonPayBinding.inflate(layoutInflater)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        initPayHandler()
    }

    /**
     * The handler subclass supplies the params and receives this fragment as both data and UI
     * callback. It is added as a lifecycle observer so that it follows this fragment's lifecycle.
     */
    private fun initPayHandler() {
        payHandler = object : TalvavanPayHandler(requireActivity(), this) {
            override fun buildPayParams(params: PayParams?): PayParams? {
                // The argument passed in is ignored; params always come from the fragment
                // arguments under this key.
                this@WzPayFragment.params = arguments?.getSerializable("com_velviria_pay_intent_params") as PayParams?
                if (this@WzPayFragment.params?.productString != null)
                    // With a product string present, the coupon row is hidden unless isUseCoupon
                    // is exactly true, so null counts as false.
                    if (this@WzPayFragment.params?.isUseCoupon != true) binding.CompassCommonPayClCouponInfo.visibility = View.GONE
                recommendParams = arguments?.getSerializable("com_velviria_pay_intent_params_extra_recommend_product_params") as PayParams?
                showProductInfo(recommendParams)

                return this@WzPayFragment.params
            }
        }.apply {
            setUiCallback(this@WzPayFragment)
        }

        payHandler?.apply {
            lifecycle.addObserver(this)
        }
    }

    /**
     * In audit mode or with null params the banner is hidden. Otherwise it is shown and filled
     * from the first product parsed out of productString.
     */
    private fun showProductInfo(params: PayParams?) {
        if (AppStatusManager.instance.isAuditMode())
            binding.CompassCommonPayGuideVip.visibility = View.GONE
        else {
            if (params != null) {
                binding.CompassCommonPayGuideVip.visibility = View.VISIBLE
                val prs = GsonUtil.jsonToList(params.productString, PayParams.Products::class.java).getOrNull(0)
                // With no parsable product the method returns early, and the banner stays visible
                // without a price, image or tip.
                if (prs == null) return
                // The price arrives in a callback; a null price is shown as 0.
                PayInfoHelper.fetchPayPrice(context, prs.id, params.priceProductId, params.priceType) {
                    binding.CompassCommonPayTvGuideVipPrice.text = getFormattedString(
                        R.string.common_pay_guide_vip_price_unit,
                        PayInfoHelper.formatPrice(it ?: 0F)
                    )
                }
                val bannerUrl = prs.parameters?.get("bannerUrl")?.asString
                // Without a bannerUrl the banner keeps the image from the layout; with one it is
                // loaded, using the default drawable as placeholder.
                if (!bannerUrl.isNullOrEmpty()) {
                    FastImageLoader.instance.imageLoader
                        ?.loadImage(_mActivity, bannerUrl, binding.CompassCommonPayIvGuideVip, R.drawable.base_pay_guide_vip)
                }
                // Only these two product ids set a tip; any other id leaves the tip text as it
                // was.
                if (prs.id == "103580027") {
                    binding.CompassCommonPayTvGuideVipPriceTip.text = getStringById(R.string.common_pay_guide_vip_price_tip_month)
                } else if (prs.id == "103580012") {
                    binding.CompassCommonPayTvGuideVipPriceTip.text = getStringById(R.string.common_pay_guide_vip_price_tip)
                }

            } else binding.CompassCommonPayGuideVip.visibility = View.GONE
        }
    }

    override fun onPointLoaded(point: PayPointModel?) {
        point?.let { bindPointModel(it) }
    }

    override fun onRecommendPoint(point: PayPointModel?) {
    }

    /**
     * A null coupon only resets the label, and the price stays as it was. Otherwise the saving is
     * shown and the price is set to newAmount.
     */
    override fun onCouponSelected(coupons: List<CouponModel>, selectedCoupon: CouponModel?, newAmount: Float) {
        if (selectedCoupon == null) {
            binding.CompassCommonPayTvCouponInfo.text = getStringById(R.string.common_pay_coupon_empty_tip)
        } else {
            val save: Float
            if (selectedCoupon.type == "discount") {
                val handler = payHandler
                if (handler != null) {
                    // The discount is read on a scale of ten. For example, payAmount 100 with
                    // discount 8 gives newFee 80 and a save of 20.
                    val newFee = handler.payAmount * (selectedCoupon.discount / 10F)
                    if (newFee == 0F) {
                        // A zero fee, as with discount 0, instead saves the whole amount capped at
                        // maxSave: payAmount 100 with maxSave 30 saves 30.
                        save = handler.payAmount.coerceAtMost(selectedCoupon.maxSave.toFloat())
                    } else {
                        save = handler.payAmount - newFee
                    }
                } else {
                    // Without a handler there is no amount to discount, so the saving is shown as
                    // 0.
                    save = 0F
                }
            } else {
                save = selectedCoupon.save
            }
            binding.CompassCommonPayTvCouponInfo.text = makeDiscountText(save)
            updatePriceText(newAmount)
        }
    }

    override fun onOrderLoaded(payOrder: PayOrderModel?) {
        payOrder?.let {
            bindOrderModel(it)
        }
    }

    override fun onPayResponse(payParams: String?) {

    }

    override fun onOrderUnpaid(payOrder: PayOrderModel?) {

    }

    override fun onOrderCreated(payOrder: PayOrderModel?) {

    }

    /**
     * Returns the order as JSON under pay_order_data with pay_status 2 and RESULT_OK, then
     * finishes the host activity.
     */
    private fun finishWithOrder(payOrder: PayOrderModel) {
        val intent = Intent()
        intent.putExtra("pay_order_data", GsonUtils.toJson(payOrder))
        intent.putExtra("pay_status", 2)
        activity?.apply {
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    override fun onOrderPaid(payOrder: PayOrderModel?) {
        payOrder?.let {
            finishWithOrder(it)
        }
    }

    override fun onPaySuccess(payOrder: PayOrderModel?) {
    }

    /**
     * A null or empty list leaves the adapter untouched. Otherwise the first channel is
     * preselected both in the binder and in the handler, so what is highlighted matches what will
     * be paid. Either way the content is then shown.
     */
    override fun onChannelsLoaded(channels: List<PayChannelModel>?) {
        channels?.takeIf { it.isNotEmpty() }?.run {
            payWayBinder?.selectedModel = get(0)
            adapter.setItems(this)
            payHandler?.setSelectedChannel(this.get(0))
        }
        setLoadingState(true)
    }

    override fun onError(error: String?) {
        setLoadingState(false)
    }


    /**
     * The failure dialog is built once and reused. Its confirm button reports a feedback click
     * with true and opens customer service.
     */
    override fun resetPayUi() {
        if (failDialog == null && activity != null) {
            failDialog = PayTipDialog(activity)
            failDialog?.setMessageRes(R.string.pay_fail_tip)
            failDialog?.setConfirmClickListener {
                failDialog?.dismiss()
                payHandler?.reportFeedbackClick(true)
                openWebPage()
            }
            failDialog?.setCancelClickListener { failDialog?.dismiss() }
        }
        val mHandler = Handler(Looper.getMainLooper())
        // Showing is delayed by 500 ms on the main looper. When it runs, it shows the dialog only
        // if the activity is not finishing, the fragment is still added and the dialog is not
        // already showing.
        mHandler.postDelayed({
            withActivityDialog(activity, failDialog) { act, dialog ->
                if (!act.isFinishing && isAdded) {
                    // 检查Dialog是否已经显示,未显示再显示
                    if (!dialog.isShowing)
                        failDialog?.show()
                }
            }
        }, 500)
    }

    override fun showLoading() {
        withActivityDialog(activity, waitDialog) { act, dialog ->
            if (!act.isFinishing && isAdded) {
                // 检查Dialog是否已经显示,未显示再显示
                if (!dialog.isShowing)
                    dialog.show()
            }
        }
    }

    override fun hideLoading() {
        withActivityDialog(activity, waitDialog) { act, dialog ->
            if (!act.isFinishing && isAdded) {
                // 检查Dialog是否已经显示,显示了再隐藏
                if (dialog.isShowing)
                    dialog.dismiss()
            }
        }
    }

    /**
     * Built once and reused like the failure dialog, with the same 500 ms delay and the same
     * checks before showing. Both of its buttons only dismiss it.
     */
    override fun onPaySuccessUi() {
        if (cancelTipDialog == null && activity != null) {
            cancelTipDialog = PayTipDialog(activity)
            cancelTipDialog?.setMessageRes(R.string.pay_cancel_tip)
            cancelTipDialog?.setConfirmClickListener {
                cancelTipDialog?.dismiss()
            }
            cancelTipDialog?.setCancelClickListener { cancelTipDialog?.dismiss() }
        }
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            withActivityDialog(activity, cancelTipDialog) { act, dialog ->
                if (!act.isFinishing && isAdded) {
                    // 检查Dialog是否已经显示,未显示再显示
                    if (!dialog.isShowing)
                        dialog.show()
                }
            }
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == couponRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The coupon list returns its choice as JSON under KEY_MODEL; the parsed model
                    // goes to the handler, which answers through onCouponSelected.
                    var couponModel = GsonUtils.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel::class.java)
                    payHandler?.selectCoupon(couponModel)
                }
            }
        }
    }

    /**
     * The first back press shows the cancel dialog and consumes the event. Later presses use the
     * default behaviour, whose result tells the top bar whether to finish the activity itself.
     */
    override fun onBackPressedSupport(): Boolean {
        return if (!tryShowCancelDialog()) super.onBackPressedSupport() else true
    }

    override fun onClick(view: View?) {
        if (view == binding.CompassCommonPayTvGoKeFu) {
            payHandler?.reportFeedbackClick(false)
            openWebPage()
        }else if (view == binding.CompassCommonPayClCouponInfo) {
            // The coupon list opens only when the handler says coupons apply; otherwise the tap
            // does nothing.
            if (payHandler?.shouldUseCoupon() == true) {
                openCouponList()
            }
        } else if (view == binding.CompassCommonPayTvPayNow) {
            payNow()
        } else if (view == binding.CompassCommonPayIvGuideVip) {
            EventHandle.recordSimpleEvent("common_pay_guide_vip_click_vip|支付页点击vip")
            // Products are parsed from productString before launching. An empty list launches
            // nothing, and a result with pay_status 1001 closes this screen as well.
            recommendParams?.run {
                this.products = GsonUtil.jsonToList(productString, PayParams.Products::class.java)
                if (this.products.isNotEmpty()) {
                    PayParams.startPayLauncher(
                        _mActivity,
                        this,
                        AppConfigHolder.instance.currentAppConfig.payActivityClass
                    ) { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                if (data.getIntExtra("pay_status", 0) == 1001) {
                                    activity?.finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun payNow() {
        payHandler?.continuePay()
    }

    /**
     * Despite the name, it puts the screen into the loading state: state view visible with loading
     * started, content hidden.
     */
    private fun showContent() {
        binding.CompassCommonPayStateView.visibility = View.VISIBLE
        binding.CompassCommonPayContent.visibility = View.GONE
        binding.CompassCommonPayStateView.startLoading()
    }

    private fun setupPayWayList() {
        // Tapping a channel in the list passes it straight to the handler as the selected channel.
        payWayBinder = BasePayPayWayItemBinder(_mActivity) {
            payHandler?.setSelectedChannel(it)
        }
        adapter.register(PayChannelModel::class.java, payWayBinder!!)
        binding.CompassCommonPayRvPayWay.adapter = adapter
        // Uses vertical list spacing; the numbers are passed to ItemDecoration as given.
        binding.CompassCommonPayRvPayWay.addItemDecoration(ItemDecoration(0, 10, 0, 10, "linear_vertical_type"))
    }

    /**
     * Enlarges only the first yen sign to 14 dp. It is left alone if it is missing or is the last
     * character.
     */
    private fun makeYenPriceText(text: String): SpannableString {
        val result = SpannableString(text)
        val index = text.indexOf("\u00A5")
        if (index >= 0 && index + 1 < text.length) {
            val sizeSpan = AbsoluteSizeSpan(14, true)
            result.setSpan(sizeSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    private fun bindOrderModel(orderModel: PayOrderModel) {
        binding.CompassCommonPayTvMainProductName.text = orderModel.subject
        binding.CompassCommonPayTvMainProductOriginPrice.text = makeYenPriceText("\u00A5${orderModel.originalAmount}")
        // The paid price comes from the order amount, while the struck-through price is the
        // original amount as printed by string templating.
        updatePriceText(orderModel.amount.toFloat())
        // Equal amounts hide both the original price and the discount row. Otherwise the
        // difference is shown, with a VIP tip for either of the two named pay modules and the
        // general tip for any other.
        if (orderModel.originalAmount == orderModel.amount) {
            binding.CompassCommonPayTvMainProductOriginPrice.visibility = View.GONE
            binding.CompassCommonPayDiscount.visibility = View.GONE
        } else {
            binding.CompassCommonPayTvMainProductOriginPrice.visibility = View.VISIBLE
            binding.CompassCommonPayDiscount.visibility = View.VISIBLE
            binding.CompassCommonPayTvDiscountPrice.text = makeDiscountText(orderModel.originalAmount - orderModel.amount.toFloat())

            if ("app_cs" == orderModel.payModule?.name
                || "new_native_zaixian" == orderModel.payModule?.name
            ) {
                binding.CompassCommonPayTvDiscountTip.text = getStringById(R.string.common_pay_discount_vip)
            } else {
                binding.CompassCommonPayTvDiscountTip.text = getStringById(R.string.common_pay_discount_tips)
            }
        }
    }

    /**
     * Only the name and original price come from the point. Discount, price and visibility use the
     * handler's originalAmount and payAmount, and nothing else is updated if the handler is null.
     */
    private fun bindPointModel(point: PayPointModel) {
        binding.CompassCommonPayTvMainProductName.text = point.name
        binding.CompassCommonPayTvMainProductOriginPrice.text = makeYenPriceText("\u00A5${point.originAmount}")
        payHandler?.run {
            if (originalAmount == payAmount) {
                binding.CompassCommonPayDiscount.visibility = View.GONE
            } else {
                binding.CompassCommonPayDiscount.visibility = View.VISIBLE
                binding.CompassCommonPayTvDiscountPrice.text = makeDiscountText(originalAmount - payAmount)
            }

            // When coupons do not apply, the coupon label shows the empty tip; otherwise it is
            // left for onCouponSelected.
            if (!shouldUseCoupon()) {
                binding.CompassCommonPayTvCouponInfo.text = getStringById(R.string.common_pay_coupon_empty_tip)
            }
            if (useCustomAmount()) {
                // With a custom amount enabled, params.customAmount is shown, falling back to
                // payAmount when it is null.
                updatePriceText(this@WzPayFragment.params?.customAmount ?:payAmount)
            } else {
                updatePriceText(payAmount)
            }
            if (originalAmount == payAmount) {
                binding.CompassCommonPayTvMainProductOriginPrice.visibility = View.GONE
            } else {
                binding.CompassCommonPayTvMainProductOriginPrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing while the handler is null. Otherwise it formats to two decimals, so 9.9 becomes
     * "¥9.90", and enlarges the yen sign.
     */
    private fun updatePriceText(amount: Float) {
        payHandler?.run {
            val decimalFormat = DecimalFormat("0.00")
            val text = "\u00A5${decimalFormat.format(amount)}"
            binding.CompassCommonPayTvPayPrice.text = makeYenPriceText(text)
        }
    }

    /**
     * The amount uses the default Float text, so 20 gives "- ¥20.0". The yen sign at index 2 is
     * sized to 12 dp and the whole text is tinted with one fixed color.
     */
    private fun makeDiscountText(discount: Float): SpannableString {
        val text = "- \u00A5${discount}"
        val result = SpannableString(text)
        val index = result.indexOf("\u00A5")
        result.setSpan(AbsoluteSizeSpan(12, true), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        result.setSpan(ForegroundColorSpan(Color.parseColor("#F24A3E")), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    private fun openCouponList() {
        // The price offered to the coupon list is params.customAmount if set, else the handler's
        // payAmount, else 0.
        var price: Float = if (params?.customAmount != null) params?.customAmount  ?: 0f else payHandler?.payAmount ?: 0f
        val intent = Intent(activity, PayCouponActivity::class.java)
        val bundle = Bundle()
        // The params and currency symbol go along so the coupon list can filter coupons for this
        // order; its choice comes back in onActivityResult.
        bundle.putSerializable("com_velviria_pay_intent_params", params)
        bundle.putFloat("KEY_PRICE", price)
        bundle.putString("KEY_CURRENCY", "\u00A5")
        intent.putExtras(bundle)
        startActivityForResult(intent, couponRequestCode)
    }
}
