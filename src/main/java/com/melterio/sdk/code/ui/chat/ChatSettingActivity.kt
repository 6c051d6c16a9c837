/*
 * Settings screen for one chat: a switch pins the conversation through setFreeChatTop, and a
 * delete button calls deleteFreeChat. The starting isTop (1 pinned, 0 not) and roomId come from
 * the intent. Every switch change ends with setResult carrying the confirmed topState, so the
 * caller gets that state even if the user just backs out. Only a successful delete returns
 * del=true and finishes.
 */
package com.melterio.sdk.code.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melterio.sdk.R
import com.melterio.sdk.code.model.msg.RoomUserModel
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import kotlinx.coroutines.launch

/**
 * 聊天设置：置顶或删除这个对话。返回时把置顶状态（isTop）交回，删除成功时带上 del=true
 */
class ChatSettingActivity : AppCompatActivity() {

    /**
     * Last state the server confirmed, 1 pinned and 0 not; only a successful request changes it.
     */
    private var topState = 0
    /**
     * True while the code itself resets the switch, so the listener skips that change instead of
     * sending another request.
     */
    private var revertingTop = false
    /**
     * Empty when the intent has no roomId; requests still go out with that id.
     */
    private var roomId: String = ""
    private val api by lazy { RetrofitFactory.instance.createService(ApiService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_setting)
        val teacher = intent.getSerializableExtra("data") as? RoomUserModel
        topState = intent.getIntExtra("isTop", 0)
        roomId = intent.getStringExtra("roomId") ?: ""
        findViewById<TextView>(R.id.tv_setting_name).text = teacher?.nickname
        val topSwitch = findViewById<CompoundButton>(R.id.switch_top)
        topSwitch.isChecked = topState == 1
        topSwitch.setOnCheckedChangeListener { _, checked ->
            if (revertingTop) return@setOnCheckedChangeListener
            val state = if (checked) 1 else 0
            lifecycleScope.launch {
                try {
                    if (api.setFreeChatTop(roomId, state).success()) {
                        topState = state
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The request failed or threw, so the switch goes back to the confirmed state.
                // Example: topState 0, the user checks it, the request fails, state 1 differs from
                // 0 and the switch returns to unchecked.
                if (topState != state) {
                    revertingTop = true
                    topSwitch.isChecked = topState == 1
                    revertingTop = false
                }
                // Set after every attempt, success or not, always with the confirmed value.
                setResult(Activity.RESULT_OK, Intent().putExtra("isTop", topState))
            }
        }
        findViewById<TextView>(R.id.tv_delete_chat).setDelayClickListener {
            lifecycleScope.launch {
                try {
                    if (api.deleteFreeChat(roomId).success()) {
                        // Only success sets del and finishes; on refusal or an exception the
                        // screen stays open and the earlier result stands.
                        setResult(Activity.RESULT_OK, Intent().putExtra("isTop", topState).putExtra("del", true))
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
