/*
 * Owns the chat connection. When its view is created, it builds the ChatPage, a WebUrl from config
 * and the activity, a SocketLauncher, a MsgSender and a MsgParser, then hooks the sender and
 * parser into the launcher. The parser's two LiveData streams feed dispatchMsg, which hands every
 * message to the page, and dispatchContent, which routes room info, send limits and service info
 * to the page, the bottom component and the teacher-info component. Other components reach the
 * sender and the page through msgSender and basePage, and both are only usable after
 * onViewCreated.
 */
package com.melterio.sdk.code.impl

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melterio.sdk.MelteRioConfig
import com.melterio.sdk.base.impl.BaseComponent
import com.melterio.sdk.base.impl.BasePage
import com.melterio.sdk.code.bus.LiveDataBus
import com.melterio.sdk.code.impl.iface.IMsgComponent
import com.melterio.sdk.code.model.msg.BaseMsgContent
import com.melterio.sdk.code.model.msg.IMBaseModel
import com.melterio.sdk.code.model.wss.SendMsgLimitModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel
import com.melterio.sdk.code.ui.chat.ChatPage
import com.melterio.sdk.extention.ContextProvider
import com.melterio.sdk.socket.SocketLauncher
import com.melterio.sdk.socket.WebUrl
import com.melterio.sdk.socket.model.BindPayOrderModel
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.socket.msg.MsgSender
import com.melterio.sdk.socket.msg.parser.MsgParser
import com.melterio.sdk.util.PackageUtil

class MsgComponent : BaseComponent(), IMsgComponent {

    /**
     * Null until onViewCreated builds the ChatPage.
     */
    private var page: BasePage? = null
    private lateinit var mSocketLauncher: SocketLauncher
    private lateinit var mMsgSender: MsgSender
    private lateinit var mMsgParser: MsgParser
    /**
     * Filled by initWebUrl; the launcher and sender below dereference it with !!, so it must be
     * built before them.
     */
    private var webUrl: WebUrl? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The page receives this component both in its constructor and through setComponent.
        page = ChatPage(rootView!!, this)
        page?.setComponent(this)

        // Must run before the sender is built, because roomId and userId are read with !! and a
        // null either one throws.
        initWebUrl()

        mSocketLauncher = SocketLauncher(activity!!, webUrl!!)

        mMsgSender = MsgSender(page!!, webUrl!!.roomId!!, webUrl!!.userId!!)
        mMsgParser = MsgParser()
        mSocketLauncher.setup(mMsgSender, mMsgParser)
        page?.attachSocketLauncher(mSocketLauncher)
        // Observed forever with no lifecycle owner, and the value is forced with !!, so a posted
        // null would throw inside the observer.
        mMsgParser.msgLiveData.observeForever {
            dispatchMsg(it!!)
        }
        mMsgParser.contentLiveData.observeForever {
            dispatchContent(it!!)
        }

        // 发送打赏
        registerRewardEvent()

    }

    private fun registerRewardEvent() {
        // Each BindPayOrderModel posted on the bus becomes a reward message carrying its orderId
        // and type; registered after mMsgSender is assigned so getMsgSender never sees it
        // uninitialised. The bus outlives this chat, so the observer is removed when the activity
        // is destroyed.
        val rewardLiveData = LiveDataBus.getInstance().getLiveData(KET_REWARD_EVENT, BindPayOrderModel::class.java)
        val rewardObserver = Observer<BindPayOrderModel> {
            msgSender.sendReward(it.orderId, it.type)
        }
        rewardLiveData.observeForever(rewardObserver)
        activity!!.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rewardLiveData.removeObserver(rewardObserver)
            }
        })
    }

    /**
     * The config's sandbox flag picks one of two socket base URLs; user and room come from the
     * activity, and version is the package version code as a string.
     */
    private fun initWebUrl() {
        val configModel = MelteRioConfig.getConfig()
        webUrl = WebUrl().apply {
            baseUrl = if (configModel.isSandbox()) {
                "wss://sandbox-chat.chatservice.example"
            } else {
                "wss://chat.chatservice.example"
            }
            userId = activity!!.getUserId()
            roomId = activity!!.getRoomId()
            platform = configModel.getPlatform()
            version = PackageUtil.getVersionCode(ContextProvider.getInstance().getContext()).toString()
            channel = configModel.getChannel()
        }
    }

    /**
     * 消息分流，所有消息都会发给ui
     */
    fun dispatchMsg(msg: IMBaseModel) {
        // Delivered to the page whatever its type, with no filtering.
        page?.addMessage(msg)
    }

    /**
     * Reading this before onViewCreated throws, because mMsgSender is lateinit.
     */
    override val msgSender: MsgSender get() = mMsgSender

    /**
     * Left empty; room info reaches the page through dispatchContent instead.
     */
    override fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel) {

    }

    /**
     * 分发不同的对象
     */
    fun dispatchContent(msg: BaseMsgContent) {
        // Any other BaseMsgContent type is ignored. Service info goes to both the bottom and
        // teacher panels before the list scrolls to the latest message.
        when (msg) {
            is RoomInfoModel -> {
                page?.updateRoomInfo(msg)
            }
            is SendMsgLimitModel -> {
                bottomComponent?.applySendLimit(msg)
            }
            is SendMsghighServiceInfoModel -> {
                bottomComponent?.showHighServiceInfo(msg)
                teacherInfoComponent?.showHighServiceInfo(msg)
                page?.scrollToLatest()
            }
        }
    }

    override val basePage: BasePage? get() = page

    companion object {
        /**
         * Bus key under which reward events are posted and observed.
         */
        private const val KET_REWARD_EVENT = "KET_REWARD_EVENT"
    }

}
