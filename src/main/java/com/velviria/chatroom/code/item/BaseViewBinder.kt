/*
 * Base binder for chat rows that carries the callback through which rows report clicks; every
 * callback method has an empty default.
 */
package com.velviria.chatroom.code.item

import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.ComponentHelper
import oms.mmc.fast.multitype.RItemViewBinder

/**
 * 聊天消息条目的基类，条目上的点击交给ActionCallBack
 */
abstract class BaseViewBinder<T>(val actionCallBack: ActionCallBack) : RItemViewBinder<T>() {

    /**
     * 消息条目的点击。聊天室和聊天记录各自覆盖所需的回调，其余为空操作
     */
    interface ActionCallBack {
        /**
         * These two default to each other, so an implementer must override at least one, or a call
         * recurses until the stack overflows.
         */
        fun getComponentHelper(): ComponentHelper = createComponentHelper()

        fun createComponentHelper(): ComponentHelper = getComponentHelper()

        fun onAvatarClick(uid: String) {}

        fun onUserClick(uid: String) {}

        fun onVoicePlay(sound: TIMChatModel, position: Int) {}

        fun clickVoice(sound: TIMChatModel, position: Int) {}

        fun onStopVoice() {}

        fun onClear() {}
    }
}
