/*
 * Overrides push action 1000 only. When the trimmed parameter starts with "{", it is taken as
 * module JSON and sent through FunctionJumpController. Any other parameter, and every other
 * action, keeps MessageHandlerImpl's handling.
 */
package com.wz.platform.home.controler

import android.content.Context
import com.velviria.core.action.messagehandle.MessageHandlerImpl
import com.wz.platform.base.bean.JumpContentBean

/**
 * 推送消息的动作处理：内容为模块跳转（{"modulename": 动作, "data": 参数}）时交给 FunctionJumpController，
 * 链接与其余动作按 MessageHandlerImpl 处理
 */
class HomePushHandle : MessageHandlerImpl() {

    override fun handleAction1000(context: Context, param: String) {
        if (param.trim().startsWith("{")) {
            FunctionJumpController.getInstance().jump(context, JumpContentBean.TYPE_MODULE, param, null)
        } else {
            super.handleAction1000(context, param)
        }
    }
}
