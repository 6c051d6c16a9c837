/*
 * Runs a chat screen. A reversed RecyclerView shows one shared message list through a
 * MultiTypeAdapter, and the list is fed by socket traffic, pull-to-refresh history paging and
 * activity-scoped ViewModels. initPage wires the views and registers the page as a lifecycle
 * observer of its activity. attachSocketLauncher then hooks history replies, so that sending,
 * paging and heartbeats can reach the socket. Live messages go in at index 0, the visual bottom,
 * while history-list messages are appended at the end, the visual top. A main-looper handler loops
 * every six seconds and sends a heartbeat once room info is set; onDestroy ends the loop, the
 * socket and the keyboard launcher.
 */
package com.melterio.sdk.base.impl

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melterio.sdk.R
import com.melterio.sdk.MelteRioSdk
import com.melterio.sdk.base.IPage
import com.melterio.sdk.code.MsgTypeRegister
import com.melterio.sdk.code.dialog.WaitLoadingController
import com.melterio.sdk.code.impl.MsgComponent
import com.melterio.sdk.code.item.BaseViewBinder
import com.melterio.sdk.code.model.msg.IMBaseModel
import com.melterio.sdk.code.model.msg.ImageMsgModel
import com.melterio.sdk.code.model.msg.PayServerOrderMsg
import com.melterio.sdk.code.model.msg.RewardMsgModel
import com.melterio.sdk.code.model.msg.SenderMsgModel
import com.melterio.sdk.code.model.msg.TextMsgMsgModel
import com.melterio.sdk.code.model.msg.TimeMsgModel
import com.melterio.sdk.code.model.msg.TipMsgModel
import com.melterio.sdk.code.model.msg.VoiceMsgModel
import com.melterio.sdk.code.ui.chat.ChatActivity
import com.melterio.sdk.code.viewModel.ChatViewModel
import com.melterio.sdk.code.viewModel.CommonViewModel
import com.melterio.sdk.extention.dpToPx
import com.melterio.sdk.extention.isNull
import com.melterio.sdk.extention.showToastText
import com.melterio.sdk.socket.SocketLauncher
import com.melterio.sdk.socket.model.RecommendServerMsg
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.util.ComponentHelper
import com.melterio.sdk.util.keyboard.KeyBoardLauncher
import com.melterio.sdk.widget.TopView
import com.melterio.sdk.widget.recyclerview.MarginItemDecoration

