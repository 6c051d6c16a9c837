/*
 * Binds the chat message model class to a single message binder on a MultiType adapter, passing
 * the action callback through so row clicks reach the caller.
 */
package com.velviria.chatroom.code

import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.code.item.MsgViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel

/**
 * 注册聊天消息的条目类型
 */
class MsgTypeRegister(private val adapter: MultiTypeAdapter, private val actionCallBack: BaseViewBinder.ActionCallBack) {

    fun register() {
        adapter.register(TIMChatModel::class.java, MsgViewBinder(actionCallBack))
    }

    /**
     * Does exactly what register does.
     */
    fun registerAll() = register()
}
