/*
 * Runs the shared chat screen. It binds views from the helper's root view, attaches a RAdapter to
 * the message list, and copies the message manager's LiveData into that adapter. initView must run
 * first, because it binds the views, creates the keyboard launcher and registers the item binders
 * and listeners that the other methods use. Voice playback state (playingModel,
 * currentPlayingPosition) is shared between the item action callback and stopPlayback. The bottom
 * float container is filled from three places: the origin tips shown after the first-entry guide,
 * the no-free-chat guide from setConsultInfo, and the view model's clear listener, which empties
 * it.
 */
package com.velviria.chatroom.base.impl

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.CommunityFunctionStatusHelper
import com.velviria.bountycommunity.utils.CommunityStorage
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.bountycommunity.utils.showLoadingPopup
import com.velviria.chatroom.R
import com.velviria.chatroom.base.IPage
import com.velviria.chatroom.code.MsgTypeRegister
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.code.ui.chat.ChatActivity
import com.velviria.chatroom.code.ui.chat.rv.MessageRecyclerView
import com.velviria.chatroom.code.ui.componment.ChatRoomBottomFloatView
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMDownManager
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.ComponentHelper
import com.velviria.chatroom.util.keyboard.KeyBoardLauncher
import com.velviria.chatroom.widget.recyclerview.ChatItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.Lazy
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onSingleClick
import oms.mmc.fast.base.util.showToast
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.lib_highlight.HighLightListener
import oms.mmc.lib_highlight.HighLightView

/**
 * bindView registers the page as an observer of the activity lifecycle, which is how onDestroy
 * gets called.
 */
abstract class BasePage(val helper: ComponentHelper) : IPage, DefaultLifecycleObserver {

    // UI Components
    private var messageRecyclerView: MessageRecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recordSendAndRemindLayout: LinearLayout? = null
    private var sendRecordView: TextView? = null
    private var sendHeRecordView: TextView? = null
    private var remindTeaOnlineView: TextView? = null
    private var floatRemindContainer: FrameLayout? = null
    private var loadingPopup: LoadingPopupView? = null
    /**
     * It is assigned only in setupRecyclerView, so calling onDestroy or dismissKeyboard before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var keyBoardLauncher: KeyBoardLauncher

    /**
     * The cast runs at construction, so a helper whose activity is not a ChatActivity throws
     * ClassCastException there.
     */
    private val activity: ChatActivity = helper.getActivity() as ChatActivity
    private val rootView: View = helper.getRootView()

    /**
     * viewModels on the activity gives the activity-scoped instance, so this page and the activity
     * share one ChatRoomViewModel; it is created on first access of chatRoomViewModel.
     */
    private val chatRoomViewModelLazy: Lazy<ChatRoomViewModel> =
        activity.viewModels<ChatRoomViewModel>()
    val chatRoomViewModel get() = chatRoomViewModelLazy.value

    /**
     * This is a getter, so the manager is read from the helper on every use rather than being
     * cached.
     */
    private val msgManager: TIMMsgManager get() = helper.timHelper.msgManager
    private val adapter = RAdapter()
    /**
     * The adapter gets this list in setupRecyclerView; later content arrives through refreshItems
     * from the LiveData observer.
     */
    private val items: ArrayList<Any> = ArrayList()

    private var consultInfo: TeaConsultInfoResult? = null
    /**
     * -1 means no item is playing; resetPlayback restores it to -1, and stopPlayback uses it as
     * the position to rebind.
     */
    private var currentPlayingPosition: Int = -1
    private var playingModel: TIMChatModel? = null