abstract class BasePage(vRootView: View, private val msgComponent: MsgComponent) :
    IPage, DefaultLifecycleObserver {

    private val rootView: View = vRootView

    private lateinit var mKeyBoardLauncher: KeyBoardLauncher

    /**
     * Index 0 is the newest message. The adapter holds this same list (adapter.items = messages),
     * so every change must be followed by a notify call.
     */
    private val messages = arrayListOf<Any>()
    private val adapter = MultiTypeAdapter()

    private var component: MsgComponent? = null

    private var recyclerView: RecyclerView? = null
    private var topView: TopView? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * The root view's context must itself be a FragmentActivity; the cast throws for any other
     * context, such as a wrapper.
     */
    private val activity: FragmentActivity = rootView.context as FragmentActivity

    /**
     * Both ViewModels are scoped to the activity, so every page in the same activity shares their
     * LiveData.
     */
    private val commonViewModel by lazy { ViewModelProvider(activity)[CommonViewModel::class.java] }
    private val chatModel by lazy { ViewModelProvider(activity)[ChatViewModel::class.java] }

    /**
     * Filled in arrival order by recordImage and handed to MsgTypeRegister, so the image binders
     * see the same growing list.
     */
    private val thumbUrls = arrayListOf<String>()

    private var socketLauncher: SocketLauncher? = null

    /**
     * Cursor sent with the next history request; it comes from each non-empty history reply and
     * drops back to 0 on an empty one.
     */
    private var prevId: Int = 0

    /**
     * The one voice item marked as playing, or null when none is playing.
     */
    private var playingVoice: VoiceMsgModel? = null


    private var handler: Handler? = null

    private var roomInfo: RoomInfoModel? = null

    private var timeoutRunnable: Runnable? = null

    private var waitLoading: WaitLoadingController? = null

    private val actionCallBack = object : BaseViewBinder.ActionCallBack {

        // Set when the user taps the playing item to stop it, so the playback-end callback does
        // not reset that item's flag a second time.
        private var stopped = false

        override fun onTeacherClick(uid: String) {
            MelteRioSdk.openTeacher(activity, uid)
        }

        // Tapping the playing item stops it. Tapping any other item clears the previous item's
        // flag, marks the new one, sends a listen ack and starts playback of its media source
        // through the bottom component.
        override fun onVoiceClick(voiceMsgModel: VoiceMsgModel) {
            if (playingVoice == voiceMsgModel) {
                msgComponent.bottomComponent?.refreshState()
                playingVoice?.playIng = false
                adapter.notifyDataSetChanged()
                playingVoice = null
                stopped = true
            } else {
                playingVoice?.let {
                    it.playIng = false
                    adapter.notifyDataSetChanged()
                }

                voiceMsgModel.playIng = true
                adapter.notifyDataSetChanged()
                stopped = false
                playingVoice = voiceMsgModel
                // 听
                msgComponent.msgSender.sendVoiceAck(voiceMsgModel.id!!)

                // Runs when playback ends and clears the playing flag unless the user already
                // stopped it. The item id, media and mediaSrc must be non-null, or the !! calls
                // throw.
                msgComponent.bottomComponent?.requestInput(voiceMsgModel.media!!.mediaSrc!!) { _ ->
                    if (!stopped) {
                        playingVoice?.playIng = false
                        adapter.notifyDataSetChanged()
                    }
                    playingVoice = null
                }

            }
        }

        override fun onMessageClick(s: String?) {
            if (s != null) {
                MelteRioSdk.openLink(activity, s)
            }
        }

        override fun onRecommendClick(recommendServerMsg: RecommendServerMsg) {
            showLoading()
            chatModel.recommendTeacher(recommendServerMsg.id!!, recommendServerMsg.teacherId!!)
        }

    }

    /**
     * Lets dismissLoading do nothing when no loading dialog was shown.
     */
    private var loadingShown = false
    /**
     * True from a history request until its reply arrives; while true, addMessage does not jump to
     * the newest item.
     */
    private var refreshing = false

    private fun initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view)
        topView = rootView.findViewById(R.id.top_view)

        refreshLayout = rootView.findViewById(R.id.refresh_view)

        refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
        refreshLayout?.setRefreshHeader(ClassicsHeader(activity))
        waitLoading = WaitLoadingController(activity, activity)
        // Sends the activity's lifecycle to onCreate and onDestroy, which start and stop the
        // heartbeat loop.
        activity.lifecycle.addObserver(this)
    }

    private fun initRecycler() {
        mKeyBoardLauncher = KeyBoardLauncher(rootView, activity)
        adapter.items = messages

        recyclerView?.apply {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // With reverseLayout and stackFromEnd, position 0 is drawn at the bottom, so
            // scrollToPosition(0) shows the newest message.
            layoutManager.reverseLayout = true
            layoutManager.stackFromEnd = true
            setLayoutManager(layoutManager)
            setItemAnimator(null)
            addItemDecoration(MarginItemDecoration(dpToPx(15)))
            adapter = this@BasePage.adapter
        }
    }

    /**
     * Only these seven types are shown; addMessage ignores any other model.
     */
    private fun shouldDisplay(model: IMBaseModel): Boolean {
        return model is ImageMsgModel
                || model is TextMsgMsgModel
                || model is VoiceMsgModel
                || model is PayServerOrderMsg
                || model is TipMsgModel
                || model is RecommendServerMsg
                || model is RewardMsgModel
    }

    private fun recordImage(model: IMBaseModel) {
        if (model is ImageMsgModel) {
            // img must be non-null for image messages, or this throws.
            thumbUrls.add(model.img!!.thumbUrl)
        }
    }

    private fun observeMsgList() {
        // A null or empty page ends paging: prevId is reset, a toast is shown, and refresh is
        // turned off in favour of pure scroll mode, so no more history is requested. A non-empty
        // page stores the next cursor.
        socketLauncher?.mMsgParser?.setMsgListCallback {
            finishRefresh()
            refreshing = false
            if (it.isNull() || it?.list.isNullOrEmpty()) {
                prevId = 0
                refreshLayout?.apply {
                    showToastText("没有更多消息记录了哦")
                    setEnableRefresh(false)
                    setEnableLoadMore(false)
                    setEnablePureScrollMode(true)
                    setEnableOverScrollDrag(true)
                    setEnableOverScrollBounce(true)
                }
                return@setMsgListCallback
            }
            prevId = it!!.prevId
            // hasMore starts true, so only the first non-empty page scrolls to the newest message.
            if (hasMore && it.list!!.isNotEmpty()) {
                scrollToLatest()
                hasMore = false
            }
        }
    }

    private fun registerMsgTypes() {
        MsgTypeRegister(adapter, actionCallBack, thumbUrls).register()
    }

    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    /**
     * Reschedules itself on every run, whether or not room info is set; only the send waits for
     * updateRoomInfo.
     */
    private fun heartbeat() {
        if (roomInfo != null) {
            socketLauncher?.mMsgSender?.heartbeat()
        }
        handler!!.postDelayed(timeoutRunnable!!, 6000)
    }

    open fun attachSocketLauncher(socketLauncher: SocketLauncher) {
        this.socketLauncher = socketLauncher
        observeMsgList()
    }

    private fun onRefresh() {
        // Does nothing until a launcher is attached. refreshing then stays true until the list
        // callback clears it.
        socketLauncher?.apply {
            refreshing = true
            mMsgSender.requestHistory(prevId)
        }
    }

    open fun initPage() {
        initViews()
        initRecycler()
        registerMsgTypes()
        observeLiveData()
    }

    open val componentHelper: ComponentHelper?
        get() = (activity as? ChatActivity)?.componentHelper
    /**
     * True until the first non-empty history page has been handled.
     */
    private var hasMore = true

    /**
     * History example: a list-type message with dateTime "D" appends the message and then a
     * TimeMsgModel("D"), so the time sits one index higher, which is above it on screen. A live
     * message puts the time at 0 and then the message at 0, giving message 0 and time 1, again
     * with the time above the message.
     */
    open fun addMessage(msg: IMBaseModel) {
        if (shouldDisplay(msg)) {
            if (msg is VoiceMsgModel) {
                // An incoming voice message also closes any loading dialog.
                dismissLoading()
            }
            when {
                msg is SenderMsgModel && msg.isMsgListType -> {
                    messages.add(msg)
                    if (!msg.dateTime.isNullOrEmpty()) {
                        messages.add(TimeMsgModel(msg.dateTime!!))
                    }
                }
                else -> {
                    if (msg is SenderMsgModel && !msg.dateTime.isNullOrEmpty()) {
                        messages.add(0, TimeMsgModel(msg.dateTime!!))
                    }
                    messages.add(0, msg)
                }
            }
            recordImage(msg)
            adapter.notifyDataSetChanged()
            // While history is loading, the view keeps its place instead of jumping to the bottom.
            if (!refreshing) {
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    open fun showLoading() {
        loadingShown = true
        waitLoading?.showLoading()
    }

    open fun dismissLoading() {
        if (!loadingShown) {
            return
        }
        waitLoading?.dismissLoading()
        loadingShown = false
    }

    open fun obtainCommonViewModel(): CommonViewModel {
        return commonViewModel
    }

    open fun scrollToLatest() {
        recyclerView?.scrollToPosition(0)
    }

    open fun observeLiveData() {
        // Any error event closes the loading dialog.
        commonViewModel.errorEvent.observe(activity) { dismissLoading() }
        commonViewModel.loadingState.observe(activity) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Only a successful result that carries data sends the image. Its URLs and id must be
        // non-null, or the !! calls throw.
        commonViewModel.imagesResult.observe(activity) {
            val data = it.data
            if (data == null) {
                return@observe
            }
            if (it.success()) {
                socketLauncher?.mMsgSender?.sendImage(
                    data.imageUrl!!,
                    data.thumbUrl!!,
                    data.imageId!!,
                    data.thumbWidth,
                    data.thumbHeight
                )
            }
        }

        // Closes loading on every result; on success, passes outTradeNo to the current event's
        // onPay if an event is set.
        chatModel.orderResult.observe(activity) {
            dismissLoading()
            if (it.success()) {
                val localEvent = MelteRioSdk.currentEvent()
                localEvent?.onPay(activity, it.data?.outTradeNo)
            }
        }

    }

    /**
     * Stores a second component; actionCallBack keeps using the one passed to the constructor.
     */
    open fun setComponent(msgComponent: MsgComponent) {
        component = msgComponent
    }

    /**
     * Does nothing until a launcher is attached.
     */
    open fun sendRaw(msg: String) {
        socketLauncher?.mWsManager?.send(msg)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The handler runs on the main looper, so heartbeat runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable { heartbeat() }
        // 每隔6秒发一次心跳包
        handler!!.postDelayed(
            timeoutRunnable!!,
            6000
        )
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Needs initRecycler to have run, since mKeyBoardLauncher is lateinit and this access throws
     * otherwise. Removing the callback ends the heartbeat loop.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        mKeyBoardLauncher.release()
        socketLauncher?.mWsManager?.close()
        if (timeoutRunnable != null && handler != null) {
            handler?.removeCallbacks(timeoutRunnable!!)
        }
    }

    /**
     * Setting room info turns on heartbeat sends. Components are told of the update only when the
     * activity is a ChatActivity with a component store.
     */
    open fun updateRoomInfo(roomInfoModel: RoomInfoModel) {
        this.roomInfo = roomInfoModel
        componentHelper?.componentStore?.forEach {
            it.value.onRoomInfoUpdated(roomInfoModel)
        }
    }
}
