/*
 * Chat with one teacher: it reads the intent into the view model, then builds and starts the parts
 * through the helper. It observes loading to toggle the message page's loader and consult info to
 * push updates to every part, then requests that info. start packs teacher id, origin and ask id
 * into the intent.
 */
package com.velviria.chatroom.code.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.databinding.ChatRoomActivityChatBinding
import com.velviria.chatroom.util.ComponentHelper

/**
 * 聊天室：与一位导师的单聊。页面由各组件（顶栏、导师信息、消息、底部输入）组成，导师的咨询信息更新时通知各组件
 */
class ChatActivity : AppCompatActivity() {

    private lateinit var binding: ChatRoomActivityChatBinding
    private lateinit var componentHelper: ComponentHelper
    private val viewModel: ChatRoomViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatRoomActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.handleIntent(intent)
        componentHelper = ComponentHelper(binding.root, this)
        // Parts must exist before the observers below, which reach them through the helper.
        componentHelper.initComponents()
        componentHelper.startComponents()
        viewModel.loading.observe(this) { loading ->
            val page = componentHelper.getMsgComponent().getPage()
            if (loading) page.showLoading() else page.hideLoading()
        }
        viewModel.consultInfo.observe(this) { componentHelper.updateComponents(it) }
        viewModel.loadConsultInfo()
    }

    /**
     * 聊天状态变化（如导师结束服务）时重新读取咨询信息
     */
    fun refreshChatStatus() {
        // Reloading pushes the new info to every part through the consultInfo observer set up in
        // onCreate.
        viewModel.loadConsultInfo()
    }

    companion object {
        fun start(context: Context, teacherId: String, origin: String?, askId: String?) {
            val intent = Intent(context, ChatActivity::class.java)
                .putExtra(ChatRoomViewModel.KEY_TEACHER_ID, teacherId)
                .putExtra(ChatRoomViewModel.KEY_ORIGIN, origin)
                .putExtra(ChatRoomViewModel.KEY_ASK_ID, askId)
            // Starting from a context that is not an activity, such as the application context,
            // needs NEW_TASK or startActivity throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