    /**
     * MsgTypeRegister hands this callback to every registered binder, so every item type reports
     * its clicks and voice taps here.
     */
    private val actionCallBack = object : BaseViewBinder.ActionCallBack {
        // When true, resetPlayback skips rebinding the item; it is set after each reset, so if the
        // audio completion callback and a manual stop both reset the same sound, the item is
        // rebound only once.
        private var stopped = false

        override fun getComponentHelper(): ComponentHelper {
            return helper
        }

        override fun onAvatarClick(uid: String) {
            chatRoomViewModel.cancelSoundTip()
            // Only the consultant's avatar reacts, and only while the chat is open; any other uid,
            // or a missing consultInfo, does nothing.
            if (!chatRoomViewModel.isChatEnded() && consultInfo?.userId == uid) {
                CommunityIntentHelper.openTeacherHome(activity, uid)
            }
        }

        override fun onVoicePlay(sound: TIMChatModel, position: Int) {
            chatRoomViewModel.cancelSoundTip()
            val message = sound.message
            if (!message.isRead) {
                msgManager.markRead(message)
            }
            // A tap on the item that is already playing works as a toggle: it stops the audio,
            // resets that item and returns without playing again.
            if (this@BasePage.playingModel == sound) {
                helper.audioHelper.stop()
                resetPlayback(playingModel, position)
                return
            }
            // Any other item that is playing is stopped first, so at most one voice item is marked
            // as playing.
            stopPlayback()
            currentPlayingPosition = position
            // Playback uses only a locally cached file. If the path is null, a toast is shown and
            // the item is reset. For example, a cached item at position 5 is marked playing,
            // position 5 is rebound, and resetPlayback(sound, 5) runs when the player's completion
            // lambda fires.
            val localPath = TIMDownManager.getSoundLocalPath(message)
            if (localPath != null) {
                sound.setPlaying(true)
                adapter.notifyItemChanged(position)
                playingModel = sound
                // This is cleared so that the completion callback for this sound really rebinds
                // the item.
                stopped = false
                helper.audioHelper.play(localPath) { resetPlayback(sound, position) }
            } else {
                showToast(getStringById(R.string.chat_audio_not_cache_please_try_later))
                resetPlayback(sound, position)
            }
        }

        override fun onStopVoice() {
            chatRoomViewModel.cancelSoundTip()
        }

        // A null model returns at once; otherwise the shared playback state is always cleared,
        // while the item is rebound only if it has not already been reset.
        private fun resetPlayback(model: TIMChatModel?, position: Int) {
            if (model == null) {
                return
            }
            if (!stopped) {
                model.setPlaying(false)
                adapter.notifyItemChanged(position)
            }
            playingModel = null
            stopped = true
            currentPlayingPosition = -1
        }
    }

    /**
     * The order matters: bindView fills messageRecyclerView before setupRecyclerView attaches the
     * adapter to it, and the binders are registered before any messages load.
     */
    open fun initView() {
        bindView()
        setupRecyclerView()
        registerMsgTypes()
        msgManager.addOnMessageListener(object : TIMMsgManager.OnMessageListener {
            override fun onNewMessage() {
                scrollToLatestDelayed()
            }

            override fun onChatStatusChanged() {
                activity.refreshChatStatus()
            }

        })
        // If the first load fails, checkFreeTimes runs and then the load is retried once; only the
        // retry's noMore flag is used to update load-more.
        msgManager.loadMessages(true) { success, noMoreMessage ->
            if (!success) {
                chatRoomViewModel.checkFreeTimes {
                    msgManager.loadMessages(true) { _, noMore ->
                        updateLoadMore(noMore)
                    }
                }
            } else {
                updateLoadMore(noMoreMessage)
            }
        }

        val messagesLiveData = msgManager.getMessageLiveData()
        // The observer is tied to the activity lifecycle. The item count is taken before
        // refreshItems so the old size can be compared with the new list.
        messagesLiveData.observe(activity) { messages: List<TIMChatModel> ->
            val itemCountPre = adapter.itemCount
            val wasEmpty = itemCountPre == 0
            val hasNewMessages = messages.isNotEmpty()

            adapter.refreshItems(messages)

            // The 50 ms post lets the refreshed list lay out before scrolling. The view jumps to
            // the bottom only on the first fill, when it was empty and the new list is not. The
            // old last item is also rebound: with 10 items before, position 9 is refreshed.
            messageRecyclerView?.postDelayed({
                if (wasEmpty && hasNewMessages) {
                    scrollToBottom()
                }
                if (itemCountPre > 0) {
                    messageRecyclerView?.adapter?.notifyItemChanged(itemCountPre - 1)
                }
            }, 50)
        }

        // The view model calls this to empty and hide the bottom float container.
        chatRoomViewModel.setOnClearFloatListener {
            floatRemindContainer?.removeAllViews()
            floatRemindContainer?.visibility = View.GONE
        }
        showChatRoomTips()
    }

