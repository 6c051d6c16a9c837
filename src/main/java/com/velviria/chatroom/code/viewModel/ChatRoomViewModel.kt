/*
 * Backs a one-to-one chat with a teacher. handleIntent must run first, since the teacher id it
 * reads feeds the conversation id, the IM message manager and every request. Consult info comes
 * from the community HTTP API through get. It is parsed with Gson, published through consultInfo,
 * and reloaded after sent messages to refresh the free message count. Custom messages for archive,
 * service and question go out as JSON through sendCustom, which then reloads the message list;
 * text and images go through messageSender. All requests share JsonCallback, which passes on the
 * data object of a code 200 response, or null.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.MorePanelType
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.tim.code.TIMMsgController
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.showToast
import org.json.JSONObject

/**
 * 聊天室：与一位导师的单聊。导师的咨询信息从社区接口读取，消息走IM
 */
class ChatRoomViewModel : ViewModel() {

    /**
     * Empty until handleIntent runs. An empty id still builds requests and the conversation id
     * "c2c_".
     */
    private var teacherUid: String = ""
    private var origin: String? = null
    private var orderId: String? = null
    /**
     * getMsgManager creates this on first use with the teacher id of that moment, so a later
     * handleIntent does not change it. onCleared releases it.
     */
    private var msgManager: TIMMsgManager? = null
    /**
     * Set by the screen. onMessageSent invokes it to dismiss the guide overlay.
     */
    private var clearFloatListener: (() -> Unit)? = null
    private var operated = false

    /**
     * Null when the request failed, the code was not 200, or no data object came back.
     */
    private val consultInfoLiveData = MutableLiveData<TeaConsultInfoResult?>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    /** 用完免费条数时，底部引导里"去下单"的点击 **/
    var onNoFreeClick: (() -> Unit)? = null

    /**
     * The property getter and getTeacherId() would have the same JVM signature, so the getter is
     * renamed to avoid the clash.
     */
    @get:JvmName("teacherIdValue")
    val teacherId: String get() = teacherUid

    /** IM的单聊会话id **/
    val conversationId: String get() = "c2c_$teacherUid"

    /** 更多面板的功能项 **/
    val morePanelItems: List<MorePanelType> = listOf(
        MorePanelType.PICTURE, MorePanelType.TAKE_PHOTO, MorePanelType.SEND_SERVICE, MorePanelType.CHECK_BAZI,
        MorePanelType.CHECK_ZIWEI, MorePanelType.SERVICE_RECOMMEND, MorePanelType.QUESTION_HISTORY, MorePanelType.MSG_HISTORY
    )

    /**
     * An inner class, so it reads teacherUid when it sends, not when it is created.
     */
    val messageSender = MessageSender()

    val consultInfo: LiveData<TeaConsultInfoResult?> get() = consultInfoLiveData

    val loading: LiveData<Boolean> get() = loadingLiveData

    /**
     * 读取打开聊天室的参数：导师id、来源、来源的问题id、订单id
     */
    fun handleIntent(intent: Intent?) {
        // Missing extras leave the teacher id empty and the origin and order id null.
        teacherUid = intent?.getStringExtra(KEY_TEACHER_ID).orEmpty()
        origin = intent?.getStringExtra(KEY_ORIGIN)
        orderId = intent?.getStringExtra(KEY_ORDER_ID)
    }

    fun getTeacherId(): String = teacherUid

    fun getMsgManager(): TIMMsgManager {
        return msgManager ?: TIMMsgManager(teacherUid).also { msgManager = it }
    }

    override fun onCleared() {
        // Only a manager that was actually created gets released.
        msgManager?.release()
    }

    /** 从订单进入的聊天 **/
    fun isNormalOrder(): Boolean = !orderId.isNullOrEmpty()

    /**
     * False while consult info is unloaded or failed, because a null status never equals "end".
     */
    fun isChatEnded(): Boolean = consultInfoLiveData.value?.status == STATUS_END

    fun onUserAction() {
        operated = true
    }

    fun markOperated() {
        operated = true
    }

    fun cancelSoundTip() {
        operated = true
    }

    fun setOnClearFloatListener(listener: () -> Unit) {
        clearFloatListener = listener
    }

    /**
     * 读取导师的咨询信息
     */
    fun loadConsultInfo(callback: ((TeaConsultInfoResult?) -> Unit)? = null) {
        get("/consult/info", mapOf("teacher_id" to teacherUid)) { data ->
            val info = data?.let { Gson().fromJson(it.toString(), TeaConsultInfoResult::class.java) }
            // A failure publishes null, and observers must handle it.
            consultInfoLiveData.value = info
            callback?.invoke(info)
        }
    }

    /** 重新读取免费条数后继续 **/
    fun checkFreeTimes(block: () -> Unit) {
        // The result is ignored, so block runs after the reload whether it succeeded or not.
        loadConsultInfo { block() }
    }

    fun refreshLimit() {
        loadConsultInfo()
    }

