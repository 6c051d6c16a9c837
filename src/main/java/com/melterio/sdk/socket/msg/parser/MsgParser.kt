/*
 * Turns each incoming socket text into model objects. parse reads the kind and type fields, picks
 * a model class by type and lets Gson fill it from data. Unknown kinds, unknown types, missing
 * data and non-JSON text are dropped. Results are posted to the main looper before LiveData is
 * set, so parse may run on any thread.
 */
package com.melterio.sdk.socket.msg.parser

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melterio.sdk.code.model.msg.BaseMsgContent
import com.melterio.sdk.code.model.msg.IMBaseModel
import com.melterio.sdk.code.model.msg.ImageMsgModel
import com.melterio.sdk.code.model.msg.PayServerOrderMsg
import com.melterio.sdk.code.model.msg.RewardMsgModel
import com.melterio.sdk.code.model.msg.SenderMsgModel
import com.melterio.sdk.code.model.msg.TextMsgMsgModel
import com.melterio.sdk.code.model.msg.TipMsgModel
import com.melterio.sdk.code.model.msg.VoiceMsgModel
import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel
import com.melterio.sdk.socket.model.RecommendServerMsg
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.util.L
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 解析服务端下发的 JSON：kind 为 msg 的是一条消息（msgLiveData），content 是房间信息、发送限制等（contentLiveData），
 * history 是一页历史消息（每条标为历史消息交给 msgLiveData，再把整页交给列表回调）。结果都在主线程交出。
 */
class MsgParser {

    /**
     * Gets single messages and every history item in turn; active observers see each set, while an
     * inactive one would see only the last.
     */
    val msgLiveData = MutableLiveData<IMBaseModel>()
    val contentLiveData = MutableLiveData<BaseMsgContent>()

    /**
     * Only one callback is kept; setting another replaces it.
     */
    private var msgListCallback: ((MsgList?) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun setMsgListCallback(callback: (MsgList?) -> Unit) {
        this.msgListCallback = callback
    }

    fun parse(text: String) {
        val json = try {
            JSONObject(text)
        } catch (e: JSONException) {
            L.d("MsgParser", "not a json: $text")
            // Text that is not a JSON object is logged and ignored.
            return
        }
        // A missing type falls to the else branch of the mappers, and the message is dropped.
        val type = json.optString("type")
        when (json.optString("kind")) {
            "msg" -> {
                val msg = toMsg(type, json.optJSONObject("data")) ?: return
                handler.post { msgLiveData.value = msg }
            }
            "content" -> {
                val content = toContent(type, json.optJSONObject("data")) ?: return
                handler.post { contentLiveData.value = content }
            }
            "history" -> {
                val data = json.optJSONObject("data")
                // A missing list gives an empty page, which still reaches the callback.
                val items = data?.optJSONArray("list") ?: JSONArray()
                val list = arrayListOf<IMBaseModel>()
                for (i in 0 until items.length()) {
                    // Non-object items and unknown types are skipped, so the page can be shorter
                    // than the server's list.
                    val item = items.optJSONObject(i) ?: continue
                    val msg = toMsg(item.optString("type"), item.optJSONObject("data")) ?: continue
                    if (msg is SenderMsgModel) {
                        // Lets observers of msgLiveData tell history items from live ones.
                        msg.isMsgListType = true
                    }
                    list.add(msg)
                }
                // A missing prevId becomes 0; example: data with prevId 40 gives MsgList(40,
                // items).
                val msgList = MsgList(data?.optInt("prevId") ?: 0, list)
                handler.post {
                    // Every item goes out before the callback, so the callback runs after the
                    // whole page has passed through msgLiveData.
                    for (msg in list) {
                        msgLiveData.value = msg
                    }
                    msgListCallback?.invoke(msgList)
                }
            }
        }
    }

    private fun toMsg(type: String, data: JSONObject?): IMBaseModel? {
        data ?: return null
        // Example: type voice becomes VoiceMsgModel, and any type outside this list returns null.
        val clazz = when (type) {
            "text" -> TextMsgMsgModel::class.java
            "image" -> ImageMsgModel::class.java
            "voice" -> VoiceMsgModel::class.java
            "tip" -> TipMsgModel::class.java
            "pay_order" -> PayServerOrderMsg::class.java
            "recommend" -> RecommendServerMsg::class.java
            "reward" -> RewardMsgModel::class.java
            else -> return null
        }
        // Gson fills the chosen class from the data object's text; fields absent there keep their
        // initial values.
        return gson.fromJson(data.toString(), clazz)
    }

    private fun toContent(type: String, data: JSONObject?): BaseMsgContent? {
        data ?: return null
        val clazz = when (type) {
            "room_info" -> RoomInfoModel::class.java
            "send_limit" -> SendMsgLimitModel::class.java
            "high_service" -> SendMsghighServiceInfoModel::class.java
            else -> return null
        }
        return gson.fromJson(data.toString(), clazz)
    }

    /** 一页历史消息：prevId 是下一页的游标 **/
    class MsgList(val prevId: Int, val list: List<IMBaseModel>?)
}
