/*
 * Network and helper calls for the yuanbao currency: balance, paying an order with yuanbao, and
 * teacher certification status, plus trimming of WeChat pay channels. fetchBalance and
 * loadTeacherCertified go through the private get, which adds app_id and user_id and reduces each
 * reply to its data object via parseData. consume posts directly but uses the same parsing.
 * Successful replies also write into CommunityStorage: the balance, or the two certification
 * flags.
 */
package com.velviria.bountycommunity.yuanbao

import android.content.Context
import android.text.TextUtils
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.talvavan.pay.PayHelper
import com.talvavan.pay.model.PayChannelModel
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.CommunityStorage
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.tools.OnlineData
import org.json.JSONObject

/**
 * 元宝相关接口：余额、元宝支付订单、老师认证状态，以及支付渠道的过滤
 */
object YuanBaoRepository {

    /**
     * Shared base for the three endpoints below.
     */
    private const val HOST = "https://api.community.example"

    private const val BALANCE_URL = "$HOST/ingots/balance"

    private const val CONSUME_URL = "$HOST/ingots/consume"

    private const val TEACHER_CERTIFIED_URL = "$HOST/teacher/certified"

    /**
     * 老师认证状态
     */
    class TeacherCertified(
        private val commitCertified: Boolean,
        private val gotCertified: Boolean
    ) {
        fun isCommitCertified(): Boolean = commitCertified

        fun isGotCertified(): Boolean = gotCertified
    }

    /**
     * 查询元宝余额，回调余额文本与错误信息；成功时记下余额
     */
    fun fetchBalance(callback: (balance: String?, error: String?) -> Unit) {
        get(BALANCE_URL) { data, error ->
            val balance = data?.optString("balance")
            // A missing data object, a missing balance field and an empty value all count as
            // failure. error is null when the reply parsed but lacked the field, and "error" or
            // the exception message when the request itself failed.
            if (balance.isNullOrEmpty()) {
                callback(null, error)
                return@get
            }
            // Only numeric text is stored. For example, "12.5" stores 12.5, while "abc" stores
            // nothing but is still passed to the callback.
            balance.toDoubleOrNull()?.let { CommunityStorage.setYuanbaoBalanceCount(it) }
            callback(balance, null)
        }
    }

    /**
     * 用元宝支付订单，成功回调订单号，失败回调 null
     */
    fun consume(orderId: String, callback: (String?) -> Unit) {
        // Unlike get, this sends the ingots channel and the order id, and no user_id.
        MMCHttp.post<String>(CONSUME_URL)
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("channel", CommunityLibManager.getInstance().ingotsChannel)
            .params("order_id", orderId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = parseData(response?.body())
                    // A parsed reply returns its order_id, falling back to the given orderId when
                    // the field is absent. A non-200 code or bad JSON returns null.
                    callback(if (data != null) data.optString("order_id", orderId) else null)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A failed request also reports null, so callers see the same result for both
                    // kinds of failure.
                    callback(null)
                }
            })
    }

    /**
     * 查询老师认证状态并记下，回调认证状态与错误信息
     */
    fun loadTeacherCertified(callback: (TeacherCertified?, String?) -> Unit) {
        get(TEACHER_CERTIFIED_URL) { data, error ->
            if (data == null) {
                // error comes from get: "error" for a rejected reply, or the exception message.
                callback(null, error)
                return@get
            }
            // Flags absent from data read as false through optBoolean.
            val certified = TeacherCertified(
                data.optBoolean("is_commit_certified"),
                data.optBoolean("is_got_certified")
            )
            // Stored before the callback runs, so code reacting to it, such as
            // UserIdentityManager.getIdentityLevel, already sees the new flags.
            CommunityStorage.setUserCommitCertified(certified.isCommitCertified())
            CommunityStorage.setUserGotCertified(certified.isGotCertified())
            callback(certified, null)
        }
    }

    /**
     * 去掉不可用的微信渠道：未安装微信，或开关打开且原价超过限额
     */
    @JvmStatic
    @JvmName("prepareChannels")
    fun preparePayChannels(context: Context?, channels: MutableList<PayChannelModel>?, originalPrice: Float) {
        // Null input leaves nothing to filter.
        if (context == null || channels == null) {
            return
        }
        val wxInstalled = PayHelper.isWeChatInstalled(context)
        // Defaults used when the online setting is empty or is not valid JSON: the price limit is
        // on, with a limit of 3000.
        var isOpen = true
        var price = 3000
        val setting = OnlineData.getInstance().getKey(context, "mmc_pay_weixin_setting", "")
        if (!TextUtils.isEmpty(setting)) {
            try {
                val json = JSONObject(setting)
                // Once the setting parses, missing fields become false and 0. So a setting with
                // isOpen true and no price hides WeChat for any price above 0.
                isOpen = json.optBoolean("isOpen")
                price = json.optInt("price")
            } catch (e: Exception) {
                // Only the JSONObject constructor can throw here, so malformed JSON keeps the
                // defaults.
                e.printStackTrace()
            }
        }
        // The iterator's remove drops channels in place while walking the caller's list.
        val iterator = channels.listIterator()
        while (iterator.hasNext()) {
            val mark = iterator.next().mark
            val isWeChat = "wechat_app" == mark || "wechat_h5" == mark
            // Example with the defaults and WeChat installed: a price of 4000 is above 3000, so
            // both WeChat channels are removed, while at 2999 they stay. Without WeChat installed
            // they are removed at any price, and isOpen false turns the price limit off.
            if (isWeChat && (!wxInstalled || (isOpen && originalPrice > price))) {
                iterator.remove()
            }
        }
    }

    private fun get(url: String, callback: (JSONObject?, String?) -> Unit) {
        // Every request sends app_id and user_id, with an empty user_id when none is available.
        MMCHttp.get<String>(url)
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("user_id", LoginMsgHandler.getInstance().getUserId2().orEmpty())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = parseData(response?.body())
                    // A reply that parseData rejects still reports the generic "error".
                    callback(data, if (data == null) "error" else null)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Falls back to "error" when the failure carries no exception message.
                    callback(null, response?.exception?.message ?: "error")
                }
            })
    }

    /** 响应 {"code":200,"data":{...}} 取 data，code 非 200 时为 null **/
    private fun parseData(body: String?): JSONObject? {
        if (body.isNullOrEmpty()) {
            return null
        }
        return try {
            val json = JSONObject(body)
            // For example, {"code":500,"data":{}} gives null, and {"code":200} with no data also
            // gives null.
            if (json.optInt("code") == 200) json.optJSONObject("data") else null
        } catch (e: Exception) {
            null
        }
    }
}
