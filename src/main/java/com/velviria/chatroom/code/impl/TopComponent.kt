/*
 * Top bar of the chat room: when the page shows it finds the bar and makes back finish the
 * activity, and each non-null info update sets the teacher's nickname as title.
 */
package com.velviria.chatroom.code.impl

import com.velviria.chatroom.R
import com.velviria.chatroom.base.Component
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ComponentHelper
import oms.mmc.fastlist.view.TopBarView

/**
 * 顶部标题栏：返回关闭聊天室，标题为导师的昵称
 */
class TopComponent(helper: ComponentHelper) : Component(helper) {

    private var topBarView: TopBarView? = null

    override fun initView() {
        topBarView = rootView.findViewById(R.id.vTopBarView)
        topBarView?.setBackIconClickCallback { activity.finish() }
    }

    override fun onTeaInfoUpdated(result: TeaConsultInfoResult?) {
        // A null result leaves the title unchanged.
        result?.let { topBarView?.setTitle(it.nickname) }
    }
}
