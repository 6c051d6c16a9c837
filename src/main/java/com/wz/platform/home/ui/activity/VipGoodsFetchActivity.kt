/*
 * Lets a user claim a membership goods item by entering a name, phone and delivery address, then
 * posts it as an order and shows the outcome. The goods title and cover come from an online config
 * keyed by a goods flag. The coupon code comes from the intent, or a subclass writes it into
 * couponId. Tapping confirm validates the form and opens a confirmation dialog, and only that
 * dialog's callback sends the request.
 */
package com.wz.platform.home.ui.activity

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.ext.showToastRes
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.home.R
import com.wz.platform.home.constant.HomeModuleUrls
import com.wz.platform.home.databinding.ActivityVipGoodsFetchBinding
import com.wz.platform.home.ui.dialog.SelectAddressDialog
import com.wz.platform.home.ui.dialog.VipGoodsFetchResultDialog
import com.wz.platform.home.ui.dialog.VipGoodsInfoConfirmDialog
import mmc.image.MMCImageLoader
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.tools.OnlineData
import org.json.JSONObject

/**
 * 权益兑换基类页面，负责地址选择、表单校验、调用下单接口、结果弹窗展示。
 * 子类（如五帝钱）可重写 readIntentExtras 自行获取券码。
 */
open class VipGoodsFetchActivity : BaseWzFastActivity<ActivityVipGoodsFetchBinding>() {

    /** 券码（子类在获取到有效 id 后写入） */
    protected var couponId: String = ""

    /**
     * These are kept for the confirmation dialog and stay empty if the goods flag has no config
     * entry.
     */
    private var goodsTitle = ""
    private var coverUrl = ""
    /**
     * Only a confirmed picker choice fills these three fields, and any of them being empty counts
     * as a missing address, whatever is typed in the detail field.
     */
    private var province = ""
    private var city = ""
    private var district = ""

    override fun createBinding(): ActivityVipGoodsFetchBinding =
        ActivityVipGoodsFetchBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.setTranslucentStatus(this)

        binding.VipGoodsFetchEtAddress.onClick { openAddressPicker() }
        binding.VipGoodsFetchTvConfirm.onClick { validateAndConfirm() }
    }

    /**
     * Both extras are required. If either is missing, the method returns before setting couponId
     * or loading config.
     */
    override fun readIntentExtras() {
        super.readIntentExtras()
        val goodsFlag = intent.getStringExtra("goodsFlag") ?: return
        val couponCode = intent.getStringExtra("couponCode") ?: return
        couponId = couponCode
        loadGoodsConfig(goodsFlag)
    }

    /** 根据商品标识从远程配置读取展示信息 */
    protected fun loadGoodsConfig(goodsFlag: String) {
        // The online param falls back to the embedded JSON default. An unparsable value, or a flag
        // with no entry, returns early and leaves title, price and cover unset.
        val config = OnlineData.getInstance().getParam(
            "vip_goods_fetch_config",
            """{"wudiqian":{"title":"五帝钱","coverUrl":"https://img.example/image/aac456ad-9ae0-4662-bde9-1da5897ce173.png"}}"""
        )!!.toJsonObject() ?: return
        val item = config.optJSONObject(goodsFlag) ?: return

        goodsTitle = item.optString("title")
        binding.VipGoodsFetchTvTitle.text = goodsTitle

        // The price is always zero. The span over index 0 to 1 draws the "¥" at half size before a
        // full-size "0".
        val priceStr = "¥ 0"
        val span = android.text.SpannableString(priceStr)
        span.setSpan(android.text.style.RelativeSizeSpan(0.5f), 0, 1, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.VipGoodsFetchTvPrice.text = span

        coverUrl = item.optString("coverUrl")
        MMCImageLoader.getInstance().loadImage(this, coverUrl, binding.VipGoodsFetchIvCover, com.wz.platform.base.R.drawable.base_common_place_holder)
    }

    private fun openAddressPicker() {
        // Cancelling keeps the earlier choice, and the fifth callback value is ignored.
        SelectAddressDialog(this) { confirmed, pro, cit, dist, _ ->
            if (confirmed) {
                province = pro ?: ""
                city = cit ?: ""
                district = dist ?: ""
                // The parts are shown here separated by spaces, but the confirmation dialog gets
                // them joined with no separator.
                binding.VipGoodsFetchEtAddress.setText(StringBuilder(pro + " " + cit + " " + dist))
            }
        }.show()
    }

    /**
     * Checks run in the order name, phone, address and stop at the first empty one, so each tap
     * shows at most one toast.
     */
    private fun validateAndConfirm() {
        val name = binding.VipGoodsFetchEtName.text.toString()
        if (name.isEmpty()) {
            showToastRes(this, R.string.goods_fetch_empty_name)
            return
        }
        val phone = binding.VipGoodsFetchEtPhone.text.toString()
        if (phone.isEmpty()) {
            showToastRes(this, R.string.goods_fetch_empty_phone)
            return
        }
        val detailAddr = binding.VipGoodsFetchEtDetailAddress.text.toString()
        if (detailAddr.isEmpty() || province.isEmpty() || city.isEmpty() || district.isEmpty()) {
            showToastRes(this, R.string.goods_fetch_empty_address)
            return
        }
        VipGoodsInfoConfirmDialog(this, coverUrl, goodsTitle, name, phone,
            province + city + district, detailAddr) {
            submitExchange(name, phone, detailAddr)
        }.show()
    }

    /** 展示兑换结果弹窗，关闭后返回 RESULT_OK 并结束页面 */
    private fun showFetchResult(success: Boolean) {
        VipGoodsFetchResultDialog(this, success) {
            setResult(-1)
            finish()
        }.show()
    }

    /**
     * Sends the arguments, the stored area parts and couponId, with signed headers built for this
     * POST URL.
     */
    private fun submitExchange(name: String, phone: String, addr: String) {
        val params = HttpParams().apply {
            put("username", name)
            put("tel", phone)
            put("area", "1")
            put("province", province)
            put("city", city)
            put("district", district)
            put("address", addr)
            put("order_type", 6)
            put("channel", AppConfigHolder.getInstance().isThirdPartyApp())
            put("coupon_id", couponId)
            put("userId", LoginMsgHandler.getInstance().userId2)
        }

        // Both callbacks call hideLoading before opening the result dialog, so the loader closes
        // on failure and on success.
        showLoading()

        val sign = UrlParams.getSignature()
        val httpMethod = HttpMethod.POST.toString()
        val url = HomeModuleUrls.shopOrder
        val talvavanHeaders = UrlParams.buildHeaders(sign, httpMethod, url)

        MMCHttp.post<CommonRespBean<JSONObject>>(url)
            .headers(talvavanHeaders)
            .params(params)
            .execute(object : JsonCallback<CommonRespBean<JSONObject>>() {
                override fun onError(response: Response<CommonRespBean<JSONObject>>?) {
                    super.onError(response)
                    hideLoading()
                    showFetchResult(false)
                }
                override fun onSuccess(response: Response<CommonRespBean<JSONObject>>?) {
                    hideLoading()
                    // A null response counts as failure.
                    showFetchResult(response != null && response.isSuccessful)
                }
            })
    }
}
