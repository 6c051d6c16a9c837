/*
 * Base for the teacher info part: subclasses must show the service list, and each teacher info
 * update goes to bindTeaInfo, which does nothing unless overridden.
 */
package com.velviria.chatroom.code.impl.iface

import com.velviria.chatroom.base.Component
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ComponentHelper

/**
 * 导师信息组件
 */
abstract class ITeacherInfoComponent(helper: ComponentHelper) : Component(helper) {

    abstract fun showServerList()

    open fun bindTeaInfo(data: TeaConsultInfoResult?) {
    }

    override fun onTeaInfoUpdated(result: TeaConsultInfoResult?) {
        bindTeaInfo(result)
    }
}
