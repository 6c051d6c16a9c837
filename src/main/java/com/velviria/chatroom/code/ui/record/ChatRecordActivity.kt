/*
 * Shows a scrollable chat history list and plays voice messages from it. The view model parses the
 * launch intent, loads the first page and appends older pages on pull-to-load-more, and the
 * adapter is refilled from its message list after each load. Item binders send voice taps to the
 * action callback. The callback and the activity share `playingModel` and `playingPosition`, which
 * track the one clip allowed to play. `onDestroy` stops any playback that is still running.
 */
package com.velviria.chatroom.code.ui.record

import android.net.Uri
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.chatroom.R
import com.velviria.chatroom.audio.AudioPlayManager
import com.velviria.chatroom.audio.iface.IAudioPlayListener
import com.velviria.chatroom.code.MsgTypeRegister
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.code.viewModel.ChatRecordHistoryViewModel
import com.velviria.chatroom.databinding.ChatRoomActivityChatRecordListBinding
import com.velviria.chatroom.tim.code.TIMDownManager
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.ComponentHelper
import com.velviria.chatroom.util.L
import com.velviria.chatroom.widget.recyclerview.ChatItemDecoration
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.toast
import oms.mmc.fast.multitype.RAdapter
import java.io.File

/**
 * 聊天历史
 */
@Route(path = "/chatroom/chat_record_list")
class ChatRecordActivity : BaseCommunityActivity<ChatRoomActivityChatRecordListBinding>() {
    private val viewModelLazy: Lazy<ChatRecordHistoryViewModel> = viewModels()
    private val adapter = RAdapter()

    private val actionCallBack = object : BaseViewBinder.ActionCallBack {
        // Is false while a clip started here is playing. Once set, `resetPlayState` leaves the
        // item's flag alone so the row is not redrawn twice, for example when completion arrives
        // after a manual stop.
        private var stopped: Boolean = false
        override fun onUserClick(uid: String) {

        }

        override fun createComponentHelper(): ComponentHelper {
            return ComponentHelper(binding.root, this@ChatRecordActivity)
        }

        // Tapping the playing item stops it. Tapping another item stops the current clip and then
        // plays the new one, but only if its audio is already cached on the device.
        override fun clickVoice(sound: TIMChatModel, position: Int) {

            // 点击已经播放到位置了
            if (playingModel == sound) {
                AudioPlayManager.SingletonHolder.instance.stop()
                resetPlayState(playingModel, position)
                return
            }

            // 先停止正在播放的
            stopPlayback()

            // 新的语音播放
            playingPosition = position
            // A null path means the file is not downloaded yet; the user gets a toast and no
            // playback starts.
            val soundUrl: String? = TIMDownManager.getSoundLocalPath(sound.message)
            if (soundUrl == null) {
                getStringById(R.string.chat_audio_not_cache_please_try_later).toast()
                resetPlayState(sound, position)
                return
            }

            // The flag and the redraw come before `startPlay`, so the row shows as playing right
            // away.
            sound.isPlaying = true
            adapter.notifyItemChanged(position)
            playingModel = sound
            stopped = false
            val fromFile = Uri.fromFile(File(soundUrl))
            L.logDebug("P_startPlayRecord", fromFile.toString())
            AudioPlayManager.SingletonHolder.instance.startPlay(this@ChatRecordActivity.getActivity(), fromFile, object : IAudioPlayListener {
                override fun onPlayStart(uri: Uri?) {

                }

                override fun onPlayStop(uri: Uri?) {

                }

                // Only completion clears state here; the start and stop callbacks do nothing.
                override fun onPlayComplete(uri: Uri?) {
                    resetPlayState(sound, position)
                }
            })

        }

        override fun onClear() {

        }

        // Null-safe, so a tap on the same item still works when `playingModel` is already null.
        private fun resetPlayState(sound: TIMChatModel?, position: Int) {
            if (sound == null) return

            // 重置状态
            if (!stopped) {
                sound.isPlaying = false
                adapter.notifyItemChanged(position)
            }

            playingModel = null
            stopped = true
            playingPosition = -1
        }
    }


    private var playingModel: TIMChatModel? = null
    /**
     * Is -1 when nothing plays; otherwise it is the adapter index that gets redrawn when playback
     * stops.
     */
    private var playingPosition: Int = -1

    override fun inflateBinding(): ChatRoomActivityChatRecordListBinding {
        return ChatRoomActivityChatRecordListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        super.initData()
        viewModel.parseIntent(intent)
        // After the first load the list is refilled and scrolled to the bottom, so the newest
        // messages are visible.
        viewModel.loadData {
            adapter.refreshItems(viewModel.getMessageList())
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToBottom()
        }
    }

    private fun initRecyclerView() {
        // The adapter is bound to the current list before any data loads; `initData` refreshes it
        // later.
        adapter.setItems(viewModel.getMessageList())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ChatItemDecoration())

        binding.refreshView.setOnLoadMoreListener {
            // `finishLoadMore` runs inside the callback, so the loading indicator stays until the
            // page arrives.
            viewModel.loadMore {
                binding.refreshView.finishLoadMore()
                adapter.refreshItems(viewModel.getMessageList())
                adapter.notifyDataSetChanged()
            }
        }


        // 注册
        MsgTypeRegister(adapter, actionCallBack).register()
    }

    private val viewModel: ChatRecordHistoryViewModel
        get() = viewModelLazy.value

    override fun onDestroy() {
        stopPlayback()
        super.onDestroy()
    }

    /**
     * Does nothing when no clip is playing. It resets the model and its row but leaves
     * `playingPosition` and `stopped` unchanged.
     */
    private fun stopPlayback() {
        if (playingModel == null) return
        AudioPlayManager.SingletonHolder.instance.stop()
        playingModel?.isPlaying = false
        adapter.notifyItemChanged(playingPosition)
        playingModel = null
    }
}
