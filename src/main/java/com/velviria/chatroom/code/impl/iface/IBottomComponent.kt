/*
 * Base for the bottom input part: subclasses supply audio recognition, recording cancel and
 * consult info handling, and each teacher info update is forwarded to updateConsultInfo.
 */
package com.velviria.chatroom.code.impl.iface

import com.velviria.chatroom.base.Component
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ComponentHelper

/**
 * 底部输入组件
 */
abstract class IBottomComponent(helper: ComponentHelper) : Component(helper) {

    abstract fun recognizeAudio(path: String, block: (String) -> Unit)

    abstract fun cancelRecording()

    abstract fun updateConsultInfo(result: TeaConsultInfoResult?)

    override fun onTeaInfoUpdated(result: TeaConsultInfoResult?) {
        updateConsultInfo(result)
    }
}