    private fun bindView() {
        messageRecyclerView = rootView.findViewById(R.id.recycler_view)
        refreshLayout = rootView.findViewById(R.id.refresh_view)
        recordSendAndRemindLayout = rootView.findViewById(R.id.vRecordSendAndRemindL)
        sendRecordView = rootView.findViewById(R.id.vSendRecord)
        sendHeRecordView = rootView.findViewById(R.id.vSendHeRecord)
        remindTeaOnlineView = rootView.findViewById(R.id.vRemindTeaOnline)
        floatRemindContainer = rootView.findViewById(R.id.vChatBottomFloatRemindContainer)

        // Pull-up on the refresh layout loads older history messages.
        refreshLayout?.setOnLoadMoreListener { layout ->
            loadMoreMessages(layout)
        }
        // The archive and remind buttons are shown only when isLogin() is false; otherwise that
        // row and the float container start hidden, although later tips can show the container
        // again.
        if (!UserIdentityManager.instance.isLogin()) {
            recordSendAndRemindLayout?.visibility = View.VISIBLE
            sendRecordView?.run {
                onSingleClick(this) {
                    EventHandle.onEvent("V117_xssq_sl_single_click|用户点击发送个人档案")
                    // The value is compared as a string, so only exactly "0" blocks the action; a
                    // null value (no consult info yet) opens the picker.
                    val surplusChatNumber = consultInfo?.user?.surplusChatNumber
                    if (surplusChatNumber == "0") {
                        // free chat num is limited
                        showToast(getStringById(R.string.chat_none_chat_free))
                    } else {
                        UserArchivesManager.getInstance().launchRecordPicker(activity) { individual ->
                            chatRoomViewModel.sendArchiveRecord(individual.id)
                        }
                    }
                }
            }
            sendHeRecordView?.run {
                onSingleClick(this) {
                    // pair
                    EventHandle.onEvent("V117_xssq_sl_double_click|用户点击发送双人档案")
                    // The same string check as the single archive button, here guarding the pair
                    // picker.
                    val surplusChatNumber = consultInfo?.user?.surplusChatNumber
                    if (surplusChatNumber == "0") {
                        // free chat num is limited
                        showToast(getStringById(R.string.chat_none_chat_free))
                    } else {
                        UserArchivesManager.getInstance().launchHepanPicker(activity) { pair ->
                            chatRoomViewModel.sendArchiveRecord(pair.id)
                        }
                    }
                }
            }
            remindTeaOnlineView?.run {
                onSingleClick(this) {
                    EventHandle.onEvent("V117_xssq_sl_remind_click|用户点击提醒老师")
                    chatRoomViewModel.remindTeacher()
                }
            }
        } else {
            recordSendAndRemindLayout?.visibility = View.GONE
            floatRemindContainer?.visibility = View.GONE
        }
        // Without this registration, onDestroy would never run and the keyboard panels would not
        // be hidden.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Registers the view binders for every message item type.
     */
    private fun registerMsgTypes() {
        MsgTypeRegister(adapter, actionCallBack).registerAll()
    }

    private fun showChatRoomTips() {
        // No tips at all once the chat has ended.
        if (chatRoomViewModel.isChatEnded()) {
            return
        }

        // 检查插件功能开关是否开启
        val isOpenHistoryBountyFunc = CommunityFunctionStatusHelper.isOpenHistoryBountyFunc()

        // The ask-append float is shown only when the origin extra equals "ask_append", askId is
        // not empty and the function switch is on. The first callback adds content only if the
        // container is not already visible, so a float that is already shown is not replaced; the
        // second callback clears it.
        val showTipsByOrigin = {
            val bundle = activity.intent.extras
            if (bundle != null) {
                val askId = bundle.getString("chat_room_origin_ask_id")
                val origin = bundle.getString("chat_room_origin")
                if ("ask_append" == origin && null != askId && !askId.isEmpty() && isOpenHistoryBountyFunc) {
                    chatRoomViewModel.loadAskAppend(activity, askId, { content ->
                        if (floatRemindContainer?.visibility != View.VISIBLE) {
                            floatRemindContainer?.visibility = View.VISIBLE
                            floatRemindContainer?.removeAllViews()
                            floatRemindContainer?.addView(content, ViewGroup.LayoutParams(-1, -2))
                        }
                    }) {
                        floatRemindContainer?.removeAllViews()
                        floatRemindContainer?.visibility = View.GONE
                    }
                }
            }
            bundle
        }

        // check is first enter chat room
        if (CommunityStorage.isFirstEnterChatRoom()) {
            val contentImageView = ImageView(activity)
            contentImageView.setImageResource(R.drawable.chat_room_new_user_guide)
            val highLightView = HighLightView(activity)
            highLightView.setTargetView(rootView.findViewById(R.id.btn_more))
.setTipView(contentImageView)
.setLocationType(HighLightView.LOCATIONTYPE.TOP_LEFT)
.setOffsetX(dpToPxInt(5))
.setOffsetY(dpToPxInt(12))
.setHighLightListener(object : HighLightListener {
    override fun onHighLightDismiss(highLightView: HighLightView?) {
        showTipsByOrigin()
    }

    override fun onHighLightShow(highLightView: HighLightView?) {
        CommunityStorage.setFirstEnterChatRoom(false)
    }

})
            highLightView.show()
        } else {
            showTipsByOrigin()
        }
    }

    /**
     * This replaces whatever the container held with the Compose float, which offers a
     * teacher-home shortcut and the view model's onNoFreeClick action.
     */
    private fun showNoFreeChatNumGuideTips() {
        val composeView = ComposeView(activity)
        composeView.setContent {
            ChatRoomBottomFloatView(
                remindTeaClick = {
                    CommunityIntentHelper.openTeacherHome(activity, chatRoomViewModel.teacherId)
                },
                noFreeClick = {
                    chatRoomViewModel.onNoFreeClick?.invoke()
                })
        }
        floatRemindContainer?.visibility = View.VISIBLE
        floatRemindContainer?.removeAllViews()
        floatRemindContainer?.addView(composeView,ViewGroup.LayoutParams(-1, -2))
    }

    /**
     * The keyboard launcher is created here, which is why initView must come before the keyboard
     * methods.
     */
    private fun setupRecyclerView() {
        keyBoardLauncher = KeyBoardLauncher(rootView, activity)
        adapter.setItems(items)
        messageRecyclerView?.run {
            addItemDecoration(ChatItemDecoration())
            setAdapter(this@BasePage.adapter)
        }
    }

    /**
     * This scrolls only if the list is not already at the bottom.
     */
    private fun scrollToEnd(messageRecyclerView: MessageRecyclerView) {
        messageRecyclerView.scrollToBottomIfNotAtBottom()
    }

    /**
     * This scrolls only if the list is at the top, unlike scrollToEnd.
     */
    private fun scrollToLatest(messageRecyclerView: MessageRecyclerView) {
        messageRecyclerView.scrollToBottomIfAtTop()
    }

    private fun loadMoreMessages(layout: RefreshLayout?) {
        // finishLoadMore always runs, whether the load succeeded or not; when no more history
        // exists, load-more is disabled for good.
        msgManager.loadHistoryMessages { _, noMoreMessage ->
            refreshLayout?.finishLoadMore()
            if (noMoreMessage) {
                refreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    /**
     * This only disables load-more; nothing in this class turns it back on.
     */
    private fun updateLoadMore(noMore: Boolean) {
        refreshLayout?.run {
            if (noMore) {
                setEnableLoadMore(false)
            }
        }
    }

    /**
     * Posted 50 ms later, after the list has handled its update; the new-message listener calls
     * this.
     */
    open fun scrollToLatestDelayed() {
        messageRecyclerView?.run {
            postDelayed({ scrollToLatest(this) }, 50)
        }
    }

    /**
     * The stored info feeds the avatar check and the archive button checks. Exactly "0" shows the
     * no-free-chat guide; any other value leaves an existing float in place.
     */
    open fun setConsultInfo(info: TeaConsultInfoResult?) {
        consultInfo = info
        val surplusChatNumber = info?.user?.surplusChatNumber
        if (surplusChatNumber == "0") {
            // show no free chat num tips
            showNoFreeChatNumGuideTips()
        }
    }

    /**
     * Does nothing when no item is playing; otherwise it stops the audio and rebinds the item at
     * currentPlayingPosition.
     */
    open fun stopPlayback() {
        if (playingModel != null) {
            helper.audioHelper.stop()
            playingModel?.setPlaying(false)
            adapter.notifyItemChanged(currentPlayingPosition)
            playingModel = null
        }
    }

    /**
     * Each call stores the new popup, so hideLoading can dismiss only the most recent one.
     */
    open fun showLoading() {
        loadingPopup = showLoadingPopup(activity, getStringById(R.string.chat_tip_loading), true)
    }

    /**
     * The popup is dismissed only if it is currently showing.
     */
    open fun hideLoading() {
        loadingPopup?.run {
            if (isShow()) {
                dismiss()
            }
        }
    }

    /**
     * Uses a 250 ms delay, longer than the 50 ms used by scrollToLatestDelayed.
     */
    open fun scrollToEndDelayed() {
        messageRecyclerView?.run {
            postDelayed({ scrollToEnd(this) }, 250)
        }
    }

    /**
     * This hides the keyboard and the input panels when the activity is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        keyBoardLauncher.hideAllPanels()
    }

    open fun scrollToBottom() {
        messageRecyclerView?.scrollToBottomIfNotAtBottom()
    }

    open fun dismissKeyboard() {
        keyBoardLauncher.hideKeyboard()
    }
}
