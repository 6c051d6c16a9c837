/*
 * Bottom popup listing a teacher's services from the backend: on creation it binds the layout,
 * attaches the list adapter and starts loading. Tapping a row stores its index in selected,
 * redraws the list and shows that service's price as the total. The go button then either hands
 * the service id to onSelect in send mode or, once the agreement box is checked, posts an order
 * creation request. Both requests go through request, which adds the app and teacher ids and
 * reduces the response to its data object or null.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.chatroom.R
import com.velviria.chatroom.databinding.ChatRoomTeaServerListDialogBinding
import com.velviria.chatroom.util.ScreenUtils
import oms.mmc.fast.base.util.showToast
import org.json.JSONObject

/**
 * 导师的服务列表弹框：选一个服务后，发送模式回调服务id；下单模式为该服务创建订单
 */
class TeaServerListDialog(
    context: Context,
    private val teacherId: String,
    private val sendMode: Boolean = false,
    private val onSelect: (TeaServerListDialog.(String) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Row model filled from optString, so a missing key falls back to optString's default.
     */
    private class Service(val id: String, val title: String, val price: String)

    /**
     * Null until onCreate binds the content view; updateTotal and the checkbox check reach it
     * through safe calls.
     */
    private var binding: ChatRoomTeaServerListDialogBinding? = null
    private val services = ArrayList<Service>()
    /**
     * Index into services; -1 means nothing selected, which getOrNull turns into null so go shows
     * the select-first toast.
     */
    private var selected = -1

    override fun getImplLayoutId(): Int = R.layout.chat_room_tea_server_list_dialog

    override fun onCreate() {
        super.onCreate()
        // The implementation layout is the first child of the bottom container, so the binding
        // attaches to that existing view instead of inflating again.
        val content = bottomPopupContainer.getChildAt(0)
        val b = ChatRoomTeaServerListDialogBinding.bind(content)
        binding = b
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = adapter
        // One button serves both modes; only its label differs.
        b.goOrderText.setText(if (sendMode) R.string.chat_server_send else R.string.chat_server_go_order)
        b.goOrderText.setOnClickListener { onGoClick() }
        // Loading starts after the adapter is attached, so the notify in the response refreshes a
        // list that is already wired.
        loadServices()
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }

    /**
     * Checks run in order: a selection, then send mode, then the agreement box; send mode returns
     * before the agreement check, so sending never needs the box ticked.
     */
    private fun onGoClick() {
        val service = services.getOrNull(selected)
        if (service == null) {
            showToast(context.getString(R.string.chat_server_select_first))
            return
        }
        if (sendMode) {
            onSelect?.invoke(this, service.id)
            return
        }
        if (binding?.checkBox?.isChecked != true) {
            showToast(context.getString(R.string.chat_server_agree_first))
            return
        }
        // On success the order_id from the data object goes into a toast and the dialog closes;
        // null data (network error, non-200 code or bad JSON) only toasts failure and leaves it
        // open.
        request(MMCHttp.post<String>("$HOST/consult/order/create").params("service_id", service.id)) { data ->
            if (data == null) {
                showToast(context.getString(R.string.chat_request_failed))
            } else {
                showToast(context.getString(R.string.chat_server_order_created, data.optString("order_id")))
                dismiss()
            }
        }
    }

    /**
     * Each response replaces the list; a failed request gives null data, so the list ends empty
     * and the selection resets.
     */
    private fun loadServices() {
        request(MMCHttp.get<String>("$HOST/teacher/services")) { data ->
            services.clear()
            val list = data?.optJSONArray("list")
            // With list null the range is 0 until 0, so the !! below is never reached.
            for (i in 0 until (list?.length() ?: 0)) {
                val item = list!!.optJSONObject(i)
                services.add(Service(item.optString("id"), item.optString("title"), item.optString("price")))
            }
            // Reset because an index into the old list need not point at the same service in the
            // new one.
            selected = -1
            adapter.notifyDataSetChanged()
            updateTotal()
        }
    }

    /**
     * Shows the selected service's price, or empty text when selected is -1 or out of range.
     */
    private fun updateTotal() {
        binding?.totalText?.text = services.getOrNull(selected)?.price.orEmpty()
    }

    /**
     * Adds app_id and teacher_id to every request, then hands the callback the data object only
     * when the body parses and its code is 200; parse errors, other codes and network errors all
     * give null.
     */
    private fun request(request: com.lzy.okgo.request.base.Request<String, *>, callback: (JSONObject?) -> Unit) {
        request.params("app_id", CommunityLibManager.getInstance().appId)
        request.params("teacher_id", teacherId)
        request.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = try {
                        val json = JSONObject(response?.body().orEmpty())
                        if (json.optInt("code") == 200) json.optJSONObject("data") else null
                    } catch (e: Exception) {
                        null
                    }
                    callback(data)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    callback(null)
                }
        })
    }

    /**
     * Property initializers run at construction, before onCreate, so the adapter already exists
     * when onCreate attaches it.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows are plain TextViews built in code with 14dp padding on each side; no row layout
            // is inflated.
            val view = TextView(parent.context)
            val padding = ScreenUtils.dp2px(parent.context, 14f)
            view.setPadding(padding, padding, padding, padding)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val service = services[position]
            val view = holder.itemView as TextView
            view.text = context.getString(R.string.chat_server_item, service.title, service.price)
            // The selected row gets the highlight colour and every other row is set back to white,
            // since holders are reused.
            view.setBackgroundColor(if (position == selected) Color.parseColor("#FFF7EA") else Color.WHITE)
            view.setOnClickListener {
                // Reads the holder's current position at click time; for a holder being removed
                // this is NO_POSITION, -1, which the dialog treats as no selection.
                selected = holder.bindingAdapterPosition
                // A full refresh so the previously highlighted row is redrawn white as well.
                notifyDataSetChanged()
                updateTotal()
            }
        }

        override fun getItemCount(): Int = services.size
    }

    companion object {
        /**
         * Base URL for both the service list and the order creation paths.
         */
        private const val HOST = "https://api.community.example"
    }
}
