/*
 * Order list for one status: it builds a plain RecyclerView over an adapter with a single order
 * binder and loads orders once its view exists. The request carries app id, user id, identity and
 * the status argument, defaulting to all; the data list in the response is parsed into orders with
 * Gson. The binder's timers are cancelled when the view is destroyed.
 */
package com.velviria.chatroom.code.ui.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.code.ui.pay.item.OrderManagerPaidItemViewBinder
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.fast.multitype.RAdapter
import org.json.JSONObject

/**
 * 订单管理-单个状态分页，状态在参数 "STATUS" 中：按当前身份（用户或老师）列出该状态的咨询订单
 */
class OrderManagerFragment : Fragment() {

    /**
     * Kept as a field so onDestroyView can cancel its timers; the same binder outlives each view.
     */
    private val binder = OrderManagerPaidItemViewBinder()

    private val adapter = RAdapter().apply {
        register(OrderInfoResult::class.java, binder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code; no layout is inflated.
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@OrderManagerFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrders()
    }

    override fun onDestroyView() {
        // Cancelling here stops the binder's timers once its rows are gone.
        binder.cancelAllTimers()
        super.onDestroyView()
    }

    private fun loadOrders() {
        MMCHttp.get<String>("$HOST/consult/order/list")
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("user_id", LoginMsgHandler.getInstance().userId2.orEmpty())
            .params("identity", UserIdentityManager.instance.getIdentityType().toString())
            .params("status", arguments?.getString("STATUS") ?: "all")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Null on bad JSON or a non-200 code, so the loop below adds nothing and an
                    // empty list is set.
                    val list = try {
                        val json = JSONObject(response?.body().orEmpty())
                        if (json.optInt("code") == 200) json.optJSONObject("data")?.optJSONArray("list") else null
                    } catch (e: Exception) {
                        null
                    }
                    val orders = ArrayList<OrderInfoResult>()
                    for (i in 0 until (list?.length() ?: 0)) {
                        // Each element is turned back into a string so Gson maps it by the
                        // SerializedName keys.
                        orders.add(Gson().fromJson(list!!.getJSONObject(i).toString(), OrderInfoResult::class.java))
                    }
                    // The response can arrive after the fragment is detached; then the adapter is
                    // left alone.
                    if (isAdded) {
                        adapter.setData(orders)
                    }
                }
            })
    }

    companion object {
        /**
         * Base URL for the order list request.
         */
        private const val HOST = "https://api.community.example"
    }
}
