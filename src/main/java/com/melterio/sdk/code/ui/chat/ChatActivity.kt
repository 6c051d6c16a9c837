/*
 * Hosts the chat screen: it reads the room and user ids from the launching intent, then hands the
 * root view to ComponentHelper, which sets up the page's components. componentHelper is lateinit
 * and is only assigned in onCreate, so any access before that throws. Activity results reach the
 * components by being passed on to the same helper.
 */
package com.melterio.sdk.code.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melterio.sdk.R
import com.melterio.sdk.util.ComponentHelper

/**
 * 聊天室：与一位老师的对话。页面由标题栏、老师信息、消息、底部输入四个组件组成。
 * Intent 带 roomId（房间）与 userId（自己的 id）。
 */
class ChatActivity : AppCompatActivity() {

    /** 房间 id，上传语音时带上 **/
    var chatId: String? = null
        private set
    /**
     * Null when the activity was launched without a userId extra; read only through getUserId.
     */
    private var userId: String? = null
    lateinit var componentHelper: ComponentHelper
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_chat)
        chatId = intent.getStringExtra(KEY_ROOM_ID)
        userId = intent.getStringExtra(KEY_USER_ID)
        componentHelper = ComponentHelper(this)
        componentHelper.initComponents(findViewById(R.id.chat_root))
    }

    // android-all declares a hidden ContextWrapper.getUserId(): Int that the SDK's android.jar does not show
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUserId(): String? = userId

    /**
     * Returns chatId, so it is null when the intent carried no roomId.
     */
    fun getRoomId(): String? = chatId

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        componentHelper.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Extra keys a caller must put in the intent; a missing extra leaves chatId or userId
         * null.
         */
        const val KEY_ROOM_ID = "roomId"
        const val KEY_USER_ID = "userId"
    }
}