    fun refreshPanel() {
        // Clears the loading flag first, then reloads consult info without a callback.
        hideLoading()
        loadConsultInfo()
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    fun hideLoading() {
        loadingLiveData.value = false
    }

    /**
     * Marks each unread message currently in the manager's live data as read. Messages not yet
     * loaded are untouched, and nothing happens if the value is null.
     */
    fun markMessageRead() {
        hideLoading()
        val manager = getMsgManager()
        manager.getMessageLiveData().value?.forEach {
            if (!it.message.isRead) manager.markRead(it.message)
        }
    }

    /**
     * 发出一条消息后：收起引导浮层，刷新剩余条数
     */
    fun onMessageSent() {
        // Clears loading, dismisses the overlay through the screen's listener, then refreshes
        // consult info so the remaining free count updates.
        hideLoading()
        clearFloatListener?.invoke()
        loadConsultInfo()
    }

    fun onRecordBegin() {
        operated = true
    }

    /** 提醒导师上线 **/
    fun remindTeacher() {
        // Any data object counts as success, e.g. {"code":200,"data":{}}. A non-200 code or a
        // failed call shows the failure text.
        post("/consult/remind", mapOf("teacher_id" to teacherUid)) { data ->
            showToast(getStringById(if (data != null) R.string.chat_remind_teacher_success else R.string.chat_request_failed))
        }
    }

    /** 发送档案：以自定义消息存入会话 **/
    fun sendArchiveRecord(recordId: String?) {
        // A null record id is sent as an empty id. After success, the usual after-send steps run.
        sendCustom(JSONObject().put("type", "archive").put("id", recordId.orEmpty())) { onMessageSent() }
    }

    fun sendService(serviceId: String, block: () -> Unit) {
        sendCustom(JSONObject().put("type", "service").put("id", serviceId)) { block() }
    }

    fun loadQuestionHistory(questionId: String, block: () -> Unit) {
        sendCustom(JSONObject().put("type", "question").put("id", questionId)) { block() }
    }

    /**
     * 推荐服务：读取导师的服务，把第一个作为推荐发出
     */
    fun loadServiceRecommend(context: Context, block: () -> Unit) {
        get("/teacher/services", mapOf("teacher_id" to teacherUid)) { data ->
            val first = data?.optJSONArray("list")?.optJSONObject(0)
            // If there is no first service (empty or missing list, or a failed request), a toast
            // shows, nothing is sent, and block does not run.
            if (first == null) {
                showToast(context.getString(R.string.chat_not_useable_tea_info))
                return@get
            }
            // Only the first service's id is sent. optString gives an empty id if the key is
            // absent.
            sendCustom(JSONObject().put("type", "service").put("id", first.optString("id"))) { block() }
        }
    }

    /**
     * 从问题追问进入时，读取问题，显示一条可关闭的问题浮层
     */
    fun loadAskAppend(context: Context, askId: String, onContent: (View) -> Unit, onClear: () -> Unit) {
        get("/ask/detail", mapOf("ask_id" to askId)) { data ->
            val title = data?.optString("title")
            // A missing or empty title, or a failed request, calls onClear so the caller can drop
            // the overlay.
            if (title.isNullOrEmpty()) {
                onClear()
                return@get
            }
            val view = TextView(context)
            view.text = title
            // Tapping the title view also clears it.
            view.setOnClickListener { onClear() }
            onContent(view)
        }
    }

    private fun sendCustom(json: JSONObject, block: () -> Unit) {
        // Uses an empty sender id when no user id is available.
        val self = LoginMsgHandler.getInstance().userId2 ?: ""
        TIMMsgController.buildCustomMessage(json.toString(), teacherUid, self, true, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage) {
                // Reloads the message list so the new custom message shows; the reload's result is
                // ignored.
                getMsgManager().loadMessages(true) { _, _ -> }
                block()
            }

            override fun onError(code: Int, desc: String) {
                // On failure only the description is shown, and block does not run.
                showToast(desc)
            }
        })
    }

    private fun get(path: String, params: Map<String, String>, callback: (JSONObject?) -> Unit) {
        // app_id goes with every request first, then the caller's parameters.
        val request = MMCHttp.get<String>(HOST + path).params("app_id", CommunityLibManager.getInstance().appId)
        params.forEach { (k, v) -> request.params(k, v) }
        request.execute(JsonCallback(callback))
    }

    private fun post(path: String, params: Map<String, String>, callback: (JSONObject?) -> Unit) {
        val request = MMCHttp.post<String>(HOST + path).params("app_id", CommunityLibManager.getInstance().appId)
        params.forEach { (k, v) -> request.params(k, v) }
        request.execute(JsonCallback(callback))
    }

    /** 响应 {"code":200,"data":{...}} 取 data，其余为 null **/
    private class JsonCallback(private val callback: (JSONObject?) -> Unit) : StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            // An empty body, a parse error or a non-200 code all map to null; e.g. {"code":500}
            // gives null. The callback runs in every case.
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
            // Network failures also reach the callback, as null.
            callback(null)
        }
    }

    /**
     * 发消息给导师
     */
    inner class MessageSender {
        fun sendText(text: String, block: () -> Unit) {
            // block runs only on success. Errors only show the description as a toast.
            TIMMsgController.sendTextMessage(text, teacherUid, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    block()
                }

                override fun onError(code: Int, desc: String) {
                    showToast(desc)
                }
            })
        }

        fun sendImage(path: String, block: (Boolean) -> Unit) {
            // Reports success or failure through block's flag, without a toast.
            TIMMsgController.sendImageMessage(path, teacherUid, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    block(true)
                }

                override fun onError(code: Int, desc: String) {
                    block(false)
                }
            })
        }
    }

    companion object {
        const val KEY_TEACHER_ID = "chat_room_teacher_id"
        const val KEY_ORIGIN = "chat_room_origin"
        const val KEY_ASK_ID = "chat_room_origin_ask_id"
        const val KEY_ORDER_ID = "chat_room_order_id"
        private const val STATUS_END = "end"
        private const val HOST = "https://api.community.example"
    }
}
